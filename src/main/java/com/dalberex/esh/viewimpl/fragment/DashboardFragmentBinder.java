/*
 * Attaches eight LinearLayouts and eight TextViews from a layout to a DashboardFragment's fields
 * on construction and nulls all sixteen on unbind. It sets no click listeners; it only supplies
 * view references.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class DashboardFragmentBinder<T extends DashboardFragment> implements Unbinder {
  private T target;

  /**
   * Each required lookup throws on a missing id or wrong view type, stopping construction part-way
   * with the earlier fields already assigned.
   */
  public DashboardFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;
    // The containers come first, in the order profile, circular, gallery, paid fees, fees pay,
    // settings, timetable, attendance; each field has the same name as its id.
    target.linProfile = finder.findRequiredViewAsType(source, R.id.linProfile, "field 'linProfile'", LinearLayout.class);
    target.linCircular = finder.findRequiredViewAsType(source, R.id.linCircular, "field 'linCircular'", LinearLayout.class);
    target.linGallery = finder.findRequiredViewAsType(source, R.id.linGallery, "field 'linGallery'", LinearLayout.class);
    target.linPaidFees = finder.findRequiredViewAsType(source, R.id.linPaidFees, "field 'linPaidFees'", LinearLayout.class);
    // The fee containers are linPaidFees then linFeesPay, while the fee texts are txtPayFees then
    // txtPaidFees, so match them by id rather than by position when changing the layout.
    target.linFeesPay = finder.findRequiredViewAsType(source, R.id.linFeesPay, "field 'linFeesPay'", LinearLayout.class);
    target.linSettings = finder.findRequiredViewAsType(source, R.id.linSettings, "field 'linSettings'", LinearLayout.class);
    target.linTimetable = finder.findRequiredViewAsType(source, R.id.linTimetable, "field 'linTimetable'", LinearLayout.class);
    target.linAttendance = finder.findRequiredViewAsType(source, R.id.linAttendance, "field 'linAttendance'", LinearLayout.class);
    // The text views follow the same topics as the containers above, with the two fee entries in
    // swapped order.
    target.txtProfile = finder.findRequiredViewAsType(source, R.id.txtProfile, "field 'txtProfile'", TextView.class);
    target.txtCircular = finder.findRequiredViewAsType(source, R.id.txtCircular, "field 'txtCircular'", TextView.class);
    target.txtGallery = finder.findRequiredViewAsType(source, R.id.txtGallery, "field 'txtGallery'", TextView.class);
    target.txtPayFees = finder.findRequiredViewAsType(source, R.id.txtPayFees, "field 'txtPayFees'", TextView.class);
    target.txtPaidFees = finder.findRequiredViewAsType(source, R.id.txtPaidFees, "field 'txtPaidFees'", TextView.class);
    target.txtSetting = finder.findRequiredViewAsType(source, R.id.txtSetting, "field 'txtSetting'", TextView.class);
    target.txtTimetable = finder.findRequiredViewAsType(source, R.id.txtTimetable, "field 'txtTimetable'", TextView.class);
    target.txtAttendance = finder.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the held fragment was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the fragment first means the binder holds no reference to it while the fields are
    // being cleared.
    this.target = null;
    target.linProfile = null;
    target.linCircular = null;
    target.linGallery = null;
    target.linPaidFees = null;
    target.linFeesPay = null;
    target.linSettings = null;
    target.linTimetable = null;
    target.linAttendance = null;
    target.txtProfile = null;
    target.txtCircular = null;
    target.txtGallery = null;
    target.txtPayFees = null;
    target.txtPaidFees = null;
    target.txtSetting = null;
    target.txtTimetable = null;
    target.txtAttendance = null;
  }
}
