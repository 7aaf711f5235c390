/*
 * ButterKnife entry point for SubscribeActivity; the two views are found when the binding is built
 * and cleared on unbind.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects SubscribeActivity to ButterKnife: each bind returns a new SubscribeActivityBinding for that target.
 */
public final class SubscribeActivity_ViewBinder implements ViewBinder<SubscribeActivity> {
  @Override
  public Unbinder bind(Finder finder, SubscribeActivity target, Object source) {
    return new SubscribeActivityBinding<>(target, finder, source);
  }
}
