/*
 * Implements ButterKnife's ViewBinder for AttendanceTeacherFragment; bind performs no view lookup
 * here and forwards finder, target and source unchanged to the new binder object it returns.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects AttendanceTeacherFragment to ButterKnife: each bind returns a new AttendanceTeacherFragmentBinder for that target.
 */
public final class AttendanceTeacherFragment_ViewBinder implements ViewBinder<AttendanceTeacherFragment> {
  @Override
  public Unbinder bind(Finder finder, AttendanceTeacherFragment target, Object source) {
    return new AttendanceTeacherFragmentBinder<>(target, finder, source);
  }
}
