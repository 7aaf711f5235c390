/*
 * Implements ButterKnife's ViewBinder for GatepassMainFragment by building a
 * GatepassMainFragmentBinder from the target, finder and source and returning it as the Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GatepassMainFragment_ViewBinder implements ViewBinder<GatepassMainFragment> {
  @Override
  public Unbinder bind(Finder finder, GatepassMainFragment target,
      Object source) {
    return new GatepassMainFragmentBinder<>(target, finder, source);
  }
}
