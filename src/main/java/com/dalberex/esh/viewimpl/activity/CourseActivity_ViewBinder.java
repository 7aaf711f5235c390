package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife view binder that injects CourseActivity view references at runtime.
 */
public final class CourseActivity_ViewBinder implements ViewBinder<CourseActivity> {
  /**
   * Injects bound views into the target activity and returns an Unbinder instance.
   */
  @Override
  public Unbinder bind(Finder finder, CourseActivity target, Object source) {
    // Every call creates a new binding for the given target, and the Unbinder returned is what
    // releases those views.
    return new CourseActivityBinding<>(target, finder, source);
  }
}
