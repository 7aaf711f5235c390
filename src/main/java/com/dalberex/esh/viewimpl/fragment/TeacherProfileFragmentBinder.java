/*
 * Binds the views of a TeacherProfileFragment's layout into its fields: employee, group, birth
 * date, contact labels, the about and contact sections, two cards, a profile image and a toolbar.
 * Taps on the linearContactTeacher and linAboutTeacher views go to handleOnCLick. unbind detaches
 * the contact listener and nulls every bound field; a second unbind throws.
 */
package com.dalberex.esh.viewimpl.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class TeacherProfileFragmentBinder<T extends TeacherProfileFragment> implements Unbinder {
  private T target;

  /**
   * Lookups run in order, and the first missing or mistyped view throws with the earlier fields
   * already assigned.
   */
  public TeacherProfileFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;
    target.txtEmpId = finder.findRequiredViewAsType(source, R.id.txtEmpId, "field 'txtEmpId'", TextView.class);
    target.txtGroupName = finder.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.txtDobTeacher = finder.findRequiredViewAsType(source, R.id.txtDobTeacher, "field 'txtDobTeacher'", TextView.class);
    // Several contact fields use ids with a Teacher suffix: txtMobile, txtAddress, tvAddress and
    // txtEmail, while tvMobile and tvEmail use plain ids. Check the layout id, not the field name,
    // when editing.
    target.txtMobile = finder.findRequiredViewAsType(source, R.id.txtMobileTeacher, "field 'txtMobile'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txtAddressTeacher, "field 'txtAddress'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddressTeacher, "field 'tvAddress'", TextView.class);
    target.txtEmail = finder.findRequiredViewAsType(source, R.id.txtEmailTeacher, "field 'txtEmail'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.txtFullName = finder.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", TextView.class);
    target.tvEmpId = finder.findRequiredViewAsType(source, R.id.tvEmpId, "field 'tvEmpId'", TextView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    // tvAbt2 keeps the abbreviated name in both the field and the id.
    target.tvAbt2 = finder.findRequiredViewAsType(source, R.id.tvAbt2, "field 'tvAbt2'", TextView.class);
    target.tvDobTeacher = finder.findRequiredViewAsType(source, R.id.tvDobTeacher, "field 'tvDobTeacher'", TextView.class);
    target.txtLinearAbout = finder.findRequiredViewAsType(source, R.id.txtLinearAbout, "field 'txtLinearAbout'", TextView.class);
    target.txtLinearContact = finder.findRequiredViewAsType(source, R.id.txtLinearContact, "field 'txtLinearContact'", TextView.class);
    target.linearAbout = finder.findRequiredViewAsType(source, R.id.linearAbout, "field 'linearAbout'", LinearLayout.class);
    target.linearAbout2 = finder.findRequiredViewAsType(source, R.id.linearAbout2, "field 'linearAbout2'", LinearLayout.class);
    // The contact view is found once; castView makes it the linearContactTeacher field, and the
    // same view gets the click listener.
    View view = finder.findRequiredView(source, R.id.linearContactTeacher, "field 'linearContactTeacher' and method 'handleOnCLick'");
    target.linearContactTeacher = finder.castView(view, R.id.linearContactTeacher, "field 'linearContactTeacher'", LinearLayout.class);
    // The debouncing listener drops repeat clicks until its main-thread re-enable post runs, so a
    // double tap calls handleOnCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnCLick(p0);
      }
    });
    target.cardAbout = finder.findRequiredViewAsType(source, R.id.cardAbout, "field 'cardAbout'", CardView.class);
    target.cardContact = finder.findRequiredViewAsType(source, R.id.cardContact, "field 'cardContact'", CardView.class);
    target.imgProfile = finder.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.toolbarProfile = finder.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
    // linAboutTeacher gets only a listener and no field; the local view variable is reused for it.
    view = finder.findRequiredView(source, R.id.linAboutTeacher, "method 'handleOnCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOnCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Must come before linearContactTeacher is nulled below, or this call would throw a
    // NullPointerException.
    target.linearContactTeacher.setOnClickListener(null);
    target.txtEmpId = null;
    target.txtGroupName = null;
    target.txtDobTeacher = null;
    target.txtMobile = null;
    target.tvMobile = null;
    target.txtAddress = null;
    target.tvAddress = null;
    target.txtEmail = null;
    target.tvEmail = null;
    target.txtFullName = null;
    target.tvEmpId = null;
    target.tvGroupName = null;
    target.tvAbt2 = null;
    target.tvDobTeacher = null;
    target.txtLinearAbout = null;
    target.txtLinearContact = null;
    target.linearAbout = null;
    target.linearAbout2 = null;
    target.linearContactTeacher = null;
    target.cardAbout = null;
    target.cardContact = null;
    target.imgProfile = null;
    target.toolbarProfile = null;
  }
}
