/*
 * Binds TimetableActivity for ButterKnife; the returned binding finds the views when built and
 * clears them when unbound.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects TimetableActivity to ButterKnife: each bind returns a new TimetableActivityBinding for that target.
 */
public final class TimetableActivity_ViewBinder implements ViewBinder<TimetableActivity> {
  @Override
  public Unbinder bind(Finder finder, TimetableActivity target, Object source) {
    return new TimetableActivityBinding<>(target, finder, source);
  }
}
