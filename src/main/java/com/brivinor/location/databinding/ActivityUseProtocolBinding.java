package com.brivinor.location.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_use_protocol that UseProtocolActivity reads; each field is assigned once in the
 * constructor and is never null.
 */
public abstract class ActivityUseProtocolBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected ActivityUseProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}
