/*
 * Keeps no fields and checks no argument. Every bind builds a distinct HostelMyRoomHolderUnbinder
 * from the same target, finder and source it receives, so one holder bound twice yields two
 * instances.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelMyRoomAdapter.ViewHolder to ButterKnife: each bind returns a new HostelMyRoomHolderUnbinder for that target.
 */
public final class HostelMyRoomAdapter$ViewHolder_ViewBinder implements ViewBinder<HostelMyRoomAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HostelMyRoomAdapter.ViewHolder target, Object source) {
    return new HostelMyRoomHolderUnbinder<>(target, finder, source);
  }
}
