/*
 * Fills an AttendanceTeacherFragment's seven Spinners, fetch Button, TextView labels, date image
 * and two LinearLayouts from a layout on construction, and nulls each of them on unbind. The
 * binder keeps the fragment only until unbind runs, and a second unbind throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class AttendanceTeacherFragmentBinder<T extends AttendanceTeacherFragment> implements Unbinder {
  private T target;

  /**
   * All lookups are required and run in field order, so the first missing or mistyped view throws
   * with the earlier fields already assigned and the later ones left unset.
   */
  public AttendanceTeacherFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;
    target.courseSpinner = finder.findRequiredViewAsType(source, R.id.courseSpinner, "field 'courseSpinner'", Spinner.class);
    target.batchSpinner = finder.findRequiredViewAsType(source, R.id.batchSpinner, "field 'batchSpinner'", Spinner.class);
    target.departmentSpinner = finder.findRequiredViewAsType(source, R.id.departmentSpinner, "field 'departmentSpinner'", Spinner.class);
    // The layout id here is lecturesSpinner while the field is lectureSpinner, so renaming either
    // side must keep this pair in step.
    target.lectureSpinner = finder.findRequiredViewAsType(source, R.id.lecturesSpinner, "field 'lectureSpinner'", Spinner.class);
    target.semesterSpinner = finder.findRequiredViewAsType(source, R.id.semesterSpinner, "field 'semesterSpinner'", Spinner.class);
    target.sectionSpinner = finder.findRequiredViewAsType(source, R.id.sectionSpinner, "field 'sectionSpinner'", Spinner.class);
    target.subjectSpinner = finder.findRequiredViewAsType(source, R.id.subjectSpinner, "field 'subjectSpinner'", Spinner.class);
    // btnFetchStudents is bound from the btnFetchStudent id; the field and id names differ by one
    // letter.
    target.btnFetchStudents = finder.findRequiredViewAsType(source, R.id.btnFetchStudent, "field 'btnFetchStudents'", Button.class);
    target.tvCourse = finder.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    target.tvBatch = finder.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", TextView.class);
    target.tvSection = finder.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvSubjects = finder.findRequiredViewAsType(source, R.id.tvSubjects, "field 'tvSubjects'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // dateImg comes from the dtImg id.
    target.dateImg = finder.findRequiredViewAsType(source, R.id.dtImg, "field 'dateImg'", ImageView.class);
    // edDate is looked up and typed as a TextView, so the fragment field must accept a TextView.
    target.edDate = finder.findRequiredViewAsType(source, R.id.edDate, "field 'edDate'", TextView.class);
    // The two LinearLayouts are bound last, and unbind clears them last too, in the same order as
    // here.
    target.linCollege = finder.findRequiredViewAsType(source, R.id.linCollege, "field 'linCollege'", LinearLayout.class);
    target.linCollegeSection = finder.findRequiredViewAsType(source, R.id.linCollegeSection, "field 'linCollegeSection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The held fragment is dropped before its fields are cleared, so any later unbind hits the
    // guard above and throws.
    this.target = null;
    target.courseSpinner = null;
    target.batchSpinner = null;
    target.departmentSpinner = null;
    target.lectureSpinner = null;
    target.semesterSpinner = null;
    target.sectionSpinner = null;
    target.subjectSpinner = null;
    target.btnFetchStudents = null;
    target.tvCourse = null;
    target.tvBatch = null;
    target.tvSection = null;
    target.tvSubjects = null;
    target.tvDate = null;
    target.dateImg = null;
    target.edDate = null;
    target.linCollege = null;
    target.linCollegeSection = null;
  }
}
