package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

/**
 * Holds the views of activity_about_us by id; each field is assigned once in the constructor and
 * is never null.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout llGongsi;

  @NonNull
  public final LinearLayout llShareLocation;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvVersion;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are taken in the same order as the fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, CheckBox cbCheck, LinearLayout llGongsi,
      LinearLayout llShareLocation, TextView tvGongsi, TextView tvKefu, TextView tvPrompt,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.cbCheck = cbCheck;
    this.llGongsi = llGongsi;
    this.llShareLocation = llShareLocation;
    this.tvGongsi = tvGongsi;
    this.tvKefu = tvKefu;
    this.tvPrompt = tvPrompt;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot true adds the inflated views to
   * root.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters only take effect once it's added
   * to a container.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * view has to be the root of an inflated activity_about_us layout.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(android.view.View, androidx.databinding.DataBindingComponent,  int)
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
