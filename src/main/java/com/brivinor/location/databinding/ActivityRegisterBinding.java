/*
 * Declares the register screen's nine views as public final fields, set once through the protected
 * constructor. The generated subclass finds the views in the inflated layout and passes them in,
 * leaving the root and the count of observed fields to the base binding.
 */
package com.brivinor.location.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_register that RegisterActivity reads; each field is assigned once in the
 * constructor and is never null.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  /**
   * Holds the container of the verification-code views, which sits in slot 3 of the mapped array.
   */
  @NonNull
  public final RelativeLayout rlVerification;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVerification;

  /**
   * Parameters come in alphabetical field order, and ActivityRegisterBindingImpl must pass them in
   * that order. For example, rlVerification, fifth here, comes from slot 3, and tvGoLogin, sixth,
   * comes from slot 9.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol, EditText etPassword, EditText etPhone, EditText etVerification,
      RelativeLayout rlVerification, TextView tvGoLogin, TextView tvProtocol, TextView tvRegister,
      TextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.rlVerification = rlVerification;
    this.tvGoLogin = tvGoLogin;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvVerification = tvVerification;
  }
}
