package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Assigns four TextView fields, each from the id with the same name as the field.
 */
public class HostelMyRoomHolderUnbinder<T extends HostelMyRoomAdapter.ViewHolder> implements Unbinder {

  public HostelMyRoomHolderUnbinder(final T target, Finder finder, Object source) {
    target.txtHostelName = finder.e(source, R.id.txtHostelName, "field 'txtHostelName'", TextView.class);
    target.txtRoomNo = finder.e(source, R.id.txtRoomNo, "field 'txtRoomNo'", TextView.class);
    target.txtFloorNo = finder.e(source, R.id.txtFloorNo, "field 'txtFloorNo'", TextView.class);
    target.txtAllotDate = finder.e(source, R.id.txtAllotDate, "field 'txtAllotDate'", TextView.class);
  }

}
