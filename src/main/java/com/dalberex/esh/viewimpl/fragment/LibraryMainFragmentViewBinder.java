/*
 * Binds the two library entry tiles of a LibraryMainFragment and their labels from a source
 * hierarchy, and sends clicks on either tile to the one onClicked method with the tapped
 * RelativeLayout. Unbind removes both listeners, then nulls the four fields, and throws on a
 * second call.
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

public class LibraryMainFragmentViewBinder<T extends LibraryMainFragment> implements Unbinder {
  private T target;

  public LibraryMainFragmentViewBinder(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    // rel_one feeds btnViewBooks and rel_two feeds btnMylogs.
    view = finder.findRequiredView(source, R.id.rel_one, "field 'btnViewBooks' and method 'onClicked'");
    target.btnViewBooks = finder.castView(view, R.id.rel_one, "field 'btnViewBooks'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        // Both tiles share onClicked, so that method has to tell them apart from the layout passed
        // in; the cast holds because castView checked the type first.
        target.onClicked((RelativeLayout) v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "field 'btnMylogs' and method 'onClicked'");
    target.btnMylogs = finder.castView(view, R.id.rel_two, "field 'btnMylogs'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        target.onClicked((RelativeLayout) v);
      }
    });
    target.tvViewBooks = finder.findRequiredViewAsType(source, R.id.tvViewBooks, "field 'tvViewBooks'", TextView.class);
    target.tvMyLogs = finder.findRequiredViewAsType(source, R.id.tvMyLogs, "field 'tvMyLogs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The two tiles can be detached in either order, but both listeners must go before their
    // fields are nulled, since the fields are the only way to reach the views.
    target.btnMylogs.setOnClickListener(null);
    target.btnViewBooks.setOnClickListener(null);
    target.btnMylogs = null;
    target.btnViewBooks = null;
    target.tvViewBooks = null;
    target.tvMyLogs = null;
  }
}
