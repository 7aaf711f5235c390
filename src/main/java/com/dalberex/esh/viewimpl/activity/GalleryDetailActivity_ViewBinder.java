/*
 * Lets ButterKnife bind a GalleryDetailActivity. The work happens in the binding's constructor,
 * and the caller keeps the returned Unbinder to clear the views later.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects GalleryDetailActivity to ButterKnife: each bind returns a new GalleryDetailActivityBinding for that target.
 */
public final class GalleryDetailActivity_ViewBinder implements ViewBinder<GalleryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GalleryDetailActivity target, Object source) {
    return new GalleryDetailActivityBinding<>(target, finder, source);
  }
}
