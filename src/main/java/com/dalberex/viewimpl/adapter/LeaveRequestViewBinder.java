package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

/**
 * Fills each view field of a leave request row holder. This class assigns those fields, so the
 * holder must not declare them private.
 */
public class LeaveRequestViewBinder<T extends LeaveRequestAdapter.ViewHolder> implements Unbinder {
    public LeaveRequestViewBinder(T target, b_2 finder, Object source) {
      // Each id must exist in the row layout. The quoted label repeats the field name.
      target.imgIconStatus = finder.e(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
      target.txtFromDate = finder.e(source, R.id.txtFromDate, "field 'txtFromDate'", TextView.class);
      target.txtToDate = finder.e(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
      target.txtContactNo = finder.e(source, R.id.txtContactNo, "field 'txtContactNo'", TextView.class);
      target.linBackground = finder.e(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
      target.imgStatusBack = finder.e(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
      target.txtStatus = finder.e(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }
  }
