/*
 * ButterKnife's entry point for HomeworkActivity. No binding is cached between calls, so binding
 * twice gives two separate Unbinders for the same activity.
 */
package com.dalberex.esh.viewimpl.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HomeworkActivity to ButterKnife: each bind returns a new HomeworkActivityBinding for that target.
 */
public final class HomeworkActivity_ViewBinder implements ViewBinder<HomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkActivity target, Object source) {
    return new HomeworkActivityBinding<>(target, finder, source);
  }
}
