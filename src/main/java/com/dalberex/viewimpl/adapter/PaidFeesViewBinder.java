package com.dalberex.viewimpl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

/**
 * Binds a paid-fee row into PaidFeesHolder.
 */
public class PaidFeesViewBinder<T extends PaidFeesAdapter.PaidFeesHolder> implements Unbinder {
    public PaidFeesViewBinder(T target, b_2 finder, Object source) {
      target.txtBillNumber = finder.e(source, R.id.txtBillNumber, "field 'txtBillNumber'", TextView.class);
      target.txtFeesName = finder.e(source, R.id.txtFeesName, "field 'txtFeesName'", TextView.class);
      target.txtFeesAmount = finder.e(source, R.id.txtFeesAmount, "field 'txtFeesAmount'", TextView.class);
      target.txtFineAmount = finder.e(source, R.id.txtFineAmount, "field 'txtFineAmount'", TextView.class);
      target.txtPaidAmount = finder.e(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", TextView.class);
      target.txtPaymentDate = finder.e(source, R.id.txtPaymentDate, "field 'txtPaymentDate'", TextView.class);
      target.txtPaymentStatus = finder.e(source, R.id.txtPaymentStatus, "field 'txtPaymentStatus'", TextView.class);
      // Unlike the rows above, this one is a LinearLayout. If its type changes in the layout,
      // change both the class argument and the holder field's type.
      target.downloadInvoice = finder.e(source, R.id.downloadInvoice, "field 'downloadInvoice'", LinearLayout.class);
    }
  }
