package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dalberex.mlm.R;

/**
 * Fills the library log row holder's fields. Renaming a holder field means changing both its label
 * and its assignment here.
 */
public class LibraryMyLogsViewBinder<T extends LibraryMyLogsAdapter.ViewHolder> implements Unbinder {
    public LibraryMyLogsViewBinder(T target, b_2 finder, Object source) {
      target.txtTitle = finder.e(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.txtIssueDate = finder.e(source, R.id.txtIssueDate, "field 'txtIssueDate'", TextView.class);
      target.txtDueDate = finder.e(source, R.id.txtDueDate, "field 'txtDueDate'", TextView.class);
      target.txtFineAmount = finder.e(source, R.id.txtFineAmount, "field 'txtFineAmount'", TextView.class);
      target.txtStatus = finder.e(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }
  }
