/*
 * Hands ButterKnife's bind call for StudentProfileFragment to a new StudentProfileFragmentBinder
 * built from the target, finder and source.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentProfileFragment_ViewBinder implements ViewBinder<StudentProfileFragment> {
  @Override
  public Unbinder bind(Finder finder, StudentProfileFragment target,
      Object source) {
    return new StudentProfileFragmentBinder<>(target, finder, source);
  }
}
