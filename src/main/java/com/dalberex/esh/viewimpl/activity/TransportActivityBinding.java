package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Single required lookup. Throws during construction if recyclerTransport is missing or not a
 * RecyclerView.
 */
public class TransportActivityBinding<T extends TransportActivity> implements Unbinder {
  public TransportActivityBinding(T target, Finder finder, Object source) {
    target.recyclerTransport = finder.findRequiredViewAsType(source, R.id.recyclerTransport, "field 'recyclerTransport'", RecyclerView.class);
  }
}
