/*
 * Hands ButterKnife a way to bind LoginActivity: lookups run in the binding's constructor, and its
 * unbind clears them.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LoginActivity to ButterKnife: each bind returns a new LoginActivityBinding for that target.
 */
public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivityBinding<>(target, finder, source);
  }
}
