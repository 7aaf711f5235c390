/*
 * ButterKnife's entry point for PrivacyPolicy; the binding finds the WebView when built and clears
 * it on unbind.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PrivacyPolicy to ButterKnife: each bind returns a new PrivacyPolicyBinding for that target.
 */
public final class PrivacyPolicy_ViewBinder implements ViewBinder<PrivacyPolicy> {
  @Override
  public Unbinder bind(Finder finder, PrivacyPolicy target, Object source) {
    return new PrivacyPolicyBinding<>(target, finder, source);
  }
}
