/*
 * Binds the RecyclerView with id recyclerTt to a TimetableFragment's recyclerView field and nulls
 * it on unbind; unbinding twice throws because the held fragment is already released.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class TimetableFragmentBinder<T extends TimetableFragment> implements Unbinder {
  private T target;

  public TimetableFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;
    // A missing recyclerTt view, or one that is not a RecyclerView, makes this required lookup
    // throw during construction.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerTt, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }
}
