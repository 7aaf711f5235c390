/*
 * Binds the views of a homework row onto its holder: subject name, description, issue date, a
 * submission label and date, and a download button. Unbind clears the held reference and nulls all
 * six fields. A second unbind throws, because the target is already null.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HomeworkHolderUnbinder<T extends HomeworkAdapter.HomeworkHolder> implements Unbinder {
  private T target;


  /**
   * Each view is found under an id that matches its field name; a missing id, or a view of the
   * wrong class, fails construction.
   */
  public HomeworkHolderUnbinder(final T target, Finder finder, Object source) {
    this.target = target;
    target.txthwSubjectName = finder.findRequiredViewAsType(source, R.id.txthwSubjectName, "field 'txthwSubjectName'", TextView.class);
    target.txthwDesc = finder.findRequiredViewAsType(source, R.id.txthwDesc, "field 'txthwDesc'", TextView.class);
    target.txthwIssueDt = finder.findRequiredViewAsType(source, R.id.txthwIssueDt, "field 'txthwIssueDt'", TextView.class);
    target.txthwSubmission = finder.findRequiredViewAsType(source, R.id.txthwSubmission, "field 'txthwSubmission'", TextView.class);
    target.tvSubmissionDt = finder.findRequiredViewAsType(source, R.id.tvSubmissionDt, "field 'tvSubmissionDt'", TextView.class);
    // The download view must be a Button or a subclass of it for the typed lookup to succeed.
    target.btnHwDownload = finder.findRequiredViewAsType(source, R.id.btnHwDownload, "field 'btnHwDownload'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txthwSubjectName = null;
    target.txthwDesc = null;
    target.txthwIssueDt = null;
    target.txthwSubmission = null;
    target.tvSubmissionDt = null;
    target.btnHwDownload = null;
  }
}
