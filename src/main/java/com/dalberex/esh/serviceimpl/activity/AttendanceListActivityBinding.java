/*
 * Copies four views from a layout into an AttendanceListActivity's fields when the binding is
 * constructed, and clears those fields again on unbind. The Finder looks up each id in source and
 * casts the view to the expected type, so a missing view or a wrong view type fails during
 * construction, not on first use. After unbind the binding holds no target.
 */
package com.dalberex.esh.serviceimpl.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Binds four views of an AttendanceListActivity to its fields when it is constructed.
 */
public class AttendanceListActivityBinding<T extends AttendanceListActivity> implements Unbinder {
  private T target;


  public AttendanceListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    // The quoted description repeats the field name. Keep it matching when a field or id is
    // renamed.
    target.txtTotal = finder.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtPresent = finder.findRequiredViewAsType(source, R.id.txtPresent, "field 'txtPresent'", TextView.class);
    target.txtAbsent = finder.findRequiredViewAsType(source, R.id.txtAbsent, "field 'txtAbsent'", TextView.class);
    target.btnPostAttendance = finder.findRequiredViewAsType(source, R.id.btnPostAttendance, "field 'btnPostAttendance'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been unbound, so a second unbind throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtTotal = null;
    target.txtPresent = null;
    target.txtAbsent = null;
    target.btnPostAttendance = null;
  }

}
