/*
 * Wires a leave request form's edit and text views onto the fragment. Both calendar icons call
 * onImgCalenderClickedd with the tapped icon cast to ImageView, and the apply button calls
 * onApplyClick with a plain View. References to the three clickable views are kept so unbind can
 * detach their listeners after nulling the fragment's fields. The target field doubles as the flag
 * that makes a repeated unbind throw.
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

public class HRLeaveRequestedFragmentBinder<T extends HRLeaveRequestedFragment>
  implements Unbinder
{
  protected T target;
  private View imgFromDateView;
  private View imgToDateView;
  private View btnApplyLeaveView;
  
  /**
   * finder is final because the icon listeners call finder.castParam at click time, long after the
   * constructor has returned.
   */
  public HRLeaveRequestedFragmentBinder(final T target, final Finder finder, Object source)
  {
    this.target = target;
    target.edReason = finder.findRequiredViewAsType(source, R.id.edReason, "field 'edReason'", EditText.class);
    target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    target.edToDate = finder.findRequiredViewAsType(source, R.id.ed_To_Date, "field 'edToDate'", EditText.class);
    View view = finder.findRequiredView(source, R.id.img_from_date, "field 'mImgFromDate' and method 'onImgCalenderClickedd'");
    target.mImgFromDate = finder.castView(view, R.id.img_from_date, "field 'mImgFromDate'", ImageView.class);
    this.imgFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        // checks that the clicked view fits the handler's ImageView parameter
        finder.castParam(clickedView, "doClick", 0, "onImgCalenderClickedd", 0);
        // By this point castParam has accepted the view, so this cast holds. One handler serves
        // both icons and receives the actual icon, which lets it tell the from-date from the
        // to-date.
        target.onImgCalenderClickedd((ImageView)clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_date, "field 'mImgToDate' and method 'onImgCalenderClickedd'");
    target.mImgToDate = finder.castView(view, R.id.img_to_date, "field 'mImgToDate'", ImageView.class);
    this.imgToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        finder.castParam(clickedView, "doClick", 0, "onImgCalenderClickedd", 0);
        target.onImgCalenderClickedd((ImageView)clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_apply_leave, "field 'btnApplyLeave' and method 'onApplyClick'");
    target.btnApplyLeave = finder.castView(view, R.id.btn_apply_leave, "field 'btnApplyLeave'", Button.class);
    this.btnApplyLeaveView = view;
    // The apply handler takes a plain View, so this listener needs no castParam check.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onApplyClick(clickedView);
      }
    });
    // These text views take no clicks and are only assigned here and nulled in unbind.
    target.txtLeave = finder.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", TextView.class);
    target.txtReason = finder.findRequiredViewAsType(source, R.id.txtReason, "field 'txtReason'", TextView.class);
    target.txtFromDate = finder.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
    target.txtToDate = finder.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    // If target is null, bindings were already cleared and the call throws before any field is
    // touched.
    HRLeaveRequestedFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.edReason = null;
    fragment.edFromDate = null;
    fragment.edToDate = null;
    fragment.mImgFromDate = null;
    fragment.mImgToDate = null;
    fragment.btnApplyLeave = null;
    fragment.txtLeave = null;
    fragment.txtReason = null;
    fragment.txtFromDate = null;
    fragment.txtToDate = null;
    // Removing the three listeners drops the last links from the views to the fragment, which each
    // listener captured at construction.
    this.imgFromDateView.setOnClickListener(null);
    this.imgFromDateView = null;
    this.imgToDateView.setOnClickListener(null);
    this.imgToDateView = null;
    this.btnApplyLeaveView.setOnClickListener(null);
    this.btnApplyLeaveView = null;
    // Cleared only after all fields and listeners, so a later call hits the guard above.
    this.target = null;
  }
}
