package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

/**
 * Holds the views of activity_friend_location by id, including the Baidu MapView; each field is
 * assigned once in the constructor and is never null.
 */
public abstract class ActivityFriendLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMapNoContainer;

  @NonNull
  public final TextView tvCooperationCompany;

  @NonNull
  public final TextView tvFriendPhone;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvMapNo;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are taken in the same order as the fields.
   */
  protected ActivityFriendLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, CardView cardView, AppCompatImageView ivBack,
      LinearLayout llMapNoContainer, TextView tvCooperationCompany, TextView tvFriendPhone,
      TextView tvLastLocation, TextView tvMapNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.llMapNoContainer = llMapNoContainer;
    this.tvCooperationCompany = tvCooperationCompany;
    this.tvFriendPhone = tvFriendPhone;
    this.tvLastLocation = tvLastLocation;
    this.tvMapNo = tvMapNo;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot true adds the inflated views to
   * root.
   */
  @NonNull
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendLocationBinding>inflateInternal(inflater, R.layout.activity_friend_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters only take effect once it's added
   * to a container.
   */
  @NonNull
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendLocationBinding>inflateInternal(inflater, R.layout.activity_friend_location, null, false, component);
  }

  /**
   * view has to be the root of an inflated activity_friend_location layout.
   */
  public static ActivityFriendLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(android.view.View, androidx.databinding.DataBindingComponent,  int)
   */
  @Deprecated
  public static ActivityFriendLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendLocationBinding)bind(component, view, R.layout.activity_friend_location);
  }
}
