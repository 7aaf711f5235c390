package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Binds only the RecyclerView with id recyclerTt. If that view is missing, binding throws.
 */
public class TimetableFragmentBinder<T extends TimetableFragment> implements Unbinder {
  public TimetableFragmentBinder(T target, Finder finder, Object source) {
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerTt, "field 'recyclerView'", RecyclerView.class);
  }
}
