/*
 * bind passes target, finder and source, in that order, to one fresh LibraryMyLogsViewBinder per
 * call, with the diamond supplying the type argument. There are no null checks and no stored
 * state.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LibraryMyLogsAdapter.ViewHolder to ButterKnife: each bind returns a new LibraryMyLogsViewBinder for that target.
 */
public final class LibraryMyLogsAdapter$ViewHolder_ViewBinder implements ViewBinder<LibraryMyLogsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LibraryMyLogsAdapter.ViewHolder target, Object source) {
    return new LibraryMyLogsViewBinder<>(target, finder, source);
  }
}
