/*
 * Keeps no state and checks no argument: bind passes target, finder and source, in that order, to
 * one fresh HostelRoomRequestViewBinder per call, whose type argument the diamond infers.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelRoomRequest to ButterKnife: each bind returns a new HostelRoomRequestViewBinder for that target.
 */
public final class HostelRoomRequest_ViewBinder implements ViewBinder<HostelRoomRequest> {
  @Override
  public Unbinder bind(Finder finder, HostelRoomRequest target, Object source) {
    return new HostelRoomRequestViewBinder<>(target, finder, source);
  }
}
