package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalberex.mlm.R;

/**
 * Binds the library menu: two tiles and their labels.
 */
public class LibraryMainFragmentViewBinder<T extends LibraryMainFragment> implements Unbinder {
  public LibraryMainFragmentViewBinder(final T target, butterknife.a.b_2 finder, Object source) {
    View view;
    // rel_one feeds btnMylogs and rel_two feeds btnViewBooks.
    view = finder.d(source, R.id.rel_one, "field 'btnMylogs' and method 'onClicked'");
    target.btnMylogs = finder.b(view, R.id.rel_one, "field 'btnMylogs'", RelativeLayout.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        finder.a(v, "doClick", 0, "onClicked", 0);
        // Both tiles share onClicked, which must branch on the view's id. The cast relies on both
        // ids naming RelativeLayouts.
        target.onClicked((RelativeLayout) v);
      }
    });
    view = finder.d(source, R.id.rel_two, "field 'btnViewBooks' and method 'onClicked'");
    target.btnViewBooks = finder.b(view, R.id.rel_two, "field 'btnViewBooks'", RelativeLayout.class);
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        finder.a(v, "doClick", 0, "onClicked", 0);
        target.onClicked((RelativeLayout) v);
      }
    });
    target.tvViewBooks = finder.e(source, R.id.tvViewBooks, "field 'tvViewBooks'", TextView.class);
    target.tvMyLogs = finder.e(source, R.id.tvMyLogs, "field 'tvMyLogs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
