/*
 * Looks up two RecyclerViews and two TextViews of a HostelMyRoomRequest in a source view hierarchy
 * and stores them in its fields, with no click handling; unbind clears the same four fields and
 * may run only once.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HostelMyRoomRequestViewBinder<T extends HostelMyRoomRequest> implements Unbinder {
  private T target;

  public HostelMyRoomRequestViewBinder(T target, Finder finder, Object source) {
    this.target = target;
    // Throws if recyclerView_first is absent from source or is not a RecyclerView; the same holds
    // for each lookup below.
    target.mRecyclerFirst = finder.findRequiredViewAsType(source, R.id.recyclerView_first, "field 'mRecyclerFirst'", RecyclerView.class);
    target.mRecyclerSecond = finder.findRequiredViewAsType(source, R.id.recyclerView_second, "field 'mRecyclerSecond'", RecyclerView.class);
    target.txtMyRoom = finder.findRequiredViewAsType(source, R.id.txtMyRoom, "field 'txtMyRoom'", TextView.class);
    target.txtPartners = finder.findRequiredViewAsType(source, R.id.txtPartners, "field 'txtPartners'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;
    target.mRecyclerFirst = null;
    target.mRecyclerSecond = null;
    target.txtMyRoom = null;
    target.txtPartners = null;
  }
}
