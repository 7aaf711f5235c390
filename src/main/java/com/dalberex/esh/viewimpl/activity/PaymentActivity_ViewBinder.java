/*
 * Entry point for binding PaymentActivity; the returned object finds the views when built and
 * clears them on unbind.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PaymentActivity to ButterKnife: each bind returns a new PaymentActivityBinding for that target.
 */
public final class PaymentActivity_ViewBinder implements ViewBinder<PaymentActivity> {
  @Override
  public Unbinder bind(Finder finder, PaymentActivity target, Object source) {
    return new PaymentActivityBinding<>(target, finder, source);
  }
}
