/*
 * The view lookups run inside the binding's constructor, so they happen during bind, and the
 * returned Unbinder is what later clears the four fields.
 */
package com.dalberex.esh.serviceimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects AttendanceListActivity to ButterKnife: each bind returns a new AttendanceListActivityBinding for that target.
 */
public final class AttendanceListActivity_ViewBinder implements ViewBinder<AttendanceListActivity> {
  @Override
  public Unbinder bind(Finder finder, AttendanceListActivity target, Object source) {
    return new AttendanceListActivityBinding<>(target, finder, source);
  }
}
