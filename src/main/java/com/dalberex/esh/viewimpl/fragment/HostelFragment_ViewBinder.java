/*
 * Implements ButterKnife's ViewBinder for HostelFragment; bind looks up nothing itself and passes
 * finder, target and source unchanged to the binder's constructor.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelFragment to ButterKnife: each bind returns a new HostelFragmentViewBinder for that target.
 */
public final class HostelFragment_ViewBinder implements ViewBinder<HostelFragment> {
  @Override
  public Unbinder bind(Finder finder, HostelFragment target, Object source) {
    return new HostelFragmentViewBinder<>(target, finder, source);
  }
}
