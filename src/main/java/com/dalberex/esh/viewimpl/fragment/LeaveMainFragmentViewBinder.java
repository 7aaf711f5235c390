package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Binds the leave menu: two tiles and their labels.
 */
public class LeaveMainFragmentViewBinder<T extends LeaveMainFragment> implements Unbinder {
  private T target;

  public LeaveMainFragmentViewBinder(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    // rel_one feeds btnMylogs and rel_two feeds btnViewBooks. These are the same field names as in
    // the library menu binder, so go by the ids.
    view = finder.findRequiredView(source, R.id.rel_one, "field 'btnMylogs' and method 'onClicked'");
    target.btnMylogs = finder.castView(view, R.id.rel_one, "field 'btnMylogs'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        // Both tiles call onClicked, which must branch on the view's id.
        target.onClicked((RelativeLayout) v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "field 'btnViewBooks' and method 'onClicked'");
    target.btnViewBooks = finder.castView(view, R.id.rel_two, "field 'btnViewBooks'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        target.onClicked((RelativeLayout) v);
      }
    });
    target.tvApplyLeave = finder.findRequiredViewAsType(source, R.id.tvApplyLeave, "field 'tvApplyLeave'", TextView.class);
    target.tvRequestedLeave = finder.findRequiredViewAsType(source, R.id.tvRequestedLeave, "field 'tvRequestedLeave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.btnMylogs.setOnClickListener(null);
    target.btnViewBooks.setOnClickListener(null);
    target.btnMylogs = null;
    target.btnViewBooks = null;
    target.tvApplyLeave = null;
    target.tvRequestedLeave = null;
  }
}
