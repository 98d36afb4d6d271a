package com.brivinor.location.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_add_friend that AddFriendActivity reads; each field is assigned once in the
 * constructor and is never null.
 */
public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvAddFriend;

  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etRemark, TextView tvAddFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.tvAddFriend = tvAddFriend;
  }
}
