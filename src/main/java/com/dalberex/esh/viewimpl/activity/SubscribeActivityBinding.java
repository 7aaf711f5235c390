/*
 * Fills a SubscribeActivity's btnSubscribe Button and subscAmt TextView from source by id, without
 * attaching any click handler. unbind() nulls both fields and can run only once per binding.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class SubscribeActivityBinding<T extends SubscribeActivity> implements Unbinder {
  private T target;

  public SubscribeActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    // The constructor fails if btnSubscribe is absent or is not a Button.
    target.btnSubscribe = finder.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
    target.subscAmt = finder.findRequiredViewAsType(source, R.id.subscAmt, "field 'subscAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnSubscribe = null;
    target.subscAmt = null;
  }
}
