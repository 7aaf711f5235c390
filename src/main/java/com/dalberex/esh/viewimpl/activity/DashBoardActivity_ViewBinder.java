/*
 * Connects DashBoardActivity to ButterKnife: bind passes the target, finder and source to a
 * DashBoardActivityBinding and returns it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DashBoardActivity_ViewBinder implements ViewBinder<DashBoardActivity> {
  @Override
  public Unbinder bind(Finder finder, final DashBoardActivity target, Object source) {
    return new DashBoardActivityBinding<>(target, finder, source);
  }
}
