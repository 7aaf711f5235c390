/*
 * Holds no state, so it can be shared across every CircularHolder. Each bind returns a separate
 * CircularHolderUnbinder built from the unchanged target, finder and source, with no null checks.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects CircularAdapter.CircularHolder to ButterKnife: each bind returns a new CircularHolderUnbinder for that target.
 */
public final class CircularAdapter$CircularHolder_ViewBinder implements ViewBinder<CircularAdapter.CircularHolder> {
  @Override
  public Unbinder bind(Finder finder, CircularAdapter.CircularHolder target, Object source) {
    return new CircularHolderUnbinder<>(target, finder, source);
  }
}
