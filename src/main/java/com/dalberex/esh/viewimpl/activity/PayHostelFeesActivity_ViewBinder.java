/*
 * Lets ButterKnife bind PayHostelFeesActivity. Views are found as the returned binding is
 * constructed and released when the caller invokes its unbind method.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PayHostelFeesActivity to ButterKnife: each bind returns a new PayHostelFeesActivityBinding for that target.
 */
public final class PayHostelFeesActivity_ViewBinder implements ViewBinder<PayHostelFeesActivity> {
  @Override
  public Unbinder bind(Finder finder, PayHostelFeesActivity target, Object source) {
    return new PayHostelFeesActivityBinding<>(target, finder, source);
  }
}
