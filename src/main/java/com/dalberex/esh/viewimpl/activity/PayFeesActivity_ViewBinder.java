/*
 * ButterKnife entry point for PayFeesActivity; the binding's constructor finds the views, and its
 * unbind lets them go.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PayFeesActivity to ButterKnife: each bind returns a new PayFeesActivityBinding for that target.
 */
public final class PayFeesActivity_ViewBinder implements ViewBinder<PayFeesActivity> {
  @Override
  public Unbinder bind(Finder finder, PayFeesActivity target, Object source) {
    return new PayFeesActivityBinding<>(target, finder, source);
  }
}
