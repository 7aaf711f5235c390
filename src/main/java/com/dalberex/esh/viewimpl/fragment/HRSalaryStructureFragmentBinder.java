/*
 * Binds the salary structure screen's text views and its two RecyclerViews onto the fragment. No
 * view here gets a click listener, so the binder keeps no views of its own. unbind only nulls the
 * fragment's fields and then target, and a second call throws IllegalStateException.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * The type bound is HRSalryStructureFragment, so any subclass of it can be passed as the target.
 */
public class HRSalaryStructureFragmentBinder<T extends HRSalryStructureFragment>
  implements Unbinder
{
  protected T target;
  
  /**
   * Each required lookup throws if its ID is absent or the view is of another class, leaving the
   * fields bound before it already set.
   */
  public HRSalaryStructureFragmentBinder(T target, Finder finder, Object source)
  {
    this.target = target;
    target.txtEmpName = finder.findRequiredViewAsType(source, R.id.txtEmpName, "field 'txtEmpName'", TextView.class);
    target.txtDepartment = finder.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", TextView.class);
    target.txtSalary = finder.findRequiredViewAsType(source, R.id.txtSalary, "field 'txtSalary'", TextView.class);
    // Two separate RecyclerViews are bound, one for payable items and one for deductable items,
    // each from its own ID.
    target.recyclerPayable = finder.findRequiredViewAsType(source, R.id.recyclerPayable, "field 'recyclerPayable'", RecyclerView.class);
    target.recyclerDeductable = finder.findRequiredViewAsType(source, R.id.recyclerDeductable, "field 'recyclerDeductable'", RecyclerView.class);
    target.tvSalaryStructure = finder.findRequiredViewAsType(source, R.id.tvSalStruct, "field 'tvSalaryStructure'", TextView.class);
    target.tvEmpName = finder.findRequiredViewAsType(source, R.id.tvEmpName, "field 'tvEmpName'", TextView.class);
    target.tvDept = finder.findRequiredViewAsType(source, R.id.tvDept, "field 'tvDept'", TextView.class);
    target.tvSalary = finder.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.tvPayable = finder.findRequiredViewAsType(source, R.id.tvPayable, "field 'tvPayable'", TextView.class);
    target.tvDeductable = finder.findRequiredViewAsType(source, R.id.tvDeductable, "field 'tvDeductable'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    // If target is already null, unbind throws rather than nulling fields a second time.
    HRSalryStructureFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.txtEmpName = null;
    fragment.txtDepartment = null;
    fragment.txtSalary = null;
    fragment.recyclerPayable = null;
    fragment.recyclerDeductable = null;
    fragment.tvSalaryStructure = null;
    fragment.tvEmpName = null;
    fragment.tvDept = null;
    fragment.tvSalary = null;
    fragment.tvPayable = null;
    fragment.tvDeductable = null;
    // With no listeners to remove, clearing target is the last step.
    this.target = null;
  }
}
