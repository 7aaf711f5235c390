/*
 * Binds the requisition form: three edit fields, a spinner, a linear layout, four labels and one
 * request button. The button's clicks go through a debounced listener to the fragment's btnRequest
 * handler. The button view is also kept here so unbind can detach its listener after nulling the
 * fragment's fields. Every ID is required, so a layout missing one stops binding with an
 * exception, and a second unbind throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HRRequisationsFragmentBinder<T extends HRRequisationsFragment>
  implements Unbinder
{
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;
  /**
   * The only clickable view, kept so its listener can be removed in unbind.
   */
  private View btnRequestView;
  
  public HRRequisationsFragmentBinder(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.edRequisationTitle = finder.findRequiredViewAsType(source, R.id.edRequisationTitle, "field 'edRequisationTitle'", EditText.class);
    target.edAmountRequisation = finder.findRequiredViewAsType(source, R.id.edAmountRequisation, "field 'edAmountRequisation'", EditText.class);
    target.edDetailsRequisations = finder.findRequiredViewAsType(source, R.id.edDetailsRequisations, "field 'edDetailsRequisations'", EditText.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    // The view is fetched once and reused for the typed field, the stored reference and the
    // listener.
    View view = finder.findRequiredView(source, R.id.btn_request, "field 'btn_request' and method 'btnRequest'");
    target.btn_request = finder.castView(view, R.id.btn_request, "field 'btn_request'", Button.class);
    this.btnRequestView = view;
    // The listener captures the constructor's target, so it keeps calling btnRequest until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.btnRequest(clickedView);
      }
    });
    // Labels take no clicks and are only assigned here and nulled later.
    target.tvRegRequisition = finder.findRequiredViewAsType(source, R.id.tvRegRequisition, "field 'tvRegRequisition'", TextView.class);
    target.tvRequiTitle = finder.findRequiredViewAsType(source, R.id.tvRequiTitle, "field 'tvRequiTitle'", TextView.class);
    target.tvRequiType = finder.findRequiredViewAsType(source, R.id.tvRequiType, "field 'tvRequiType'", TextView.class);
    target.tvRequiDetails = finder.findRequiredViewAsType(source, R.id.tvRequiDetails, "field 'tvRequiDetails'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    // A null target means the bindings were already cleared, and the call throws.
    HRRequisationsFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.edRequisationTitle = null;
    fragment.edAmountRequisation = null;
    fragment.edDetailsRequisations = null;
    fragment.spinner = null;
    fragment.linearLayout = null;
    fragment.btn_request = null;
    fragment.tvRegRequisition = null;
    fragment.tvRequiTitle = null;
    fragment.tvRequiType = null;
    fragment.tvRequiDetails = null;
    // Detaching the listener removes the button's link to the fragment.
    this.btnRequestView.setOnClickListener(null);
    this.btnRequestView = null;
    // Cleared last so the guard above only trips once cleanup has finished.
    this.target = null;
  }
}
