/*
 * ButterKnife entry point for TransportActivity; the recycler is found as the binding is built and
 * released when it is unbound.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects TransportActivity to ButterKnife: each bind returns a new TransportActivityBinding for that target.
 */
public final class TransportActivity_ViewBinder implements ViewBinder<TransportActivity> {
  @Override
  public Unbinder bind(Finder finder, TransportActivity target, Object source) {
    return new TransportActivityBinding<>(target, finder, source);
  }
}
