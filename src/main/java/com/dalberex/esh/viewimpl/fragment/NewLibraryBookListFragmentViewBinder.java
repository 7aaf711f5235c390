package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.dalberex.mlm.R;

/**
 * Maps the same ids to the same fields as LibraryBookListFragmentViewBinder.
 */
public class NewLibraryBookListFragmentViewBinder<T extends NewLibraryBookListFragment> implements Unbinder {
  public NewLibraryBookListFragmentViewBinder(T target, butterknife.a.b_2 finder, Object source) {
    target.recyclerView = finder.e(source, R.id.recyclerViewBook, "field 'recyclerView'", RecyclerView.class);
    target.recycler = finder.e(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
