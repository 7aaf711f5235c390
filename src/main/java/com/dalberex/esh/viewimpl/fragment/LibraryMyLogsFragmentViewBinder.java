package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalberex.mlm.R;

/**
 * Binds the log list and textNoLog. The fields keep the id names, including the underscores.
 */
public class LibraryMyLogsFragmentViewBinder<T extends LibraryMyLogsFragment> implements Unbinder {
  public LibraryMyLogsFragmentViewBinder(T target, butterknife.a.b_2 finder, Object source) {
    target.recycler_my_logs = finder.e(source, R.id.recycler_my_logs, "field 'recycler_my_logs'", RecyclerView.class);
    target.textNoLog = finder.e(source, R.id.textNoLog, "field 'textNoLog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
