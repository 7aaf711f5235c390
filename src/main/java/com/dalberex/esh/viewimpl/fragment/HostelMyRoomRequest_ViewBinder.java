/*
 * Implements ButterKnife's ViewBinder for HostelMyRoomRequest; bind looks up no views itself and
 * forwards finder, target and source unchanged to the binder it returns.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelMyRoomRequest to ButterKnife: each bind returns a new HostelMyRoomRequestViewBinder for that target.
 */
public final class HostelMyRoomRequest_ViewBinder implements ViewBinder<HostelMyRoomRequest> {
  @Override
  public Unbinder bind(Finder finder, HostelMyRoomRequest target, Object source) {
    return new HostelMyRoomRequestViewBinder<>(target, finder, source);
  }
}
