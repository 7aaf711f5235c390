package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Binds PaidFeesActivity's container and list. A missing id throws, naming its field.
 */
public class PaidFeesActivityBinding<T extends PaidFeesActivity> implements Unbinder {
  public PaidFeesActivityBinding(T target, Finder finder, Object source) {
    target.paidFeesLayout = finder.findRequiredViewAsType(source, R.id.paidFeesLayout, "field 'paidFeesLayout'", RelativeLayout.class);
    target.recyclerPaidFees = finder.findRequiredViewAsType(source, R.id.recyclerPaidFees, "field 'recyclerPaidFees'", RecyclerView.class);
  }
}
