package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinor.location.R;

/**
 * Holds the views of activity_friend by id; each field is assigned once in the constructor and is
 * never null.
 */
public abstract class ActivityFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icAdd;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFriendPhone;

  @NonNull
  public final TextView tvFriendRemark;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are taken in the same order as the fields.
   */
  protected ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icAdd, RecyclerView recyclerview, TextView title, Toolbar toolbar,
      TextView tvFriendPhone, TextView tvFriendRemark, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAdd = icAdd;
    this.recyclerview = recyclerview;
    this.title = title;
    this.toolbar = toolbar;
    this.tvFriendPhone = tvFriendPhone;
    this.tvFriendRemark = tvFriendRemark;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot true adds the inflated views to
   * root.
   */
  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters only take effect once it's added
   * to a container.
   */
  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, null, false, component);
  }

  /**
   * view has to be the root of an inflated activity_friend layout.
   */
  public static ActivityFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(android.view.View, androidx.databinding.DataBindingComponent,  int)
   */
  @Deprecated
  public static ActivityFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
  }
}
