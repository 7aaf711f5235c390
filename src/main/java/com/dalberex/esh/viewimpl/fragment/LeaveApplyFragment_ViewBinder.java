/*
 * Stateless. Every bind call builds a separate LeaveApplyFragmentViewBinder from the unchanged
 * target, finder and source, so two calls for one fragment give two independent Unbinder objects.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LeaveApplyFragment to ButterKnife: each bind returns a new LeaveApplyFragmentViewBinder for that target.
 */
public final class LeaveApplyFragment_ViewBinder implements ViewBinder<LeaveApplyFragment> {
  @Override
  public Unbinder bind(Finder finder, LeaveApplyFragment target, Object source) {
    return new LeaveApplyFragmentViewBinder<>(target, finder, source);
  }
}
