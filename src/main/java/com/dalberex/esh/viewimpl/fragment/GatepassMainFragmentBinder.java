/*
 * Binds two TextViews of a GatepassMainFragment and routes taps on the rel_one and rel_two views
 * to the fragment's onClicked, passing the tapped view as a RelativeLayout. unbind nulls only the
 * two text fields.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class GatepassMainFragmentBinder<T extends GatepassMainFragment> implements Unbinder {
  private T target;

  public GatepassMainFragmentBinder(final T target, final Finder finder, Object source) {
    this.target = target;
    target.tvReqGatepass = finder.findRequiredViewAsType(source, R.id.tvReqGatepass, "field 'tvReqGatepass'", TextView.class);
    target.tvViewGatepassReq = finder.findRequiredViewAsType(source, R.id.tvViewGatepassReq, "field 'tvViewGatepassReq'", TextView.class);
    // The rel_one view is not stored in a field; it is looked up only so a click listener can be
    // attached.
    View view = finder.findRequiredView(source, R.id.rel_one, "method 'onClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the tapped view to RelativeLayout before the call, so a rel_one of
        // another type fails at tap time, not at bind time.
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
    // Both views call the same onClicked, so the view passed in is what tells the two taps apart.
    view = finder.findRequiredView(source, R.id.rel_two, "method 'onClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onClicked", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvReqGatepass = null;
    target.tvViewGatepassReq = null;
  }
}
