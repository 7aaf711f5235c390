/*
 * Implements ButterKnife's ViewBinder for HostelChangeRequest; bind looks up nothing itself and
 * passes finder, target and source unchanged to the returned binder's constructor.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelChangeRequest to ButterKnife: each bind returns a new HostelChangeRequestBinder for that target.
 */
public final class HostelChangeRequest_ViewBinder implements ViewBinder<HostelChangeRequest> {
  @Override
  public Unbinder bind(Finder finder, HostelChangeRequest target, Object source) {
    return new HostelChangeRequestBinder<>(target, finder, source);
  }
}
