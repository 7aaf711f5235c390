/*
 * Implements ButterKnife's ViewBinder for BookAdapter.ViewHolder; bind looks up no views itself
 * and passes finder, target and source unchanged to the binding's constructor.
 */
package com.dalberex.esh.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects BookAdapter.ViewHolder to ButterKnife: each bind returns a new BookViewHolderBinding for that target.
 */
public final class BookAdapter$ViewHolder_ViewBinder implements ViewBinder<BookAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BookAdapter.ViewHolder target, Object source) {
    return new BookViewHolderBinding<>(target, finder, source);
  }
}
