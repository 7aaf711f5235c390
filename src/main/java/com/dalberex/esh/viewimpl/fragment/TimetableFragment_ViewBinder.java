/*
 * Hands ButterKnife's bind call for TimetableFragment to a new TimetableFragmentBinder built from
 * the target, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimetableFragment_ViewBinder implements ViewBinder<TimetableFragment> {
  @Override
  public Unbinder bind(Finder finder, TimetableFragment target,
      Object source) {
    return new TimetableFragmentBinder<>(target, finder, source);
  }
}
