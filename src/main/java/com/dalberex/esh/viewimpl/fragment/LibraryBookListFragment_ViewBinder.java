/*
 * bind hands LibraryBookListFragmentViewBinder the same three arguments it receives, reordered so
 * the target comes first. It does nothing else, so any view wiring for this fragment happens in
 * that constructor.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LibraryBookListFragment to ButterKnife: each bind returns a new LibraryBookListFragmentViewBinder for that target.
 */
public final class LibraryBookListFragment_ViewBinder implements ViewBinder<LibraryBookListFragment> {
  @Override
  public Unbinder bind(Finder finder, LibraryBookListFragment target, Object source) {
    return new LibraryBookListFragmentViewBinder<>(target, finder, source);
  }
}
