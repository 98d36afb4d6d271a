package com.brivinor.location.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_frist_use_protocol that FristUseProtocolActivity reads; each field is assigned once in the
 * constructor and is never null.
 */
public abstract class ActivityFristUseProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final WebView webview;

  protected ActivityFristUseProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgree, TextView tvDisagree, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.webview = webview;
  }
}
