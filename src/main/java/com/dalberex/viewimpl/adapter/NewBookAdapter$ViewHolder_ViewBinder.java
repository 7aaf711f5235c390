/*
 * Each bind constructs one NewBookViewBinder from the ViewHolder target, finder and source, in
 * that order. No argument is checked and nothing is kept, so the caller owns the result.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects NewBookAdapter.ViewHolder to ButterKnife: each bind returns a new NewBookViewBinder for that target.
 */
public final class NewBookAdapter$ViewHolder_ViewBinder implements ViewBinder<NewBookAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewBookAdapter.ViewHolder target, Object source) {
    return new NewBookViewBinder<>(target, finder, source);
  }
}
