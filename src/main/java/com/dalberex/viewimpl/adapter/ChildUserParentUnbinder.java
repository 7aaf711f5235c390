/*
 * Binds an admission-number text view and a title text view from the source view onto a child-user
 * row holder, then keeps that holder until unbind sets both fields back to null. Once cleared, a
 * second unbind throws IllegalStateException.
 */
package com.dalberex.viewimpl.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class ChildUserParentUnbinder<T extends ChildUserParentAdapter.ViewHolder> implements Unbinder {
  private T target;


  public ChildUserParentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;
    target.txtAdmissionNo = finder.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", TextView.class);
    // The title field is looked up by the txtTitleName id, not txtTitle, so the row layout must
    // carry that id; a required lookup that finds no view, or a view of another class, stops
    // construction with an exception.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtAdmissionNo = null;
    target.txtTitle = null;
  }
}
