/*
 * bind only constructs StudentListViewBinder from the three arguments it receives, target first,
 * and returns it. It stores nothing and validates nothing, so null handling rests with that
 * constructor.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects StudentListAdapter.ViewHolder to ButterKnife: each bind returns a new StudentListViewBinder for that target.
 */
public final class StudentListAdapter$ViewHolder_ViewBinder implements ViewBinder<StudentListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StudentListAdapter.ViewHolder target, Object source) {
    return new StudentListViewBinder<>(target, finder, source);
  }
}
