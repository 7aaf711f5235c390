/*
 * Stateless binder for the adapter's ViewHolder. Each bind creates a separate
 * LeaveRequestViewBinder from the unchanged target, finder and source, and the caller keeps that
 * Unbinder until it unbinds the holder.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LeaveRequestAdapter.ViewHolder to ButterKnife: each bind returns a new LeaveRequestViewBinder for that target.
 */
public final class LeaveRequestAdapter$ViewHolder_ViewBinder implements ViewBinder<LeaveRequestAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LeaveRequestAdapter.ViewHolder target, Object source) {
    return new LeaveRequestViewBinder<>(target, finder, source);
  }
}
