/*
 * Binds the RecyclerView with id recyclerTransport into a TransportActivity's recyclerTransport
 * field and nulls it in unbind(). That call throws IllegalStateException if the binding was
 * already cleared.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class TransportActivityBinding<T extends TransportActivity> implements Unbinder {
  private T target;

  public TransportActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    // Required lookup: a missing view or one of the wrong class makes the constructor fail.
    target.recyclerTransport = finder.findRequiredViewAsType(source, R.id.recyclerTransport, "field 'recyclerTransport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerTransport = null;
  }
}
