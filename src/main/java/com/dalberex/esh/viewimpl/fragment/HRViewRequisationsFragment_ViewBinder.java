/*
 * Implements ButterKnife's ViewBinder for HRViewRequisationsFragment; bind does no lookup itself
 * and hands finder, target and source unchanged to the binder it returns.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HRViewRequisationsFragment to ButterKnife: each bind returns a new HRViewRequisationsFragmentBinder for that target.
 */
public final class HRViewRequisationsFragment_ViewBinder implements ViewBinder<HRViewRequisationsFragment> {
  /**
   * Implements ButterKnife's ViewBinder for HRViewRequisationsFragment; bind looks up no views
   * itself and forwards finder, target and source unchanged to the binder it returns.
   */
  @Override
  public Unbinder bind(Finder finder, HRViewRequisationsFragment target, Object source) {
    return new HRViewRequisationsFragmentBinder<>(target, finder, source);
  }
}
