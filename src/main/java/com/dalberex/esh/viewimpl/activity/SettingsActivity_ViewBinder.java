/*
 * Binds SettingsActivity for ButterKnife; the radio views are found as the binding is built and
 * released when it is unbound.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects SettingsActivity to ButterKnife: each bind returns a new SettingsActivityBinding for that target.
 */
public final class SettingsActivity_ViewBinder implements ViewBinder<SettingsActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingsActivity target, Object source) {
    return new SettingsActivityBinding<>(target, finder, source);
  }
}
