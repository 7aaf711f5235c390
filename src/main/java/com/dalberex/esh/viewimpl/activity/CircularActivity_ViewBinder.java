/*
 * Entry point ButterKnife uses for CircularActivity. Binding happens in the returned object's
 * constructor, and that same object later releases the view.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects CircularActivity to ButterKnife: each bind returns a new CircularActivityBinding for that target.
 */
public final class CircularActivity_ViewBinder implements ViewBinder<CircularActivity> {
  @Override
  public Unbinder bind(Finder finder, CircularActivity target, Object source) {
    return new CircularActivityBinding<>(target, finder, source);
  }
}
