package com.dalberex.esh.serviceimpl.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

/**
 * Binds four views of a PostAttendanceActivity to its fields when it is constructed.
 */
public class PostAttendanceActivityBinder<T extends PostAttendanceActivity> implements Unbinder {

  public PostAttendanceActivityBinder(T target, b_2 finder, Object source) {
    // The quoted description repeats the field name. Keep it matching when a field or id is
    // renamed.
    target.txtTotal = finder.e(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtPresent = finder.e(source, R.id.txtPresent, "field 'txtPresent'", TextView.class);
    target.txtAbsent = finder.e(source, R.id.txtAbsent, "field 'txtAbsent'", TextView.class);
    target.btnPostAttendance = finder.e(source, R.id.btnPostAttendance, "field 'btnPostAttendance'", Button.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }

}
