/*
 * Implements ButterKnife's ViewBinder for GatepassViewRequestFragment; bind performs no view
 * lookup here and forwards finder, target and source unchanged to the new binder object it
 * returns.
 */
package com.dalberex.esh.viewimpl.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Connects GatepassViewRequestFragment to ButterKnife: each bind returns a new GatepassViewRequestFragmentBinder for that target.
 */
public final class GatepassViewRequestFragment_ViewBinder implements ViewBinder<GatepassViewRequestFragment> {
  @Override
  public Unbinder bind(Finder finder, GatepassViewRequestFragment target, Object source) {
    return new GatepassViewRequestFragmentBinder<>(target, finder, source);
  }
}
