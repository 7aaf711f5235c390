/*
 * Implements ButterKnife's ViewBinder for HRSalryStructureFragment; bind performs no view lookup
 * here and forwards finder, target and source unchanged to the new binder it returns.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HRSalryStructureFragment to ButterKnife: each bind returns a new HRSalaryStructureFragmentBinder for that target.
 */
public final class HRSalryStructureFragment_ViewBinder implements ViewBinder<HRSalryStructureFragment> {
  @Override
  public Unbinder bind(Finder finder, HRSalryStructureFragment target, Object source) {
    return new HRSalaryStructureFragmentBinder<>(target, finder, source);
  }
}
