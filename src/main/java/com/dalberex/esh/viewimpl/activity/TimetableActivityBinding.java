package com.dalberex.esh.viewimpl.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Bound from ids viewpager and tabs, which differ from the field names. Both are required.
 */
public class TimetableActivityBinding<T extends TimetableActivity> implements Unbinder {
  public TimetableActivityBinding(T target, Finder finder, Object source) {
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }
}
