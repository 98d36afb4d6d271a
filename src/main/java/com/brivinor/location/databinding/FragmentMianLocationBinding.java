/*
 * Gives typed access to the views of layout fragment_mian_location. A subclass passes each view
 * into the protected constructor, which stores it in a final field, so callers can reach the map,
 * drawer, menu rows and text views without looking them up. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding's inflateInternal or bind, and the bind
 * overload casts the result to this type.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

/**
 * Abstract: instances come only through the static inflate and bind methods, which return the
 * subclass built for this layout.
 */
public abstract class FragmentMianLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView friend;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final LinearLayout llMapNoContainer;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final CardView rlLocation;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final RelativeLayout rlSos;

  @NonNull
  public final TextView tvCooperationCompany;

  @NonNull
  public final AppCompatImageView tvLeftAvatar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhuxiao;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  protected FragmentMianLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView about, MapView bmapView, DrawerLayout drawerlayout,
      TextView feedback, TextView friend, AppCompatImageView ivMine,
      LinearLayout llMapNoContainer, RelativeLayout rlCall, RelativeLayout rlKefu,
      CardView rlLocation, RelativeLayout rlSafe, RelativeLayout rlSos,
      TextView tvCooperationCompany, AppCompatImageView tvLeftAvatar, TextView tvLocation,
      TextView tvLogout, TextView tvMapNo, TextView tvName, TextView tvZhuxiao, TextView xieyi,
      TextView yinsi) {
    // ViewDataBinding keeps the component, the root view and the local field count, and uses them
    // later to track observable fields of the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.bmapView = bmapView;
    this.drawerlayout = drawerlayout;
    this.feedback = feedback;
    this.friend = friend;
    this.ivMine = ivMine;
    this.llMapNoContainer = llMapNoContainer;
    this.rlCall = rlCall;
    this.rlKefu = rlKefu;
    this.rlLocation = rlLocation;
    this.rlSafe = rlSafe;
    this.rlSos = rlSos;
    this.tvCooperationCompany = tvCooperationCompany;
    this.tvLeftAvatar = tvLeftAvatar;
    this.tvLocation = tvLocation;
    this.tvLogout = tvLogout;
    this.tvMapNo = tvMapNo;
    this.tvName = tvName;
    this.tvZhuxiao = tvZhuxiao;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  @NonNull
  public static FragmentMianLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // has set one.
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
  public static FragmentMianLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMianLocationBinding>inflateInternal(inflater, R.layout.fragment_mian_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMianLocationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMianLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters are applied, and the caller must
    // attach the returned root view itself.
    return ViewDataBinding.<FragmentMianLocationBinding>inflateInternal(inflater, R.layout.fragment_mian_location, null, false, component);
  }

  public static FragmentMianLocationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_mian_location layout, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(android.view.View, androidx.databinding.DataBindingComponent,  int)
   */
  @Deprecated
  public static FragmentMianLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this class's own layout id.
    return (FragmentMianLocationBinding)bind(component, view, R.layout.fragment_mian_location);
  }
}
