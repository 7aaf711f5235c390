/*
 * Implements ButterKnife's ViewBinder for GatepassRequestHolder: it passes the target holder, the
 * finder and the source object to a new GatepassRequestHolderUnbinder and returns that as the
 * Unbinder.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GatepassRequestAdapter$GatepassRequestHolder_ViewBinder
        implements ViewBinder<GatepassRequestAdapter.GatepassRequestHolder> {
  @Override
  public Unbinder bind(final Finder finder,
                             final GatepassRequestAdapter.GatepassRequestHolder target, Object source) {
    return new GatepassRequestHolderUnbinder<>(target, finder, source);
  }
}
