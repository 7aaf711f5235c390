/*
 * Binds the requisition list screen's RecyclerView and title text onto the fragment and nulls them
 * again on unbind. There are no click listeners, and a second unbind throws IllegalStateException.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HRViewRequisationsFragmentBinder<T extends HRViewRequisationsFragment>
  implements Unbinder
{
  protected T target;
  
  public HRViewRequisationsFragmentBinder(T target, Finder finder, Object source)
  {
    this.target = target;
    // Throws if the layout lacks this ID or the view is not a RecyclerView.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtViewRequi = finder.findRequiredViewAsType(source, R.id.txtViewRequi, "field 'txtViewRequi'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    // A null target means unbind already ran, and the call fails here.
    HRViewRequisationsFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.recyclerView = null;
    fragment.txtViewRequi = null;
    this.target = null;
  }
}
