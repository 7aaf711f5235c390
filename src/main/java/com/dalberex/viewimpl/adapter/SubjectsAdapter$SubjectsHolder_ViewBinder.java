/*
 * Keeps no state and one instance serves any number of holders. Every bind returns a distinct
 * SubjectsViewBinder built from the unchanged SubjectsHolder target, finder and source.
 */
package com.dalberex.viewimpl.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects SubjectsAdapter.SubjectsHolder to ButterKnife: each bind returns a new SubjectsViewBinder for that target.
 */
public final class SubjectsAdapter$SubjectsHolder_ViewBinder implements ViewBinder<SubjectsAdapter.SubjectsHolder> {
  @Override
  public Unbinder bind(Finder finder, SubjectsAdapter.SubjectsHolder target, Object source) {
    return new SubjectsViewBinder<>(target, finder, source);
  }
}
