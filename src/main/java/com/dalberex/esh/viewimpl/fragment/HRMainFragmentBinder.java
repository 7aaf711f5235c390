/*
 * Binds the HR menu screen: five RelativeLayout tiles and five text labels. Every tile routes its
 * clicks to the fragment's single onClicked handler, passing itself cast to RelativeLayout, so the
 * handler must work out which tile was tapped from the view it receives. The constructor stores
 * each tile's view so unbind can detach the listeners after nulling the fragment's fields. unbind
 * may run only once; a repeat finds target null and throws IllegalStateException.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HRMainFragmentBinder<T extends HRMainFragment>
  implements Unbinder
{
  /**
   * Holds the bound fragment until unbind, where null marks the bindings as cleared.
   */
  protected T target;
  /**
   * Kept apart from the fragment's mRel fields so listener removal in unbind still works after
   * those fields are nulled.
   */
  private View relOneView;
  private View relTwoView;
  private View relThreeView;
  private View relFourView;
  private View relFiveView;
  
  /**
   * finder must be final because each tile's listener calls finder.castParam at click time.
   */
  public HRMainFragmentBinder(final T target, final Finder finder, Object source)
  {
    this.target = target;
    // The description names both the field and the handler method, so a failed lookup says which
    // binding needed the missing ID.
    View view = finder.findRequiredView(source, R.id.rel_one, "field 'mRelOne' and method 'onClicked'");
    target.mRelOne = finder.castView(view, R.id.rel_one, "field 'mRelOne'", RelativeLayout.class);
    this.relOneView = view;
    // Each tile gets its own debounced listener instance, though all five call the same method.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        // checks that the clicked view fits the handler's RelativeLayout parameter
        finder.castParam(clickedView, "doClick", 0, "onClicked", 0);
        // The cast follows the castParam check, so a view that is not a RelativeLayout fails there
        // with a message naming onClicked, not here.
        target.onClicked((RelativeLayout)clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_two, "field 'mRelTwo' and method 'onClicked'");
    target.mRelTwo = finder.castView(view, R.id.rel_two, "field 'mRelTwo'", RelativeLayout.class);
    this.relTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        finder.castParam(clickedView, "doClick", 0, "onClicked", 0);
        target.onClicked((RelativeLayout)clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_three, "field 'mRelThree' and method 'onClicked'");
    target.mRelThree = finder.castView(view, R.id.rel_three, "field 'mRelThree'", RelativeLayout.class);
    this.relThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        finder.castParam(clickedView, "doClick", 0, "onClicked", 0);
        target.onClicked((RelativeLayout)clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_four, "field 'mRelFour' and method 'onClicked'");
    target.mRelFour = finder.castView(view, R.id.rel_four, "field 'mRelFour'", RelativeLayout.class);
    this.relFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        finder.castParam(clickedView, "doClick", 0, "onClicked", 0);
        target.onClicked((RelativeLayout)clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_five, "field 'mRelFive' and method 'onClicked'");
    target.mRelFive = finder.castView(view, R.id.rel_five, "field 'mRelFive'", RelativeLayout.class);
    this.relFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        finder.castParam(clickedView, "doClick", 0, "onClicked", 0);
        target.onClicked((RelativeLayout)clickedView);
      }
    });
    // Labels get no listeners; they are assigned here and later only nulled.
    target.tvRequestLeave = finder.findRequiredViewAsType(source, R.id.tvRequestLeave, "field 'tvRequestLeave'", TextView.class);
    target.tvViewRequisition = finder.findRequiredViewAsType(source, R.id.tvViewRequisition, "field 'tvViewRequisition'", TextView.class);
    target.tvSalaryStructure = finder.findRequiredViewAsType(source, R.id.tvSalaryStructure, "field 'tvSalaryStructure'", TextView.class);
    target.requisitions = finder.findRequiredViewAsType(source, R.id.requisitions, "field 'requisitions'", TextView.class);
    target.tvMyReport = finder.findRequiredViewAsType(source, R.id.tvMyReport, "field 'tvMyReport'", TextView.class);
  }
  
  @CallSuper
  public void unbind()
  {
    HRMainFragment fragment = this.target;
    if (fragment == null) {
      // Guards against a second call; without it, the first nulled tile field would cause a
      // NullPointerException.
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.mRelOne = null;
    fragment.mRelTwo = null;
    fragment.mRelThree = null;
    fragment.mRelFour = null;
    fragment.mRelFive = null;
    fragment.tvRequestLeave = null;
    fragment.tvViewRequisition = null;
    fragment.tvSalaryStructure = null;
    fragment.requisitions = null;
    fragment.tvMyReport = null;
    // Each listener is removed before its stored view is dropped. This breaks the chain from tile
    // to listener to fragment.
    this.relOneView.setOnClickListener(null);
    this.relOneView = null;
    this.relTwoView.setOnClickListener(null);
    this.relTwoView = null;
    this.relThreeView.setOnClickListener(null);
    this.relThreeView = null;
    this.relFourView.setOnClickListener(null);
    this.relFourView = null;
    this.relFiveView.setOnClickListener(null);
    this.relFiveView = null;
    // Done last so that a repeated call stops at the guard.
    this.target = null;
  }
}
