/*
 * Binds tvSrNo and tvSubjectName of a SubjectsAdapter.SubjectsHolder from source through the
 * Finder, and clears both in unbind, which may run once.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class SubjectsViewBinder<T extends SubjectsAdapter.SubjectsHolder> implements Unbinder {
    private T target;

    public SubjectsViewBinder(T target, Finder finder, Object source) {
        this.target = target;
      target.tvSrNo = finder.findRequiredViewAsType(source, R.id.tvSrNo, "field 'tvSrNo'", TextView.class);
      target.tvSubjectName = finder.findRequiredViewAsType(source, R.id.tvSubjectName, "field 'tvSubjectName'", TextView.class);
    }
  

    @Override
    public void unbind() {
        // Nulling this.target before the fields makes a repeated unbind throw.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSrNo = null;
        target.tvSubjectName = null;
    }
}
