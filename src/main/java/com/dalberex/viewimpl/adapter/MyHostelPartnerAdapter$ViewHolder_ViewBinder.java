/*
 * Holds nothing between calls, so a single instance works for every holder. bind forwards its
 * three arguments unchanged to a new MyHostelPartnerViewBinder and returns that object as the
 * Unbinder.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects MyHostelPartnerAdapter.ViewHolder to ButterKnife: each bind returns a new MyHostelPartnerViewBinder for that target.
 */
public final class MyHostelPartnerAdapter$ViewHolder_ViewBinder implements ViewBinder<MyHostelPartnerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyHostelPartnerAdapter.ViewHolder target, Object source) {
    return new MyHostelPartnerViewBinder<>(target, finder, source);
  }
}
