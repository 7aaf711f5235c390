package com.dalberex.esh.serviceimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects PostAttendanceActivity to ButterKnife: each bind returns a new PostAttendanceActivityBinder for that target.
 */
public final class PostAttendanceActivity_ViewBinder implements ViewBinder<PostAttendanceActivity> {
  @Override
  public Unbinder bind(Finder finder, PostAttendanceActivity target, Object source) {
    return new PostAttendanceActivityBinder<>(target, finder, source);
  }
}
