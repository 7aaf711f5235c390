package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Assigns CircularHolder's six fields. txtPublishDate and tvPublishDate come from separate ids, as
 * do txtToDate and tvToDate.
 */
public class CircularHolderUnbinder<T extends CircularAdapter.CircularHolder> implements Unbinder {

  public CircularHolderUnbinder(final T target, Finder finder, Object source) {
    target.txtTitle = finder.e(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtPublishDate = finder.e(source, R.id.txtPublishDate, "field 'txtPublishDate'", TextView.class);
    target.tvPublishDate = finder.e(source, R.id.tvPublishDate, "field 'tvPublishDate'", TextView.class);
    target.txtToDate = finder.e(source, R.id.txtToDate, "field 'txtToDate'", TextView.class);
    target.tvToDate = finder.e(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.btnReadMore = finder.e(source, R.id.btnReadMore, "field 'btnReadMore'", Button.class);
  }

}
