/*
 * Hands ButterKnife's bind call for TeacherProfileFragment to a new TeacherProfileFragmentBinder
 * built from the target, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherProfileFragment_ViewBinder implements ViewBinder<TeacherProfileFragment> {
  @Override
  public Unbinder bind(Finder finder, TeacherProfileFragment target,
      Object source) {
    return new TeacherProfileFragmentBinder<>(target, finder, source);
  }
}
