package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

/**
 * Binds the four text views of a hostel partner row. The holder's fields must stay visible to this
 * class.
 */
public class MyHostelPartnerViewBinder<T extends MyHostelPartnerAdapter.ViewHolder> implements Unbinder {
    public MyHostelPartnerViewBinder(T target, b_2 finder, Object source) {
      target.txtTitleName = finder.e(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
      target.txtClassName = finder.e(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
      target.txtYearName = finder.e(source, R.id.txtYearName, "field 'txtYearName'", TextView.class);
      target.txtMobileNo = finder.e(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    }
  }
