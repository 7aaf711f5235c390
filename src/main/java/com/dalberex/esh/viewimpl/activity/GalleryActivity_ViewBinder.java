/*
 * Entry point ButterKnife calls for GalleryActivity; the returned binding does the view lookups as
 * it is built and releases them when unbound.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects GalleryActivity to ButterKnife: each bind returns a new GalleryActivityBinding for that target.
 */
public final class GalleryActivity_ViewBinder implements ViewBinder<GalleryActivity> {
  @Override
  public Unbinder bind(Finder finder, GalleryActivity target, Object source) {
    return new GalleryActivityBinding<>(target, finder, source);
  }
}
