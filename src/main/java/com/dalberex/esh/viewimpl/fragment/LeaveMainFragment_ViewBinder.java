/*
 * Does no view lookup of its own. bind forwards target, finder and source untouched to a new
 * LeaveMainFragmentViewBinder, and the caller keeps the returned Unbinder to call unbind later.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LeaveMainFragment to ButterKnife: each bind returns a new LeaveMainFragmentViewBinder for that target.
 */
public final class LeaveMainFragment_ViewBinder implements ViewBinder<LeaveMainFragment> {
  @Override
  public Unbinder bind(Finder finder, LeaveMainFragment target, Object source) {
    return new LeaveMainFragmentViewBinder<>(target, finder, source);
  }
}
