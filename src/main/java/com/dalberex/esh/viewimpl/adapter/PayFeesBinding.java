/*
 * Binds and clears ten view fields of a PayFeesAdapter.PayFees holder, namely the folding cell and
 * nine text views, in the manner of a ButterKnife Unbinder. The constructor looks up each view by
 * id through the Finder and writes it into the holder's package-private fields, which requires
 * this class to share the adapter's package. unbind sets the same fields back to null. The
 * holder's checkbox is not handled here, because PayFees looks it up itself.
 */
package com.dalberex.esh.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;
import com.ramotion.foldingcell.FoldingCell;

public class PayFeesBinding<T extends PayFeesAdapter.PayFees> implements Unbinder {
    private T target;

    /**
     * Each lookup fails with an error naming the quoted field if its id is missing from source or
     * holds another view type. A layout without any one of these ids therefore cannot be bound.
     */
    public PayFeesBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.foldingCell = finder.findRequiredViewAsType(source, R.id.foldingCell, "field 'foldingCell'", FoldingCell.class);
        target.tvFeesName = finder.findRequiredViewAsType(source, R.id.tvFeesName, "field 'tvFeesName'", TextView.class);
        target.tvFeesAmount = finder.findRequiredViewAsType(source, R.id.tvFeesAmount, "field 'tvFeesAmount'", TextView.class);
        target.tvPaidFees = finder.findRequiredViewAsType(source, R.id.tvPaidFees, "field 'tvPaidFees'", TextView.class);
        target.tvDueDate = finder.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
        target.tvConcession = finder.findRequiredViewAsType(source, R.id.tvConcession, "field 'tvConcession'", TextView.class);
        target.tvFineAmount = finder.findRequiredViewAsType(source, R.id.tvFineAmount, "field 'tvFineAmount'", TextView.class);
        target.tvDueAmount = finder.findRequiredViewAsType(source, R.id.tvDueAmount, "field 'tvDueAmount'", TextView.class);
        target.tvfName = finder.findRequiredViewAsType(source, R.id.tvfName, "field 'tvfName'", TextView.class);
        target.tvdAmount = finder.findRequiredViewAsType( source, R.id.tvdAmount, "field 'tvdAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing target before the fields makes a second unbind throw rather than run again.
        // After unbind the holder's views are null and must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.foldingCell = null;
        target.tvFeesName = null;
        target.tvFeesAmount = null;
        target.tvPaidFees = null;
        target.tvDueDate = null;
        target.tvConcession = null;
        target.tvFineAmount = null;
        target.tvDueAmount = null;
        target.tvfName = null;
        target.tvdAmount = null;
    }
}
