package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Assigns seven holder fields. tvFromDate comes from R.id.tvFromDt and relativeStatus from
 * R.id.relStatus. Those field and id names differ, so a rename on either side must be mirrored
 * here.
 */
public class GatepassRequestHolderUnbinder<T extends GatepassRequestAdapter.GatepassRequestHolder> implements Unbinder {


 public GatepassRequestHolderUnbinder(final T target, Finder finder, Object source) {


   target.tvCreatedDate = finder.e(source, R.id.tvCreatedDate, "field 'tvCreatedDate'", TextView.class);
   target.tvFromDate = finder.e(source, R.id.tvFromDt, "field 'tvFromDate'", TextView.class);
   target.tvToDate = finder.e(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
   target.tvStatusIcon = finder.e(source, R.id.tvStatusIcon, "field 'tvStatusIcon'", TextView.class);
   target.imgIconStatus = finder.e(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
   target.linBackground = finder.e(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
   target.relativeStatus = finder.e(source, R.id.relStatus, "field 'relativeStatus'", RelativeLayout.class);
  }

}
