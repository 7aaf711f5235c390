package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Assigns txtTitle and txtPaidAmount from ids of the same names, the same pair
 * HRDeductableHolderUnbinder uses.
 */
public class HRPayableHolderUnbinder<T extends HRPayableAdapter.ViewHolder> implements Unbinder {

  public HRPayableHolderUnbinder(final T target, Finder finder, Object source) {
    target.txtTitle = finder.e(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPaidAmount = finder.e(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", TextView.class);
  }

}
