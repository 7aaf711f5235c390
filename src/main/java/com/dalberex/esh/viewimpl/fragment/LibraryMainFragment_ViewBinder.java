/*
 * bind passes its arguments straight through, target first, then finder, then source, to a new
 * LibraryMainFragmentViewBinder. It keeps no reference to the Unbinder it returns, so releasing it
 * is up to the caller.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LibraryMainFragment to ButterKnife: each bind returns a new LibraryMainFragmentViewBinder for that target.
 */
public final class LibraryMainFragment_ViewBinder implements ViewBinder<LibraryMainFragment> {
  @Override
  public Unbinder bind(Finder finder, LibraryMainFragment target, Object source) {
    return new LibraryMainFragmentViewBinder<>(target, finder, source);
  }
}
