/*
 * Binds PaidFeesActivity for ButterKnife. Each call does its lookups in a freshly built binding,
 * which the caller later unbinds to drop the views.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PaidFeesActivity to ButterKnife: each bind returns a new PaidFeesActivityBinding for that target.
 */
public final class PaidFeesActivity_ViewBinder implements ViewBinder<PaidFeesActivity> {
  @Override
  public Unbinder bind(Finder finder, PaidFeesActivity target, Object source) {
    return new PaidFeesActivityBinding<>(target, finder, source);
  }
}
