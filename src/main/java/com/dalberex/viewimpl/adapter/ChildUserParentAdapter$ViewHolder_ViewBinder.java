/*
 * Stateless binder for the adapter's nested ViewHolder type. bind gives ChildUserParentUnbinder
 * the target, finder and source unchanged and returns one new instance per holder bound.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects ChildUserParentAdapter.ViewHolder to ButterKnife: each bind returns a new ChildUserParentUnbinder for that target.
 */
public final class ChildUserParentAdapter$ViewHolder_ViewBinder implements ViewBinder<ChildUserParentAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChildUserParentAdapter.ViewHolder target, Object source) {
    return new ChildUserParentUnbinder<>(target, finder, source);
  }
}
