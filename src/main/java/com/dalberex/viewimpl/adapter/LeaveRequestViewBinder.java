/*
 * Attaches and detaches the views of a LeaveRequestAdapter.ViewHolder: the constructor finds seven
 * views under source through the Finder and stores them on the holder, and unbind later sets those
 * same holder fields to null. A binder can unbind only once, because the first call drops its
 * reference to the holder.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LeaveRequestViewBinder<T extends LeaveRequestAdapter.ViewHolder> implements Unbinder {
    /**
     * This is the holder being bound; it stays set until unbind, which nulls it.
     */
    private T target;

    public LeaveRequestViewBinder(T target, Finder finder, Object source) {
        this.target = target;
      // Each required lookup expects the id to exist with the named type; the quoted field
      // description is used in the exception raised when it doesn't.
      target.imgIconStatus = finder.findRequiredViewAsType(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
      target.txtFromDate = finder.findRequiredViewAsType(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
      target.txtToDate = finder.findRequiredViewAsType(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
      target.txtContactNo = finder.findRequiredViewAsType(source, R.id.txtContactNo, "field 'txtContactNo'", TextView.class);
      target.linBackground = finder.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
      target.imgStatusBack = finder.findRequiredViewAsType(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
      target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }
  

    @Override
    public void unbind() {
        // The holder is copied to a local and the field nulled before any views are cleared, so a
        // repeated unbind reaches the null check and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgIconStatus = null;
        target.txtFromDate = null;
        target.txtToDate = null;
        target.txtContactNo = null;
        target.linBackground = null;
        target.imgStatusBack = null;
        target.txtStatus = null;
    }
}
