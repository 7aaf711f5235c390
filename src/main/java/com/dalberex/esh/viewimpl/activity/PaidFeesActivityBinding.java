/*
 * Fills a PaidFeesActivity's paidFeesLayout and recyclerPaidFees fields from source by id. The
 * constructor fails if either view is missing or has the wrong class, and unbind() clears both and
 * works only once.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class PaidFeesActivityBinding<T extends PaidFeesActivity> implements Unbinder {
  private T target;

  public PaidFeesActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.paidFeesLayout = finder.findRequiredViewAsType(source, R.id.paidFeesLayout, "field 'paidFeesLayout'", RelativeLayout.class);
    // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
    target.recyclerPaidFees = finder.findRequiredViewAsType(source, R.id.recyclerPaidFees, "field 'recyclerPaidFees'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.paidFeesLayout = null;
    target.recyclerPaidFees = null;
  }
}
