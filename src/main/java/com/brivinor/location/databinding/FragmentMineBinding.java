/*
 * Gives typed access to nine views of the fragment_mine layout, each set once by the constructor
 * from views a generated subclass supplies. Every static factory sends its work to
 * ViewDataBinding, either inflateInternal to inflate R.layout.fragment_mine or bind to wrap an
 * existing view. The overloads that take no component pass DataBindingUtil's default component, so
 * callers only need the two- or three-argument forms.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

/**
 * The non-deprecated factories call the deprecated component overloads, so deprecation warnings
 * are suppressed for the whole class.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout xieyi;

  @NonNull
  public final LinearLayout yinsi;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
   * tracking from it; the view arguments must follow this exact order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, LinearLayout feedback, AppCompatImageView ivClose, Toolbar toolbar,
      TextView tvLogout, TextView tvName, TextView tvVersion, LinearLayout xieyi,
      LinearLayout yinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.feedback = feedback;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  /**
   * root may be null; when attachToRoot is true the inflated layout is also added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine and returns the binding created for that layout,
    // typed as this class.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_mine layout for the cast to this type to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
