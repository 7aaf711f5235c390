/*
 * Implements ButterKnife's ViewBinder for PayFeesAdapter.PayFees; bind does no lookup of its own
 * and hands finder, target and source unchanged to the new binding.
 */
package com.dalberex.esh.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PayFeesAdapter.PayFees to ButterKnife: each bind returns a new PayFeesBinding for that target.
 */
public final class PayFeesAdapter$PayFees_ViewBinder implements ViewBinder<PayFeesAdapter.PayFees> {
  @Override
  public Unbinder bind(Finder finder, PayFeesAdapter.PayFees target, Object source) {
    return new PayFeesBinding<>(target, finder, source);
  }
}
