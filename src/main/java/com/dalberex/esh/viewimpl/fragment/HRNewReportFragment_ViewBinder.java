/*
 * Implements ButterKnife's ViewBinder for HRNewReportFragment; bind looks up nothing itself and
 * passes finder, target and source unchanged to the returned binder's constructor.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HRNewReportFragment to ButterKnife: each bind returns a new HRNewReportFragmentBinder for that target.
 */
public final class HRNewReportFragment_ViewBinder implements ViewBinder<HRNewReportFragment> {
  @Override
  public Unbinder bind(Finder finder, HRNewReportFragment target, Object source) {
    return new HRNewReportFragmentBinder<>(target, finder, source);
  }
}
