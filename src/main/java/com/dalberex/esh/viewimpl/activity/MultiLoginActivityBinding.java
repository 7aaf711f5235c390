/*
 * Performs the same four lookups against the same ids as the login binding, and adds a Spinner
 * stored as spinnerBranch. All five views are written into a MultiLoginActivity. unbind() nulls
 * all five fields and throws if the binding was already cleared.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class MultiLoginActivityBinding<T extends MultiLoginActivity> implements Unbinder {
  private T target;

  public MultiLoginActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.mEdUsername = finder.findRequiredViewAsType(source, R.id.ed_username, "field 'mEdUsername'", EditText.class);
    target.mEdPassword = finder.findRequiredViewAsType(source, R.id.ed_password, "field 'mEdPassword'", EditText.class);
    target.mTxtFgtPass = finder.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mTxtFgtPass'", TextView.class);
    target.mBtnSubmit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // The field is spinnerBranch but the layout id is spinnerbid; the lookup depends only on the
    // id.
    target.spinnerBranch = finder.findRequiredViewAsType(source, R.id.spinnerbid, "field 'spinnerBranch'", Spinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared ahead of the fields so the guard catches any repeat call.
    this.target = null;
    target.mEdUsername = null;
    target.mEdPassword = null;
    target.mTxtFgtPass = null;
    target.mBtnSubmit = null;
    target.spinnerBranch = null;
  }
}
