/*
 * Implements ButterKnife's ViewBinder for HRLeaveRequestedFragment; bind performs no view lookup
 * here and forwards finder, target and source unchanged to the new binder object it returns.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HRLeaveRequestedFragment to ButterKnife: each bind returns a new HRLeaveRequestedFragmentBinder for that target.
 */
public final class HRLeaveRequestedFragment_ViewBinder implements ViewBinder<HRLeaveRequestedFragment> {
  @Override
  public Unbinder bind(Finder finder, HRLeaveRequestedFragment target, Object source) {
    return new HRLeaveRequestedFragmentBinder<>(target, finder, source);
  }
}
