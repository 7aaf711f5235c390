/*
 * Binds the leave application form of a LeaveApplyFragment: five labels and four text inputs are
 * looked up in a source hierarchy and stored, and three views forward clicks. Both calendar images
 * call the one method onImgCalenderClicked with the clicked ImageView, and the apply button calls
 * onApplyClick with the plain View. Unbind removes the three listeners, then clears all twelve
 * fields, and throws if called again.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LeaveApplyFragmentViewBinder<T extends LeaveApplyFragment> implements Unbinder {
  private T target;

  /**
   * Target is final because the anonymous listeners below capture it; every lookup throws if its
   * id is missing from source or has the wrong type, so a constructed binder has all fields set.
   */
  public LeaveApplyFragmentViewBinder(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    target.txtApplyLeave = finder.findRequiredViewAsType(source, R.id.txtApplyLeave, "field 'txtApplyLeave'", TextView.class);
    target.tvLeaveReason = finder.findRequiredViewAsType(source, R.id.tvLeaveReason, "field 'tvLeaveReason'", TextView.class);
    target.tvLeaveToDt = finder.findRequiredViewAsType(source, R.id.tvLeaveToDt, "field 'tvLeaveToDt'", TextView.class);
    target.tvLeaveFromDt = finder.findRequiredViewAsType(source, R.id.tvLeaveFromDt, "field 'tvLeaveFromDt'", TextView.class);
    target.tvLeaveContact = finder.findRequiredViewAsType(source, R.id.tvLeaveContact, "field 'tvLeaveContact'", TextView.class);
    target.edReason = finder.findRequiredViewAsType(source, R.id.edReason, "field 'edReason'", EditText.class);
    target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    target.edToDate = finder.findRequiredViewAsType(source, R.id.ed_To_Date, "field 'edToDate'", EditText.class);
    target.edContact = finder.findRequiredViewAsType(source, R.id.ed_contact, "field 'edContact'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_from_date, "field 'mImgFromDate' and method 'onImgCalenderClicked'");
    target.mImgFromDate = finder.castView(view, R.id.img_from_date, "field 'mImgFromDate'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onImgCalenderClicked", 0);
        // onImgCalenderClicked receives the image itself, so it can tell the from-date and to-date
        // icons apart by the view that arrives; the cast holds because castView already checked
        // that this view is an ImageView.
        target.onImgCalenderClicked((ImageView) v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_date, "field 'mImgToDate' and method 'onImgCalenderClicked'");
    target.mImgToDate = finder.castView(view, R.id.img_to_date, "field 'mImgToDate'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onImgCalenderClicked", 0);
        // Same handler as the from-date icon; only the view passed in differs.
        target.onImgCalenderClicked((ImageView) v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_apply_leave, "field 'btnApplyLeave' and method 'onApplyClick'");
    target.btnApplyLeave = finder.castView(view, R.id.btn_apply_leave, "field 'btnApplyLeave'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The apply button passes the plain View, so no castParam call precedes this one.
        target.onApplyClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners come off first, while the fields still reach the views; nulling the fields first
    // would leave each view holding a listener that references the fragment.
    target.mImgFromDate.setOnClickListener(null);
    target.mImgToDate.setOnClickListener(null);
    target.btnApplyLeave.setOnClickListener(null);
    target.txtApplyLeave = null;
    target.tvLeaveReason = null;
    target.tvLeaveToDt = null;
    target.tvLeaveFromDt = null;
    target.tvLeaveContact = null;
    target.edReason = null;
    target.edFromDate = null;
    target.edToDate = null;
    target.edContact = null;
    target.mImgFromDate = null;
    target.mImgToDate = null;
    target.btnApplyLeave = null;
  }
}
