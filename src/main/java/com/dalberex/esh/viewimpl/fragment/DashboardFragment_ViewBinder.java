/*
 * Implements ButterKnife's ViewBinder for DashboardFragment; bind looks up nothing itself and
 * passes finder, target and source unchanged to the returned binder's constructor.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects DashboardFragment to ButterKnife: each bind returns a new DashboardFragmentBinder for that target.
 */
public final class DashboardFragment_ViewBinder implements ViewBinder<DashboardFragment> {
  @Override
  public Unbinder bind(Finder finder, DashboardFragment target, Object source) {
    return new DashboardFragmentBinder<>(target, finder, source);
  }
}
