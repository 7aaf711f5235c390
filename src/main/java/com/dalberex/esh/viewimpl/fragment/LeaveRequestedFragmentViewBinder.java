package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalberex.mlm.R;

/**
 * Binds the requested-leave list and its two labels.
 */
public class LeaveRequestedFragmentViewBinder<T extends LeaveRequestedFragment> implements Unbinder {
  public LeaveRequestedFragmentViewBinder(T target, butterknife.a.b_2 finder, Object source) {
    target.recyclerView = finder.e(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Id txtTitle feeds the field textView. If one side is renamed, the other must follow.
    target.textView = finder.e(source, R.id.txtTitle, "field 'textView'", TextView.class);
    target.txtReqLeave = finder.e(source, R.id.txtReqLeave, "field 'txtReqLeave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
