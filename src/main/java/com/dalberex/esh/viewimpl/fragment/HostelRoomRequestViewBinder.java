/*
 * Binds the request form of a HostelRoomRequest: two lists, remark and date inputs, several labels
 * and two layouts are looked up in a source hierarchy and stored in the fragment's fields, and two
 * views forward clicks to the fragment. The date image calls onDateClick and the request button
 * calls onRequestClick, both with the plain View, so no parameter cast is needed. Unbind detaches
 * both listeners, clears all twelve fields and may run only once.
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

public class HostelRoomRequestViewBinder<T extends HostelRoomRequest> implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null the binder is spent.
   */
  private T target;

  public HostelRoomRequestViewBinder(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewUnderList = finder.findRequiredViewAsType(source, R.id.recyclerViewUnderList, "field 'recyclerViewUnderList'", RecyclerView.class);
    target.edRemark = finder.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    // The lookup is split from the cast so that the raw view can be stored as imgDate and also
    // receive the click listener; it throws if img_from_date is missing or is not an ImageView.
    view = finder.findRequiredView(source, R.id.img_from_date, "field 'imgDate' and method 'onDateClick'");
    target.imgDate = finder.castView(view, R.id.img_from_date, "field 'imgDate'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler gets the clicked image itself; the debouncing listener drops clicks that
        // follow too quickly.
        target.onDateClick(v);
      }
    });
    target.eddate = finder.findRequiredViewAsType(source, R.id.ed_date, "field 'eddate'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onRequestClick'");
    target.btnRequest = finder.castView(view, R.id.btn_request, "field 'btnRequest'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestClick(v);
      }
    });
    // The field txtNoTitle is filled from the view with id txt.
    target.txtNoTitle = finder.findRequiredViewAsType(source, R.id.txt, "field 'txtNoTitle'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvHostelDate = finder.findRequiredViewAsType(source, R.id.tvHostelDate, "field 'tvHostelDate'", TextView.class);
    target.txt_Request = finder.findRequiredViewAsType(source, R.id.txt_Request, "field 'txt_Request'", TextView.class);
    target.linearParent = finder.findRequiredViewAsType(source, R.id.linearParent, "field 'linearParent'", LinearLayout.class);
    target.linearMyRoom = finder.findRequiredViewAsType(source, R.id.linearMyRoom, "field 'linearMyRoom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only imgDate and btnRequest carry listeners, so only they need detaching, and this must
    // happen before their fields are nulled below; otherwise the listeners, and the fragment they
    // reference, would stay attached to the views.
    target.imgDate.setOnClickListener(null);
    target.btnRequest.setOnClickListener(null);
    target.recyclerView = null;
    target.recyclerViewUnderList = null;
    target.edRemark = null;
    target.imgDate = null;
    target.eddate = null;
    target.btnRequest = null;
    target.txtNoTitle = null;
    target.tvRemark = null;
    target.tvHostelDate = null;
    target.txt_Request = null;
    target.linearParent = null;
    target.linearMyRoom = null;
  }
}
