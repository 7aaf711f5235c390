/*
 * Keeps nothing between calls. Every bind yields a distinct LibraryMyLogsFragmentViewBinder built
 * from the unchanged target, finder and source, and the caller holds that Unbinder until it
 * unbinds.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects LibraryMyLogsFragment to ButterKnife: each bind returns a new LibraryMyLogsFragmentViewBinder for that target.
 */
public final class LibraryMyLogsFragment_ViewBinder implements ViewBinder<LibraryMyLogsFragment> {
  @Override
  public Unbinder bind(Finder finder, LibraryMyLogsFragment target, Object source) {
    return new LibraryMyLogsFragmentViewBinder<>(target, finder, source);
  }
}
