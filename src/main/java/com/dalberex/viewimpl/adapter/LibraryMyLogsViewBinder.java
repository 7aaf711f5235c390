/*
 * Connects a LibraryMyLogsAdapter.ViewHolder to its row: the constructor finds five TextViews
 * under source through the Finder and assigns them to the holder, and unbind nulls them again. The
 * binder holds the holder only between construction and the first unbind.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class LibraryMyLogsViewBinder<T extends LibraryMyLogsAdapter.ViewHolder> implements Unbinder {
    private T target;

    public LibraryMyLogsViewBinder(T target, Finder finder, Object source) {
        this.target = target;
      // Required lookups need each id present as a TextView; the quoted field description ends up
      // in the exception otherwise.
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.txtIssueDate = finder.findRequiredViewAsType(source, R.id.txtIssueDate, "field 'txtIssueDate'", TextView.class);
      target.txtDueDate = finder.findRequiredViewAsType(source, R.id.txtDueDate, "field 'txtDueDate'", TextView.class);
      target.txtFineAmount = finder.findRequiredViewAsType(source, R.id.txtFineAmount, "field 'txtFineAmount'", TextView.class);
      target.txtStatus = finder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    }
  

    @Override
    public void unbind() {
        // Clearing this.target before the holder fields makes a second unbind throw at the null
        // check.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtTitle = null;
        target.txtIssueDate = null;
        target.txtDueDate = null;
        target.txtFineAmount = null;
        target.txtStatus = null;
    }
}
