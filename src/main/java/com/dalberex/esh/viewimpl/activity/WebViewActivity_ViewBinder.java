/*
 * Binds WebViewActivity for ButterKnife; the WebView is found as the returned binding is built and
 * cleared on unbind.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects WebViewActivity to ButterKnife: each bind returns a new WebViewActivityBinding for that target.
 */
public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivityBinding<>(target, finder, source);
  }
}
