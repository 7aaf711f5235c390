/*
 * Stores two RecyclerViews of a LibraryBookListFragment, looked up from a source hierarchy, and
 * clears them on unbind; a second unbind throws IllegalStateException.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LibraryBookListFragmentViewBinder<T extends LibraryBookListFragment> implements Unbinder {
  private T target;

  public LibraryBookListFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;
    // The id recyclerViewBook fills the field recyclerView and recycler fills recycler; either id
    // missing makes construction throw.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerViewBook, "field 'recyclerView'", RecyclerView.class);
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.recycler = null;
  }
}
