/*
 * Binds a TimetableActivity's ViewPager (id viewpager) and TabLayout (id tabs) into viewPager and
 * tabLayout. Connecting the tabs to the pager is not done here. unbind() nulls both fields and
 * throws on a second call.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class TimetableActivityBinding<T extends TimetableActivity> implements Unbinder {
  private T target;

  public TimetableActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields to make the binding single-use.
    this.target = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
