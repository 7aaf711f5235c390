package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalberex.mlm.R;

/**
 * Binds two lists and two labels. There are no listeners, so target need not be final.
 */
public class HostelMyRoomRequestViewBinder<T extends HostelMyRoomRequest> implements Unbinder {
  public HostelMyRoomRequestViewBinder(T target, butterknife.a.b_2 finder, Object source) {
    // recyclerView_first maps to mRecyclerFirst and recyclerView_second to mRecyclerSecond, in
    // that order.
    target.mRecyclerFirst = finder.e(source, R.id.recyclerView_first, "field 'mRecyclerFirst'", RecyclerView.class);
    target.mRecyclerSecond = finder.e(source, R.id.recyclerView_second, "field 'mRecyclerSecond'", RecyclerView.class);
    target.txtMyRoom = finder.e(source, R.id.txtMyRoom, "field 'txtMyRoom'", TextView.class);
    target.txtPartners = finder.e(source, R.id.txtPartners, "field 'txtPartners'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
