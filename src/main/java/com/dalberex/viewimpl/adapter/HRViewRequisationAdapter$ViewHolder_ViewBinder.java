/*
 * Stateless binder for the nested ViewHolder. Each call passes target, finder and source unchanged
 * to a new HRViewRequisitionHolderUnbinder, whose type argument the diamond infers from the
 * target, and checks none of them.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HRViewRequisationAdapter.ViewHolder to ButterKnife: each bind returns a new HRViewRequisitionHolderUnbinder for that target.
 */
public final class HRViewRequisationAdapter$ViewHolder_ViewBinder implements ViewBinder<HRViewRequisationAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HRViewRequisationAdapter.ViewHolder target, Object source) {
    return new HRViewRequisitionHolderUnbinder<>(target, finder, source);
  }
}
