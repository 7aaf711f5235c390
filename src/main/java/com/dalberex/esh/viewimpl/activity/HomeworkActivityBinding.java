/*
 * Stores a HomeworkActivity's RelativeLayout and RecyclerView, found by id in source, in its
 * fields and nulls them in unbind(). The constructor fails if either view is absent or has another
 * type, and a second unbind() throws IllegalStateException.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HomeworkActivityBinding<T extends HomeworkActivity> implements Unbinder {
  private T target;

  public HomeworkActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.homeworkLayout = finder.findRequiredViewAsType(source, R.id.homeworkLayout, "field 'homeworkLayout'", RelativeLayout.class);
    target.recyclerHomework = finder.findRequiredViewAsType(source, R.id.recyclerHomework, "field 'recyclerHomework'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes the binding single-use.
    this.target = null;
    target.homeworkLayout = null;
    target.recyclerHomework = null;
  }
}
