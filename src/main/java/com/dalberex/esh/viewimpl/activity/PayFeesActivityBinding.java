/*
 * Binds one RecyclerView, id recyclerPayFees, into a PayFeesActivity and clears it in unbind().
 * That call throws IllegalStateException if the binding was already cleared.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class PayFeesActivityBinding<T extends PayFeesActivity> implements Unbinder {
  private T target;

  public PayFeesActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.recyclerPayFees = finder.findRequiredViewAsType(source, R.id.recyclerPayFees, "field 'recyclerPayFees'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes the guard above trip on a repeat call.
    this.target = null;
    target.recyclerPayFees = null;
  }
}
