package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

/**
 * Binds the serial number and subject name views of one subject row.
 */
public class SubjectsViewBinder<T extends SubjectsAdapter.SubjectsHolder> implements Unbinder {
    public SubjectsViewBinder(T target, b_2 finder, Object source) {
      target.tvSrNo = finder.e(source, R.id.tvSrNo, "field 'tvSrNo'", TextView.class);
      target.tvSubjectName = finder.e(source, R.id.tvSubjectName, "field 'tvSubjectName'", TextView.class);
    }
  }
