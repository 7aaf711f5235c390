/*
 * Connects a LoginActivity's username and password EditTexts, forgot-password TextView and submit
 * Button to views found in source by id. No click handlers are attached here. unbind() nulls the
 * four fields and can run only once.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LoginActivityBinding<T extends LoginActivity> implements Unbinder {
  private T target;

  public LoginActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    // The third argument only names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mEdUsername = finder.findRequiredViewAsType(source, R.id.ed_username, "field 'mEdUsername'", EditText.class);
    target.mEdPassword = finder.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    target.mTxtFgtPass = finder.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mTxtFgtPass'", TextView.class);
    target.mBtnSubmit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mEdUsername = null;
    target.mEdPassword = null;
    target.mTxtFgtPass = null;
    target.mBtnSubmit = null;
  }
}
