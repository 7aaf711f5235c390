package com.dalberex.esh.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;
import com.ramotion.foldingcell.FoldingCell;

/**
 * Fills the annotated views of PayFees by resource id. The checkbox is not set here; the PayFees
 * constructor looks it up itself.
 */
public class PayFeesBinding<T extends PayFeesAdapter.PayFees> implements Unbinder {
    public PayFeesBinding(T target, Finder finder, Object source) {
        target.foldingCell = finder.e(source, R.id.foldingCell, "field 'foldingCell'", FoldingCell.class);
        target.tvFeesName = finder.e(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
        target.tvFeesAmount = finder.e(source, R.id.tvFeesAmount, "field 'tvFeesAmount'", TextView.class);
        target.tvPaidFees = finder.e(source, R.id.tvPaidFees, "field 'tvPaidFees'", TextView.class);
        target.tvDueDate = finder.e(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
        target.tvConcession = finder.e(source, R.id.tvConcession, "field 'tvConcession'", TextView.class);
        target.tvFineAmount = finder.e(source, R.id.tvFineAmount, "field 'tvFineAmount'", TextView.class);
        target.tvDueAmount = finder.e(source, R.id.tvDueAmount, "field 'tvDueAmount'", TextView.class);
        target.tvfName = finder.e(source, R.id.tvfName, "field 'tvfName'", TextView.class);
        target.tvdAmount = finder.e( source, R.id.tvdAmount, "field 'tvdAmount'", TextView.class);
    }

    /**
     * Does nothing, so the holder's fields keep their views after unbinding.
     */
    public void unbind() {}
}
