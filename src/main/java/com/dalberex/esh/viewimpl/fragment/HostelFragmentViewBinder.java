/*
 * Looks up the hostel menu views of a HostelFragment in a source view hierarchy, stores them in
 * the fragment's fields, and wires four CardView tiles to the fragment's single onClicked handler.
 * The constructor does every lookup at once, so a missing id fails construction rather than
 * leaving a field null. The binder holds the fragment in target until unbind, which detaches the
 * listeners, clears every field and may run only once.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class HostelFragmentViewBinder<T extends HostelFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private T target;

  /**
   * Each findRequiredView call throws if the id is absent from source, using the quoted
   * description in its message; castView then checks that the view is a CardView before it is
   * stored.
   */
  public HostelFragmentViewBinder(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    view = finder.findRequiredView(source, R.id.mLinRoomReqst, "field 'mLinRoomRqst' and method 'onClicked'");
    target.mLinRoomRqst = finder.castView(view, R.id.mLinRoomReqst, "field 'mLinRoomRqst'", CardView.class);
    // All four tiles share target.onClicked, so that method has to tell them apart from the
    // CardView it receives; the debouncing listener drops clicks that follow one another too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        // The cast holds because v is the view this listener was set on, which castView already
        // checked as a CardView.
        target.onClicked((CardView) v);
      }
    });
    view = finder.findRequiredView(source, R.id.mLinChangeRoomReqst, "field 'mLinChangeRoomReqst' and method 'onClicked'");
    target.mLinChangeRoomReqst = finder.castView(view, R.id.mLinChangeRoomReqst, "field 'mLinChangeRoomReqst'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        target.onClicked((CardView) v);
      }
    });
    view = finder.findRequiredView(source, R.id.mLinMyRoomReqst, "field 'mLinMyRoomRqst' and method 'onClicked'");
    target.mLinMyRoomRqst = finder.castView(view, R.id.mLinMyRoomReqst, "field 'mLinMyRoomRqst'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        target.onClicked((CardView) v);
      }
    });
    view = finder.findRequiredView(source, R.id.mLinExitReqst, "field 'mLinExitReqst' and method 'onClicked'");
    target.mLinExitReqst = finder.castView(view, R.id.mLinExitReqst, "field 'mLinExitReqst'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        finder.castParam(v, "doClick", 0, "onClicked", 0);
        target.onClicked((CardView) v);
      }
    });
    // These four labels get no listener, so unbind only has to null them.
    target.tvChangeRequest = finder.findRequiredViewAsType(source, R.id.tvChangeRequest, "field 'tvChangeRequest'", TextView.class);
    target.tvRoomRequest = finder.findRequiredViewAsType(source, R.id.tvRoomRequest, "field 'tvRoomRequest'", TextView.class);
    target.tvMyRoom = finder.findRequiredViewAsType(source, R.id.tvMyRoom, "field 'tvMyRoom'", TextView.class);
    target.tvExitRoom = finder.findRequiredViewAsType(source, R.id.tvExitRoom, "field 'tvExitRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are removed before the fields are nulled because the fields are the only path to
    // the views here; each listener references the fragment, so removing them stops the views from
    // keeping it reachable.
    target.mLinRoomRqst.setOnClickListener(null);
    target.mLinChangeRoomReqst.setOnClickListener(null);
    target.mLinMyRoomRqst.setOnClickListener(null);
    target.mLinExitReqst.setOnClickListener(null);
    target.mLinRoomRqst = null;
    target.mLinChangeRoomReqst = null;
    target.mLinMyRoomRqst = null;
    target.mLinExitReqst = null;
    target.tvChangeRequest = null;
    target.tvRoomRequest = null;
    target.tvMyRoom = null;
    target.tvExitRoom = null;
  }
}
