/*
 * bind forwards the TimetableHolder target, the finder and the source, in that order, to a new
 * TimetableViewBinder and returns it. There is no check and no cache, so each call yields a
 * separate Unbinder.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects TimetableAdapter.TimetableHolder to ButterKnife: each bind returns a new TimetableViewBinder for that target.
 */
public final class TimetableAdapter$TimetableHolder_ViewBinder implements ViewBinder<TimetableAdapter.TimetableHolder> {
  @Override
  public Unbinder bind(Finder finder, TimetableAdapter.TimetableHolder target, Object source) {
    return new TimetableViewBinder<>(target, finder, source);
  }
}
