/*
 * bind hands the nested ViewHolder target, the finder and the source straight to a new
 * HostelRoomRequestHolderUnbinder and returns it. No lookup or validation happens here, and
 * nothing is cached between calls.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelRoomRequestAdapter.ViewHolder to ButterKnife: each bind returns a new HostelRoomRequestHolderUnbinder for that target.
 */
public final class HostelRoomRequestAdapter$ViewHolder_ViewBinder implements ViewBinder<HostelRoomRequestAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HostelRoomRequestAdapter.ViewHolder target, Object source) {
    return new HostelRoomRequestHolderUnbinder<>(target, finder, source);
  }
}
