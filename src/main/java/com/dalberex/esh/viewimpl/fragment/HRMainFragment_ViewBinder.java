/*
 * Implements ButterKnife's ViewBinder for HRMainFragment; bind looks up nothing itself and passes
 * finder, target and source unchanged to the binder's constructor.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HRMainFragment to ButterKnife: each bind returns a new HRMainFragmentBinder for that target.
 */
public final class HRMainFragment_ViewBinder implements ViewBinder<HRMainFragment> {
  @Override
  public Unbinder bind(Finder finder, HRMainFragment target, Object source) {
    return new HRMainFragmentBinder<>(target, finder, source);
  }
}
