package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Single required lookup. recyclerPayFees must exist and be a RecyclerView.
 */
public class PayFeesActivityBinding<T extends PayFeesActivity> implements Unbinder {
  public PayFeesActivityBinding(T target, Finder finder, Object source) {
    target.recyclerPayFees = finder.findRequiredViewAsType(source, R.id.recyclerPayFees, "field 'recyclerPayFees'", RecyclerView.class);
  }
}
