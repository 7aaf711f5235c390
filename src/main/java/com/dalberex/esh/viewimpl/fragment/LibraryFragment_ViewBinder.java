/*
 * Stateless and argument-checking free. Each bind builds one new LibraryFragmentViewBinder from
 * target, finder and source, and the diamond infers its type argument from the LibraryFragment
 * target.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LibraryFragment to ButterKnife: each bind returns a new LibraryFragmentViewBinder for that target.
 */
public final class LibraryFragment_ViewBinder implements ViewBinder<LibraryFragment> {
  @Override
  public Unbinder bind(Finder finder, LibraryFragment target, Object source) {
    return new LibraryFragmentViewBinder<>(target, finder, source);
  }
}
