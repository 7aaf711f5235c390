/*
 * Holds ChildUserParentActivity's recyclerView field. The constructor looks the view up in source
 * and stores it on the target; unbind clears that field and the target reference.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Binds the children list of ChildUserParentActivity.
 */
public class ChildUserParentActivityBinding<T extends ChildUserParentActivity> implements Unbinder {
  private T target;

  public ChildUserParentActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }
}
