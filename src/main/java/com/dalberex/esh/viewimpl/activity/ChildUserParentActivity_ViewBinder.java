/*
 * Gives ButterKnife one entry point for ChildUserParentActivity; the caller keeps the returned
 * Unbinder to release the bound view later.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects ChildUserParentActivity to ButterKnife: each bind returns a new ChildUserParentActivityBinding for that target.
 */
public final class ChildUserParentActivity_ViewBinder implements ViewBinder<ChildUserParentActivity> {
  @Override
  public Unbinder bind(Finder finder, ChildUserParentActivity target, Object source) {
    return new ChildUserParentActivityBinding<>(target, finder, source);
  }
}
