/*
 * Implements ButterKnife's ViewBinder for HRDeductableAdapter.ViewHolder and returns a new
 * HRDeductableHolderUnbinder built from the target holder, the finder and the source.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HRDeductableAdapter$ViewHolder_ViewBinder
        implements ViewBinder<HRDeductableAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final HRDeductableAdapter.ViewHolder target,
                             Object source) {
    return new HRDeductableHolderUnbinder<>(target, finder, source);
  }
}
