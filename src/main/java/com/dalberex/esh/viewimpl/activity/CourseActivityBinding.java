/*
 * Looks up five views in source by resource id and stores them in a CourseActivity's fields, then
 * releases them in unbind(). Every lookup is required and typed, so the layout must already be
 * attached to source when the constructor runs.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class CourseActivityBinding<T extends CourseActivity> implements Unbinder {
  /**
   * Held only until unbind(); a null here marks the binding as spent.
   */
  private T target;

  public CourseActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.recyclerSubjects = finder.findRequiredViewAsType(source, R.id.recyclerSubjects, "field 'recyclerSubjects'", RecyclerView.class);
    target.txtCourse = finder.findRequiredViewAsType(source, R.id.txtCourse, "field 'txtCourse'", TextView.class);
    target.txtBatch = finder.findRequiredViewAsType(source, R.id.txtBatch, "field 'txtBatch'", TextView.class);
    target.txtStudentName = finder.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", TextView.class);
    // The field is tvSubjects but the lookup uses the id tvSub; only the id decides which view is
    // found.
    target.tvSubjects = finder.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSubjects'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerSubjects = null;
    target.txtCourse = null;
    target.txtBatch = null;
    target.txtStudentName = null;
    target.tvSubjects = null;
  }
}
