/*
 * Fills six view fields of a room-request row holder from its source view: a status icon, remark,
 * date and status text, a background layout and a status background image. The holder is kept
 * until unbind. Unbind clears the reference first and then nulls the six fields, so only the first
 * call succeeds.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HostelRoomRequestHolderUnbinder<T extends HostelRoomRequestAdapter.ViewHolder> implements Unbinder {
  private T target;


  public HostelRoomRequestHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;
    // Two ids, imgIconStatus and imgStatusBack, must both be ImageViews, and linBackground must be
    // a LinearLayout, or the typed lookup throws.
    target.imgIconStatus = finder.findRequiredViewAsType(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
    target.txtRemark = finder.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.txtDate = finder.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.linBackground = finder.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
    target.imgStatusBack = finder.findRequiredViewAsType(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
    target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing the stored target before the fields means a later unbind finds null and throws,
    // instead of clearing an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imgIconStatus = null;
    target.txtRemark = null;
    target.txtDate = null;
    target.linBackground = null;
    target.imgStatusBack = null;
    target.txtStatus = null;
  }
}
