/*
 * Looks up the gatepass request form's views in a source object and stores them on the fragment's
 * fields. Clicks on the four date and clock icons and on the request button all go to the
 * fragment's one requestGatepass handler. The constructor does all the wiring at once, so every
 * listed ID must exist in the layout. unbind undoes it by nulling the fragment's fields and
 * detaching the five listeners this object keeps. Construction must come first, and unbind may run
 * only once.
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

/**
 * Typed on T so a subclass of the fragment can be passed in, but only fields declared on
 * GatepassRequestFragment itself are assigned.
 */
public class GatepassRequestFragmentBinder<T extends GatepassRequestFragment>
  implements Unbinder
{
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it already
   * ran.
   */
  protected T target;
  /**
   * These five fields keep the clickable views so unbind can remove their listeners even after the
   * fragment's typed fields have been nulled.
   */
  private View imgFromDateView;
  private View imgToDateView;
  private View imgFromClockView;
  private View imgToClockView;
  private View btnRequestGatepassView;
  
  /**
   * Each lookup goes through Butter Knife's Finder, which throws naming the quoted field when a
   * required ID is absent or has the wrong class. A layout lacking any of these IDs therefore
   * stops binding partway, with the earlier fields already set.
   */
  public GatepassRequestFragmentBinder(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.edReqstGtpss = finder.findRequiredViewAsType(source, R.id.edReqstGtpss, "field 'edReqstGtpss'", EditText.class);
    target.edFromDate = finder.findRequiredViewAsType(source, R.id.ed_from_date, "field 'edFromDate'", EditText.class);
    target.edToDate = finder.findRequiredViewAsType(source, R.id.ed_To_Date, "field 'edToDate'", EditText.class);
    target.edFromClock = finder.findRequiredViewAsType(source, R.id.ed_from_clock, "field 'edFromClock'", EditText.class);
    target.edToClock = finder.findRequiredViewAsType(source, R.id.ed_to_clock, "field 'edToClock'", EditText.class);
    // The view is first taken as a plain View so one reference can serve the cast field, the
    // listener and the stored field used for unbinding.
    View view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgFromDate' and method 'requestGatepass'");
    target.imgFromDate = finder.castView(view, R.id.img_from_date, "field 'imgFromDate'", ImageView.class);
    this.imgFromDateView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap does not call
    // requestGatepass twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        // The listener captures the constructor parameter, not this.target, so it keeps reaching
        // the fragment until unbind removes it. The handler receives the tapped view, which is its
        // only way to tell the five senders apart.
        target.requestGatepass(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_date, "field 'imgToDate' and method 'requestGatepass'");
    target.imgToDate = finder.castView(view, R.id.img_to_date, "field 'imgToDate'", ImageView.class);
    this.imgToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.requestGatepass(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_from_clock, "field 'imgFromClock' and method 'requestGatepass'");
    target.imgFromClock = finder.castView(view, R.id.img_from_clock, "field 'imgFromClock'", ImageView.class);
    this.imgFromClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.requestGatepass(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_to_clock, "field 'imgToClock' and method 'requestGatepass'");
    target.imgToClock = finder.castView(view, R.id.img_to_clock, "field 'imgToClock'", ImageView.class);
    this.imgToClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.requestGatepass(clickedView);
      }
    });
    target.edContact = finder.findRequiredViewAsType(source, R.id.ed_contact, "field 'edContact'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_request_gatepass, "field 'btn_request_gatepass' and method 'requestGatepass'");
    target.btn_request_gatepass = finder.castView(view, R.id.btn_request_gatepass, "field 'btn_request_gatepass'", Button.class);
    this.btnRequestGatepassView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.requestGatepass(clickedView);
      }
    });
    // Plain text views get no listener, so there is nothing stored for them here; unbind only
    // nulls them on the fragment.
    target.txtReqstGatepass = finder.findRequiredViewAsType(source, R.id.txtReqstGatepass, "field 'txtReqstGatepass'", TextView.class);
    target.txtFromDate = finder.findRequiredViewAsType(source, R.id.btn_apply_coupen, "field 'txtFromDate'", TextView.class);
    target.txtToDate = finder.findRequiredViewAsType(source, R.id.btnRequestedLeave, "field 'txtToDate'", TextView.class);
    target.gatepassContact = finder.findRequiredViewAsType(source, R.id.gatepassContact, "field 'gatepassContact'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    GatepassRequestFragment fragment = this.target;
    // A second call fails here with a clear message instead of dereferencing the view fields that
    // were already nulled.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.edReqstGtpss = null;
    fragment.edFromDate = null;
    fragment.edToDate = null;
    fragment.edFromClock = null;
    fragment.edToClock = null;
    fragment.imgFromDate = null;
    fragment.imgToDate = null;
    fragment.imgFromClock = null;
    fragment.imgToClock = null;
    fragment.edContact = null;
    fragment.btn_request_gatepass = null;
    fragment.txtReqstGatepass = null;
    fragment.txtFromDate = null;
    fragment.txtToDate = null;
    fragment.gatepassContact = null;
    // Each listener is removed before its view reference is dropped; otherwise the view would keep
    // holding a listener that still points at the fragment.
    this.imgFromDateView.setOnClickListener(null);
    this.imgFromDateView = null;
    this.imgToDateView.setOnClickListener(null);
    this.imgToDateView = null;
    this.imgFromClockView.setOnClickListener(null);
    this.imgFromClockView = null;
    this.imgToClockView.setOnClickListener(null);
    this.imgToClockView = null;
    this.btnRequestGatepassView.setOnClickListener(null);
    this.btnRequestGatepassView = null;
    // Set last, so the check above reports the bindings as cleared only after every step here has
    // run.
    this.target = null;
  }
}
