package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalberex.mlm.R;

/**
 * Binds the leave form: reason, from date, to date and contact fields with their labels, two
 * calendar icons and the apply button.
 */
public class LeaveApplyFragmentViewBinder<T extends LeaveApplyFragment> implements Unbinder {
  public LeaveApplyFragmentViewBinder(final T target, butterknife.a.b_2 finder, Object source) {
    View view;
    target.txtApplyLeave = finder.e(source, R.id.txtApplyLeave, "field 'txtApplyLeave'", TextView.class);
    target.tvLeaveReason = finder.e(source, R.id.tvLeaveReason, "field 'tvLeaveReason'", TextView.class);
    target.tvLeaveToDt = finder.e(source, R.id.tvLeaveToDt, "field 'tvLeaveToDt'", TextView.class);
    target.tvLeaveFromDt = finder.e(source, R.id.tvLeaveFromDt, "field 'tvLeaveFromDt'", TextView.class);
    target.tvLeaveContact = finder.e(source, R.id.tvLeaveContact, "field 'tvLeaveContact'", TextView.class);
    target.edReason = finder.e(source, R.id.edReason, "field 'edReason'", EditText.class);
    target.edFromDate = finder.e(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    // The id is spelled ed_To_Date with mixed case. Ids are case-sensitive, so the layout must
    // match exactly.
    target.edToDate = finder.e(source, R.id.ed_To_Date, "field 'edToDate'", EditText.class);
    target.edContact = finder.e(source, R.id.ed_contact, "field 'edContact'", EditText.class);
    // Both calendar icons go to onImgCalenderClicked, which must branch on the icon it receives to
    // know which date is being picked. The cast matches the ImageView type asked for the field.
    view = finder.d(source, R.id.img_from_date, "field 'mImgFromDate' and method 'onImgCalenderClicked'");
    target.mImgFromDate = finder.b(view, R.id.img_from_date, "field 'mImgFromDate'", ImageView.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        finder.a(v, "doClick", 0, "onImgCalenderClicked", 0);
        target.onImgCalenderClicked((ImageView) v);
      }
    });
    // The from-date listener must already be set before view is reassigned here.
    view = finder.d(source, R.id.img_to_date, "field 'mImgToDate' and method 'onImgCalenderClicked'");
    target.mImgToDate = finder.b(view, R.id.img_to_date, "field 'mImgToDate'", ImageView.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        finder.a(v, "doClick", 0, "onImgCalenderClicked", 0);
        target.onImgCalenderClicked((ImageView) v);
      }
    });
    view = finder.d(source, R.id.btn_apply_leave, "field 'btnApplyLeave' and method 'onApplyClick'");
    target.btnApplyLeave = finder.b(view, R.id.btn_apply_leave, "field 'btnApplyLeave'", Button.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        // onApplyClick takes a plain View, so no cast is needed.
        target.onApplyClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
