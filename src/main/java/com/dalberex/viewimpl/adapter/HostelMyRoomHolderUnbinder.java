/*
 * Binds hostel name, room number, floor number and allotment-date text views from the source view
 * onto a room row holder. Unbind nulls those four fields and drops the holder, and it throws if
 * called again.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HostelMyRoomHolderUnbinder<T extends HostelMyRoomAdapter.ViewHolder> implements Unbinder {
  private T target;


  public HostelMyRoomHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;
    // All four lookups are required TextView lookups, so the layout must hold each id as a
    // TextView.
    target.txtHostelName = finder.findRequiredViewAsType(source, R.id.txtHostelName, "field 'txtHostelName'", TextView.class);
    target.txtRoomNo = finder.findRequiredViewAsType(source, R.id.txtRoomNo, "field 'txtRoomNo'", TextView.class);
    target.txtFloorNo = finder.findRequiredViewAsType(source, R.id.txtFloorNo, "field 'txtFloorNo'", TextView.class);
    target.txtAllotDate = finder.findRequiredViewAsType(source, R.id.txtAllotDate, "field 'txtAllotDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtHostelName = null;
    target.txtRoomNo = null;
    target.txtFloorNo = null;
    target.txtAllotDate = null;
  }
}
