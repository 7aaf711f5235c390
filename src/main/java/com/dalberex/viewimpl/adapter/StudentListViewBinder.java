/*
 * Binds a StudentListAdapter.ViewHolder to its row: the constructor finds three TextViews and a
 * CheckBox under source through the Finder, and unbind nulls those four fields. The binder can
 * unbind only once.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class StudentListViewBinder<T extends StudentListAdapter.ViewHolder> implements Unbinder {
    private T target;

    public StudentListViewBinder(T target, Finder finder, Object source) {
        this.target = target;
      target.txtFirstName = finder.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", TextView.class);
      // txtLastName is read from R.id.txtLatName, so the row layout must use that id.
      target.txtLastName = finder.findRequiredViewAsType(source, R.id.txtLatName, "field 'txtLastName'", TextView.class);
      target.txtRollNo = finder.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", TextView.class);
      // The checkBox field comes from R.id.check and must be a CheckBox.
      target.checkBox = finder.findRequiredViewAsType(source, R.id.check, "field 'checkBox'", CheckBox.class);
    }

  

    @Override
    public void unbind() {
        // this.target is cleared before the holder fields, so a second unbind throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtFirstName = null;
        target.txtLastName = null;
        target.txtRollNo = null;
        target.checkBox = null;
    }
}
