/*
 * Implements ButterKnife's ViewBinder for AttendanceStudentFragment; bind performs no view lookup
 * here and forwards finder, target and source unchanged to the new binder object it returns.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects AttendanceStudentFragment to ButterKnife: each bind returns a new AttendanceStudentFragmentBinder for that target.
 */
public final class AttendanceStudentFragment_ViewBinder implements ViewBinder<AttendanceStudentFragment> {
  @Override
  public Unbinder bind(Finder finder, AttendanceStudentFragment target, Object source) {
    return new AttendanceStudentFragmentBinder<>(target, finder, source);
  }
}
