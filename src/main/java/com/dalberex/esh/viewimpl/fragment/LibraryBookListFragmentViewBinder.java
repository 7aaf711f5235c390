package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.dalberex.mlm.R;

/**
 * Binds two lists: id recyclerViewBook goes to recyclerView, and id recycler goes to recycler.
 */
public class LibraryBookListFragmentViewBinder<T extends LibraryBookListFragment> implements Unbinder {
  public LibraryBookListFragmentViewBinder(T target, butterknife.a.b_2 finder, Object source) {
    target.recyclerView = finder.e(source, R.id.recyclerViewBook, "field 'recyclerView'", RecyclerView.class);
    target.recycler = finder.e(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
