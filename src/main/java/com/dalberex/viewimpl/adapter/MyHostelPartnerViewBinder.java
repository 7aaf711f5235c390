/*
 * Binds four TextViews of a MyHostelPartnerAdapter.ViewHolder from source through the Finder in
 * the constructor, and releases them in unbind. Once unbind has run, the binder no longer holds
 * the holder.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class MyHostelPartnerViewBinder<T extends MyHostelPartnerAdapter.ViewHolder> implements Unbinder {
    private T target;

    public MyHostelPartnerViewBinder(T target, Finder finder, Object source) {
        this.target = target;
      // Each id must be present in source as a TextView, or the lookup fails, naming the quoted
      // field.
      target.txtTitleName = finder.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
      target.txtClassName = finder.findRequiredViewAsType(source, R.id.txtClassName, "field 'txtClassName'", TextView.class);
      target.txtYearName = finder.findRequiredViewAsType(source, R.id.txtYearName, "field 'txtYearName'", TextView.class);
      target.txtMobileNo = finder.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", TextView.class);
    }
  

    @Override
    public void unbind() {
        // Nulling this.target first means a second unbind fails at the null check.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtTitleName = null;
        target.txtClassName = null;
        target.txtYearName = null;
        target.txtMobileNo = null;
    }
}
