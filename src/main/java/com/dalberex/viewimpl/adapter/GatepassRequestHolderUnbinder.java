/*
 * Binds seven views of a gate-pass request row onto its holder: created, from and to date text,
 * status text, a status icon, a background layout and a status layout. The holder is kept until
 * unbind sets all seven back to null. The target reference is cleared first, so a second unbind
 * finds null and throws.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class GatepassRequestHolderUnbinder<T extends GatepassRequestAdapter.GatepassRequestHolder> implements Unbinder {
  private T target;



 public GatepassRequestHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;


   target.tvCreatedDate = finder.findRequiredViewAsType(source, R.id.tvCreatedDate, "field 'tvCreatedDate'", TextView.class);
   // The from-date field is found under the tvFromDt id, so the layout must use that id and not a
   // tvFromDate one.
   target.tvFromDate = finder.findRequiredViewAsType(source, R.id.tvFromDt, "field 'tvFromDate'", TextView.class);
   target.tvToDate = finder.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
   target.tvStatusIcon = finder.findRequiredViewAsType(source, R.id.tvStatusIcon, "field 'tvStatusIcon'", TextView.class);
   target.imgIconStatus = finder.findRequiredViewAsType(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
   target.linBackground = finder.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
   // The relStatus view must be a RelativeLayout, or the typed lookup fails; every lookup here is
   // required, so any missing id stops construction.
   target.relativeStatus = finder.findRequiredViewAsType(source, R.id.relStatus, "field 'relativeStatus'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvCreatedDate = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvStatusIcon = null;
    target.imgIconStatus = null;
    target.linBackground = null;
    target.relativeStatus = null;
  }
}
