package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Assigns six fields, with btnHwDownload looked up as a Button. txthwSubmission and tvSubmissionDt
 * come from separate ids.
 */
public class HomeworkHolderUnbinder<T extends HomeworkAdapter.HomeworkHolder> implements Unbinder {

  public HomeworkHolderUnbinder(final T target, Finder finder, Object source) {
    target.txthwSubjectName = finder.e(source, R.id.txthwSubjectName, "field 'txthwSubjectName'", TextView.class);
    target.txthwDesc = finder.e(source, R.id.txthwDesc, "field 'txthwDesc'", TextView.class);
    target.txthwIssueDt = finder.e(source, R.id.txthwIssueDt, "field 'txthwIssueDt'", TextView.class);
    target.txthwSubmission = finder.e(source, R.id.txthwSubmission, "field 'txthwSubmission'", TextView.class);
    target.tvSubmissionDt = finder.e(source, R.id.tvSubmissionDt, "field 'tvSubmissionDt'", TextView.class);
    target.btnHwDownload = finder.e(source, R.id.btnHwDownload, "field 'btnHwDownload'", Button.class);
  }

}
