/*
 * Stateless. bind hands the PaidFeesHolder target, finder and source untouched to a new
 * PaidFeesViewBinder, so every holder bound gets its own Unbinder to release separately.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PaidFeesAdapter.PaidFeesHolder to ButterKnife: each bind returns a new PaidFeesViewBinder for that target.
 */
public final class PaidFeesAdapter$PaidFeesHolder_ViewBinder implements ViewBinder<PaidFeesAdapter.PaidFeesHolder> {
  @Override
  public Unbinder bind(Finder finder, PaidFeesAdapter.PaidFeesHolder target, Object source) {
    return new PaidFeesViewBinder<>(target, finder, source);
  }
}
