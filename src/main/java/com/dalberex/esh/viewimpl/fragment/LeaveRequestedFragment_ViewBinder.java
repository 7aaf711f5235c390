/*
 * Holds no fields, so one instance can serve many fragments. Each bind creates a new
 * LeaveRequestedFragmentViewBinder from the three arguments in their given order, with no null
 * checks.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LeaveRequestedFragment to ButterKnife: each bind returns a new LeaveRequestedFragmentViewBinder for that target.
 */
public final class LeaveRequestedFragment_ViewBinder implements ViewBinder<LeaveRequestedFragment> {
  @Override
  public Unbinder bind(Finder finder, LeaveRequestedFragment target, Object source) {
    return new LeaveRequestedFragmentViewBinder<>(target, finder, source);
  }
}
