/*
 * ButterKnife's entry point for MultiLoginActivity; the view lookups happen while the returned
 * binding is built, and that binding's unbind clears them.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects MultiLoginActivity to ButterKnife: each bind returns a new MultiLoginActivityBinding for that target.
 */
public final class MultiLoginActivity_ViewBinder implements ViewBinder<MultiLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, MultiLoginActivity target, Object source) {
    return new MultiLoginActivityBinding<>(target, finder, source);
  }
}
