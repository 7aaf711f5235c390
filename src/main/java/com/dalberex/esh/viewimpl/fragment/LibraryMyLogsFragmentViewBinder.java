/*
 * Stores the my-logs list and the no-log text of a LibraryMyLogsFragment, looked up from a source
 * hierarchy, and clears both on unbind, which throws if repeated.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LibraryMyLogsFragmentViewBinder<T extends LibraryMyLogsFragment> implements Unbinder {
  private T target;

  public LibraryMyLogsFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;
    target.recycler_my_logs = finder.findRequiredViewAsType(source, R.id.recycler_my_logs, "field 'recycler_my_logs'", RecyclerView.class);
    // textNoLog is bound like the list and has no listener, so unbind only nulls it.
    target.textNoLog = finder.findRequiredViewAsType(source, R.id.textNoLog, "field 'textNoLog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recycler_my_logs = null;
    target.textNoLog = null;
  }
}
