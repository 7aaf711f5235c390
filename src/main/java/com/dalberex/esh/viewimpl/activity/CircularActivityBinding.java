/*
 * Fills CircularActivity's recyclerCircular from source when built and empties it on unbind. The
 * target reference is dropped first, so a repeated unbind fails.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class CircularActivityBinding<T extends CircularActivity> implements Unbinder {
  private T target;

  public CircularActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType fails when the layout lacks this id or the view is not a
    // RecyclerView.
    target.recyclerCircular = finder.findRequiredViewAsType(source, R.id.recyclerCircular, "field 'recyclerCircular'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerCircular = null;
  }
}
