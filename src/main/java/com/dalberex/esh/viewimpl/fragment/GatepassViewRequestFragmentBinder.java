/*
 * Binds the fragment's one RecyclerView field from the source and clears it on unbind. A second
 * unbind throws because target is already null by then.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class GatepassViewRequestFragmentBinder<T extends GatepassViewRequestFragment>
  implements Unbinder
{
  protected T target;
  
  public GatepassViewRequestFragmentBinder(T target, Finder finder, Object source)
  {
    this.target = target;
    // Throws if the layout has no view with this ID or the view is not a RecyclerView.
    target.recyclerGatepass = finder.findRequiredViewAsType(source, R.id.recyclerGatepass, "field 'recyclerGatepass'", RecyclerView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    GatepassViewRequestFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.recyclerGatepass = null;
    this.target = null;
  }
}
