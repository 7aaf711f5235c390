/*
 * Fills seven view fields of a requisition row holder from its source view: type, title, date and
 * status text, a status icon, a status background image and a background layout. Unbind drops the
 * held holder and nulls all seven fields. Because the reference is cleared first, unbind can run
 * only once and a repeat call throws IllegalStateException.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HRViewRequisitionHolderUnbinder<T extends HRViewRequisationAdapter.ViewHolder> implements Unbinder {
  private T target;


  public HRViewRequisitionHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;
    // All seven lookups are required and typed, so the row layout must provide each id with the
    // matching view class or construction fails.
    target.txtRequisitionType = finder.findRequiredViewAsType(source, R.id.txtRequisitionType, "field 'txtRequisitionType'", TextView.class);
    target.imgIconStatus = finder.findRequiredViewAsType(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = finder.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.linBackground = finder.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
    target.imgStatusBack = finder.findRequiredViewAsType(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
    target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check is the only guard against a double unbind; the local copy lets the fields be
    // cleared after this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtRequisitionType = null;
    target.imgIconStatus = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.linBackground = null;
    target.imgStatusBack = null;
    target.txtStatus = null;
  }
}
