package com.dalberex.viewimpl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Assigns seven fields. The class passed must match each field: ImageView for imgIconStatus and
 * imgStatusBack, LinearLayout for linBackground, TextView for the rest.
 */
public class HRViewRequisitionHolderUnbinder<T extends HRViewRequisationAdapter.ViewHolder> implements Unbinder {

  public HRViewRequisitionHolderUnbinder(final T target, Finder finder, Object source) {
    target.txtRequisitionType = finder.e(source, R.id.txtRequisitionType, "field 'txtRequisitionType'", TextView.class);
    target.imgIconStatus = finder.e(source, R.id.imgIconStatus, "field 'imgIconStatus'", ImageView.class);
    target.txtTitle = finder.e(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = finder.e(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.linBackground = finder.e(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
    target.imgStatusBack = finder.e(source, R.id.imgStatusBack, "field 'imgStatusBack'", ImageView.class);
    target.txtStatus = finder.e(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

}
