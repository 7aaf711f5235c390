/*
 * bind forwards the HomeworkHolder target, the finder and the source, in that order, to one new
 * HomeworkHolderUnbinder per call. It keeps no reference, so the caller owns the returned
 * Unbinder.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HomeworkAdapter.HomeworkHolder to ButterKnife: each bind returns a new HomeworkHolderUnbinder for that target.
 */
public final class HomeworkAdapter$HomeworkHolder_ViewBinder implements ViewBinder<HomeworkAdapter.HomeworkHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeworkAdapter.HomeworkHolder target, Object source) {
    return new HomeworkHolderUnbinder<>(target, finder, source);
  }
}
