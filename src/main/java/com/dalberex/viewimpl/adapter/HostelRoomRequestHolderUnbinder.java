package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Uses the same status fields as HRViewRequisitionHolderUnbinder: imgIconStatus, linBackground,
 * imgStatusBack, txtStatus and txtDate. txtRemark stands in for title and type.
 */
public class HostelRoomRequestHolderUnbinder<T extends HostelRoomRequestAdapter.ViewHolder> implements Unbinder {

  public HostelRoomRequestHolderUnbinder(final T target, Finder finder, Object source) {
    target.imgIconStatus = finder.e(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
    target.txtRemark = finder.e(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    target.txtDate = finder.e(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.linBackground = finder.e(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
    target.imgStatusBack = finder.e(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
    target.txtStatus = finder.e(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

}
