/*
 * Binds the report submission form. The submit button, the date icon and the upload icon each
 * route their clicks to a separate fragment handler, passing the tapped view as a plain View. Edit
 * and text views are assigned directly. The three clickable views are also kept here so unbind can
 * detach their listeners once it has nulled the fragment's fields. unbind must follow construction
 * and may run only once.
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

public class HRNewReportFragmentBinder<T extends HRNewReportFragment>
  implements Unbinder
{
  /**
   * Non-null only between construction and unbind; the null check in unbind relies on this.
   */
  protected T target;
  /**
   * The three stored views exist only so unbind can call setOnClickListener(null) on them.
   */
  private View btnSubmitView;
  private View imgFromDateView;
  private View imgUploadView;
  
  public HRNewReportFragmentBinder(final T target, Finder finder, Object source)
  {
    this.target = target;
    // The submit button is bound first, before the fields it would read when clicked, but no click
    // can arrive until the constructor has finished.
    View view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onReportClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    this.btnSubmitView = view;
    // Debouncing keeps a quick double tap from calling onReportClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onReportClicked(clickedView);
      }
    });
    target.edTitle = finder.findRequiredViewAsType(source, R.id.editText, "field 'edTitle'", EditText.class);
    target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    // This icon and the upload icon below each have their own handler, so neither handler has to
    // inspect which view was clicked.
    view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgFromDate' and method 'onImageFromDateClciked'");
    target.imgFromDate = finder.castView(view, R.id.img_from_date, "field 'imgFromDate'", ImageView.class);
    this.imgFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onImageFromDateClciked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.imgUpload, "field 'imgUpload' and method 'onImageUploadClciked'");
    target.imgUpload = finder.castView(view, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    this.imgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onImageUploadClciked(clickedView);
      }
    });
    // These text views take no clicks and only need assigning here and nulling in unbind.
    target.txtFileName = finder.findRequiredViewAsType(source, R.id.txtFileName, "field 'txtFileName'", TextView.class);
    target.txtMyReport = finder.findRequiredViewAsType(source, R.id.txtMyReport, "field 'txtMyReport'", TextView.class);
    target.txtReportTitle = finder.findRequiredViewAsType(source, R.id.txtReportTitle, "field 'txtReportTitle'", TextView.class);
    target.txtReportDate = finder.findRequiredViewAsType(source, R.id.txtReportDate, "field 'txtReportDate'", TextView.class);
    target.txtFileUpload = finder.findRequiredViewAsType(source, R.id.txtFileUpload, "field 'txtFileUpload'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    // A null target means unbind already ran, and the call throws before touching any field.
    HRNewReportFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.btnSubmit = null;
    fragment.edTitle = null;
    fragment.edFromDate = null;
    fragment.imgFromDate = null;
    fragment.imgUpload = null;
    fragment.txtFileName = null;
    fragment.txtMyReport = null;
    fragment.txtReportTitle = null;
    fragment.txtReportDate = null;
    fragment.txtFileUpload = null;
    // Listeners are detached before the stored references are dropped, since each listener holds
    // the fragment it was built with.
    this.btnSubmitView.setOnClickListener(null);
    this.btnSubmitView = null;
    this.imgFromDateView.setOnClickListener(null);
    this.imgFromDateView = null;
    this.imgUploadView.setOnClickListener(null);
    this.imgUploadView = null;
    // Cleared last so a repeat call is rejected at the guard.
    this.target = null;
  }
}
