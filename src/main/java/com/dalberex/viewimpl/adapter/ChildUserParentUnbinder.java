package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class ChildUserParentUnbinder<T extends ChildUserParentAdapter.ViewHolder> implements Unbinder {

  public ChildUserParentUnbinder(final T target, Finder finder, Object source) {
    target.txtAdmissionNo = finder.e(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", TextView.class);
    // txtTitle is filled from R.id.txtTitleName. Because the field and id names differ, renaming
    // either side means changing this line.
    target.txtTitle = finder.e(source, R.id.txtTitleName, "field 'txtTitle'", TextView.class);
  }

}
