/*
 * bind does nothing but construct HRPayableHolderUnbinder from its three arguments, target first.
 * Each holder bound gets its own instance, which the caller keeps in order to unbind that holder
 * later.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HRPayableAdapter.ViewHolder to ButterKnife: each bind returns a new HRPayableHolderUnbinder for that target.
 */
public final class HRPayableAdapter$ViewHolder_ViewBinder implements ViewBinder<HRPayableAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HRPayableAdapter.ViewHolder target, Object source) {
    return new HRPayableHolderUnbinder<>(target, finder, source);
  }
}
