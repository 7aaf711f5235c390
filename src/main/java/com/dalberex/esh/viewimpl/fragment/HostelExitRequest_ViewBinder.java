/*
 * Implements ButterKnife's ViewBinder for HostelExitRequest; bind looks up nothing itself and
 * passes finder, target and source unchanged to the returned binder's constructor.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects HostelExitRequest to ButterKnife: each bind returns a new HostelExitRequestBinder for that target.
 */
public final class HostelExitRequest_ViewBinder implements ViewBinder<HostelExitRequest> {
  @Override
  public Unbinder bind(Finder finder, HostelExitRequest target, Object source) {
    return new HostelExitRequestBinder<>(target, finder, source);
  }
}
