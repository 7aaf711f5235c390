/*
 * ButterKnife's entry point for CircularDetailActivity. The lookups and the click wiring run when
 * the binding is built, and the returned Unbinder undoes them.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects CircularDetailActivity to ButterKnife: each bind returns a new CircularDetailActivityBinding for that target.
 */
public final class CircularDetailActivity_ViewBinder implements ViewBinder<CircularDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CircularDetailActivity target, Object source) {
    return new CircularDetailActivityBinding<>(target, finder, source);
  }
}
