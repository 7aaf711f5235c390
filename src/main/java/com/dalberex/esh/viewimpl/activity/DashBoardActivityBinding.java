/*
 * Fills a DashBoardActivity's navigationView, toolbar and drawer fields from views found in source
 * by id, and clears them again in unbind(). Each lookup is required and typed, so a missing id or
 * a view of another class makes the constructor fail.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class DashBoardActivityBinding<T extends DashBoardActivity> implements Unbinder {
  private T target;

  public DashBoardActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.navigationView = finder.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbarDashboard, "field 'toolbar'", Toolbar.class);
    target.drawer = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() hits the guard above and throws instead of
    // running twice.
    this.target = null;
    target.navigationView = null;
    target.toolbar = null;
    target.drawer = null;
  }
}
