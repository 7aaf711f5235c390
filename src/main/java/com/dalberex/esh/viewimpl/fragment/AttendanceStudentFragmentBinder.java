/*
 * Looks up six TextViews in a layout and stores them in an AttendanceStudentFragment's fields on
 * construction, then nulls those fields again on unbind, so the fragment holds these view
 * references only between the two calls.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class AttendanceStudentFragmentBinder<T extends AttendanceStudentFragment> implements Unbinder {
  private T target;

  /**
   * Every lookup is required: a missing id or a view of another type makes findRequiredViewAsType
   * throw, and the field label passed in names the offending field in that error.
   */
  public AttendanceStudentFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;
    target.txtTotalLectures = finder.findRequiredViewAsType(source, R.id.txtTotalLectures, "field 'txtTotalLectures'", TextView.class);
    target.txtPresent = finder.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", TextView.class);
    target.txtAbsent = finder.findRequiredViewAsType(source, R.id.txtAbsent, "field 'txtAbsent'", TextView.class);
    target.tvTotalLectures = finder.findRequiredViewAsType(source, R.id.tvTotalLectures, "field 'tvTotalLectures'", TextView.class);
    target.tvPresent = finder.findRequiredViewAsType(source, R.id.tvPresent, "field 'tvPresent'", TextView.class);
    target.tvAbsent = finder.findRequiredViewAsType(source, R.id.tvAbsent, "field 'tvAbsent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binder throws here rather than doing nothing, because the held
    // fragment was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtTotalLectures = null;
    target.txtPresent = null;
    target.txtAbsent = null;
    target.tvTotalLectures = null;
    target.tvPresent = null;
    target.tvAbsent = null;
  }
}
