/*
 * Declares the login screen's six views as public final fields, set once through the protected
 * constructor. The generated subclass finds them in the inflated layout and passes them in; the
 * base binding receives the root and the count of observed fields.
 */
package com.brivinor.location.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_login that LoginActivity reads; each field is assigned once in the
 * constructor and is never null.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Parameters run in alphabetical field order, not layout order. ActivityLoginBindingImpl passes
   * bindings[3], [2], [1], [6], [5] and [4] to match, so cbProtocol gets slot 3.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol, EditText etPassword, EditText etPhone, TextView tvGoRegister,
      TextView tvLogin, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvGoRegister = tvGoRegister;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
  }
}
