/*
 * Looks up a list and two text views of a LeaveRequestedFragment in a source hierarchy and stores
 * them, with no click wiring; unbind nulls the three fields once and throws if called again.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LeaveRequestedFragmentViewBinder<T extends LeaveRequestedFragment> implements Unbinder {
  private T target;

  public LeaveRequestedFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field named textView is filled from the view with id txtTitle; like each lookup here, it
    // throws if that id is missing or is not a TextView.
    target.textView = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'textView'", TextView.class);
    target.txtReqLeave = finder.findRequiredViewAsType(source, R.id.txtReqLeave, "field 'txtReqLeave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.textView = null;
    target.txtReqLeave = null;
  }
}
