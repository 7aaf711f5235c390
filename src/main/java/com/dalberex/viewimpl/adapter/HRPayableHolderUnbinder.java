/*
 * Wires a title and a paid-amount text view from the source view into a payable row holder. It
 * keeps the holder until unbind nulls both fields, and unbind may run only once per instance.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HRPayableHolderUnbinder<T extends HRPayableAdapter.ViewHolder> implements Unbinder {
  private T target;


  public HRPayableHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;
    // A missing txtTitle or txtPaidAmount id, or a view of another class under either id, makes
    // construction throw.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPaidAmount = finder.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtTitle = null;
    target.txtPaidAmount = null;
  }
}
