/*
 * Binds the hostel exit request form onto the fragment. Its structure matches
 * HostelChangeRequestBinder, plus two extra labels, tvRemark and tvHostelDate. The date icon
 * routes clicks to onDateClick and the request button routes them to onRequestClick, each through
 * a debounced listener. Both clickable views are kept here so unbind can detach their listeners
 * after nulling every fragment field. A second unbind throws because target is already null.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HostelExitRequestBinder<T extends HostelExitRequest>
  implements Unbinder
{
  /**
   * Non-null only between construction and unbind; unbind checks it to reject a repeat call.
   */
  protected T target;
  /**
   * Stored only for unbind, which must still reach these views after the fragment's own fields are
   * nulled.
   */
  private View imgDateView;
  private View btnRequestView;
  
  /**
   * Every lookup is required, so a layout missing any of these IDs makes the constructor throw,
   * with earlier fields already assigned.
   */
  public HostelExitRequestBinder(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewUnderList = finder.findRequiredViewAsType(source, R.id.recyclerViewUnderList, "field 'recyclerViewUnderList'", RecyclerView.class);
    target.edRemark = finder.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    // The same view object is used for the ImageView field, the listener and the stored reference.
    View view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgDate' and method 'onDateClick'");
    target.imgDate = finder.castView(view, R.id.img_from_date, "field 'imgDate'", ImageView.class);
    this.imgDateView = view;
    // A debounced listener drops rapid repeat taps on the date icon.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onDateClick(clickedView);
      }
    });
    target.eddate = finder.findRequiredViewAsType(source, R.id.ed_date, "field 'eddate'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onRequestClick'");
    target.btnRequest = finder.castView(view, R.id.btn_request, "field 'btnRequest'", Button.class);
    this.btnRequestView = view;
    // The request listener calls onRequestClick with the plain View, so no cast check is needed.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onRequestClick(clickedView);
      }
    });
    // Labels and layouts get no listeners and are only assigned here and nulled in unbind.
    target.txtNoTitle = finder.findRequiredViewAsType(source, R.id.txt, "field 'txtNoTitle'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvHostelDate = finder.findRequiredViewAsType(source, R.id.tvHostelDate, "field 'tvHostelDate'", TextView.class);
    target.linearParent = finder.findRequiredViewAsType(source, R.id.linearParent, "field 'linearParent'", LinearLayout.class);
    target.linearMyRoom = finder.findRequiredViewAsType(source, R.id.linearMyRoom, "field 'linearMyRoom'", LinearLayout.class);
  }
  
  @CallSuper
  public void unbind()
  {
    // A null target means unbind already ran, and the call throws before any field changes.
    HostelExitRequest fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment.recyclerView = null;
    fragment.recyclerViewUnderList = null;
    fragment.edRemark = null;
    fragment.imgDate = null;
    fragment.eddate = null;
    fragment.btnRequest = null;
    fragment.txtNoTitle = null;
    fragment.tvRemark = null;
    fragment.tvHostelDate = null;
    fragment.linearParent = null;
    fragment.linearMyRoom = null;
    // Listeners are detached before the stored views are dropped; otherwise they would keep a path
    // from the views to the fragment.
    this.imgDateView.setOnClickListener(null);
    this.imgDateView = null;
    this.btnRequestView.setOnClickListener(null);
    this.btnRequestView = null;
    // Done last, so the guard above only rejects calls once every cleanup step has run.
    this.target = null;
  }
}
