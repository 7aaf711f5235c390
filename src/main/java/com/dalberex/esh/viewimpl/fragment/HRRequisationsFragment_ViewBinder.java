/*
 * Implements ButterKnife's ViewBinder for HRRequisationsFragment; bind looks up no views itself
 * and forwards finder, target and source unchanged to the binder it returns.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HRRequisationsFragment to ButterKnife: each bind returns a new HRRequisationsFragmentBinder for that target.
 */
public final class HRRequisationsFragment_ViewBinder implements ViewBinder<HRRequisationsFragment> {
  @Override
  public Unbinder bind(Finder finder, HRRequisationsFragment target, Object source) {
    return new HRRequisationsFragmentBinder<>(target, finder, source);
  }
}
