package com.dalberex.viewimpl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

/**
 * Binds a timetable row. The linCourse and linSection containers are bound alongside the text
 * views.
 */
public class TimetableViewBinder<T extends TimetableAdapter.TimetableHolder> implements Unbinder {
    public TimetableViewBinder(T target, b_2 finder, Object source) {
      target.txtLectureName = finder.e(source, R.id.txtLectureName, "field 'txtLectureName'", TextView.class);
      target.txtSubjectName = finder.e(source, R.id.txtSubjectName, "field 'txtSubjectName'", TextView.class);
      target.txtSectionName = finder.e(source, R.id.txtSectionName, "field 'txtSectionName'", TextView.class);
      // The ids txtlectureTiming and txtCoureName are spelled as in the layout, and must match it
      // exactly.
      target.txtlectureTiming = finder.e(source, R.id.txtlectureTiming, "field 'txtlectureTiming'", TextView.class);
      target.txtCoureName = finder.e(source, R.id.txtCoureName, "field 'txtCoureName'", TextView.class);
      target.linCourse = finder.e(source, R.id.linCourse, "field 'linCourse'", LinearLayout.class);
      target.linSection = finder.e(source, R.id.linSection, "field 'linSection'", LinearLayout.class);
    }
  }
