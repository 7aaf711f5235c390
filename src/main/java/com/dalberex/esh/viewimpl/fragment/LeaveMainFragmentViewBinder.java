/*
 * Binds the two entry tiles of a LeaveMainFragment and their labels from a source hierarchy, and
 * routes clicks on both tiles to the fragment's one onClicked method with the tapped
 * RelativeLayout. Unbind detaches both listeners before clearing the four fields, and a second
 * unbind throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LeaveMainFragmentViewBinder<T extends LeaveMainFragment> implements Unbinder {
  private T target;

  public LeaveMainFragmentViewBinder(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    // rel_one feeds btnApplyLeave and rel_two feeds btnRequestedLeave.
    view = finder.findRequiredView(source, R.id.rel_one, "field 'btnApplyLeave' and method 'onClicked'");
    target.btnApplyLeave = finder.castView(view, R.id.rel_one, "field 'btnApplyLeave'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        // onClicked has to tell the tiles apart from the layout it receives, since rel_two below
        // calls the same method; the cast holds because castView already checked the view type.
        target.onClicked((RelativeLayout) v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "field 'btnRequestedLeave' and method 'onClicked'");
    target.btnRequestedLeave = finder.castView(view, R.id.rel_two, "field 'btnRequestedLeave'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        target.onClicked((RelativeLayout) v);
      }
    });
    // The labels carry no listener, so unbind only nulls them.
    target.tvApplyLeave = finder.findRequiredViewAsType(source, R.id.tvApplyLeave, "field 'tvApplyLeave'", TextView.class);
    target.tvRequestedLeave = finder.findRequiredViewAsType(source, R.id.tvRequestedLeave, "field 'tvRequestedLeave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is cleared before the views, so a repeated call fails at this check instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnApplyLeave.setOnClickListener(null);
    target.btnRequestedLeave.setOnClickListener(null);
    target.btnApplyLeave = null;
    target.btnRequestedLeave = null;
    target.tvApplyLeave = null;
    target.tvRequestedLeave = null;
  }
}
