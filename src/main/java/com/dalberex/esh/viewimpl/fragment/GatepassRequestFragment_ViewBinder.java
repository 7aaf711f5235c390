/*
 * Implements ButterKnife's ViewBinder for GatepassRequestFragment by building a
 * GatepassRequestFragmentBinder from the target, finder and source and returning it as the
 * Unbinder.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GatepassRequestFragment_ViewBinder implements ViewBinder<GatepassRequestFragment> {
  @Override
  public Unbinder bind(Finder finder,
      GatepassRequestFragment target, Object source) {
    return new GatepassRequestFragmentBinder<>(target, finder, source);
  }
}
