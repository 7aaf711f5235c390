/*
 * ButterKnife entry point for SocialActivity; the binding's constructor does the lookups, and its
 * unbind releases them.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects SocialActivity to ButterKnife: each bind returns a new SocialActivityBinding for that target.
 */
public final class SocialActivity_ViewBinder implements ViewBinder<SocialActivity> {
  @Override
  public Unbinder bind(Finder finder, SocialActivity target, Object source) {
    return new SocialActivityBinding<>(target, finder, source);
  }
}
