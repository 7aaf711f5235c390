/*
 * Binds an ImagesActivity through ButterKnife; the returned Unbinder, created fresh on every call,
 * is what releases the looked-up views.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects ImagesActivity to ButterKnife: each bind returns a new ImagesActivityBinding for that target.
 */
public final class ImagesActivity_ViewBinder implements ViewBinder<ImagesActivity> {
  @Override
  public Unbinder bind(Finder finder, ImagesActivity target, Object source) {
    return new ImagesActivityBinding<>(target, finder, source);
  }
}
