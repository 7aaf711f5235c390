/*
 * bind forwards target, finder and source, in that order, to a new
 * NewLibraryBookListFragmentViewBinder and returns it as the Unbinder. No argument is checked
 * here, so a null target reaches that constructor as is.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects NewLibraryBookListFragment to ButterKnife: each bind returns a new NewLibraryBookListFragmentViewBinder for that target.
 */
public final class NewLibraryBookListFragment_ViewBinder implements ViewBinder<NewLibraryBookListFragment> {
  @Override
  public Unbinder bind(Finder finder, NewLibraryBookListFragment target, Object source) {
    return new NewLibraryBookListFragmentViewBinder<>(target, finder, source);
  }
}
