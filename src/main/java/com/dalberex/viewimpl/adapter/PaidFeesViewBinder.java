/*
 * Wires a PaidFeesAdapter.PaidFeesHolder to its row: the constructor finds seven TextViews and one
 * LinearLayout under source through the Finder and assigns them to the holder, and unbind sets
 * those eight fields to null. Only the first unbind succeeds, because it also drops the binder's
 * reference to the holder.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class PaidFeesViewBinder<T extends PaidFeesAdapter.PaidFeesHolder> implements Unbinder {
    /**
     * The holder being bound; unbind sets this to null.
     */
    private T target;

    public PaidFeesViewBinder(T target, Finder finder, Object source) {
        this.target = target;
      // Each required lookup checks that the id exists with the requested type, using the quoted
      // field description in the exception if not.
      target.txtBillNumber = finder.findRequiredViewAsType(source, R.id.txtBillNumber, "field 'txtBillNumber'", TextView.class);
      target.txtFeesName = finder.findRequiredViewAsType(source, R.id.txtFeesName, "field 'txtFeesName'", TextView.class);
      target.txtFeesAmount = finder.findRequiredViewAsType(source, R.id.txtFeesAmount, "field 'txtFeesAmount'", TextView.class);
      target.txtFineAmount = finder.findRequiredViewAsType(source, R.id.txtFineAmount, "field 'txtFineAmount'", TextView.class);
      target.txtPaidAmount = finder.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", TextView.class);
      target.txtPaymentDate = finder.findRequiredViewAsType(source, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
      target.txtPaymentStatus = finder.findRequiredViewAsType(source, R.id.txtPaymentStatus, "field 'txtPaymentStatus'", TextView.class);
      // downloadInvoice is typed as a LinearLayout, so the view with this id in the row must be
      // one.
      target.downloadInvoice = finder.findRequiredViewAsType(source, R.id.downloadInvoice, "field 'downloadInvoice'", LinearLayout.class);
    }
  

    @Override
    public void unbind() {
        // this.target is cleared before the holder's fields, so calling unbind again throws at the
        // null check.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtBillNumber = null;
        target.txtFeesName = null;
        target.txtFeesAmount = null;
        target.txtFineAmount = null;
        target.txtPaidAmount = null;
        target.txtPaymentDate = null;
        target.txtPaymentStatus = null;
        target.downloadInvoice = null;
    }
}
