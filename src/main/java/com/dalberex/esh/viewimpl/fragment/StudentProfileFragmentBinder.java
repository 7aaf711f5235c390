/*
 * Binds the views of a StudentProfileFragment's layout into its fields: name and detail labels,
 * the about and contact sections, two cards, a profile image and a toolbar. Taps on the
 * linearContact and linAbout views go to handleOnCLick. unbind detaches the contact listener and
 * nulls every bound field; the binder holds the fragment until then, and a second unbind throws.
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

public class StudentProfileFragmentBinder<T extends StudentProfileFragment> implements Unbinder {
  private T target;

  /**
   * Lookups run in order and throw on the first missing or mistyped view, leaving the earlier
   * fields set.
   */
  public StudentProfileFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;
    target.txtFullName = finder.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", TextView.class);
    target.txtAdmissionNo = finder.findRequiredViewAsType(source, R.id.txtAdmissionNo, "field 'txtAdmissionNo'", TextView.class);
    target.tvAdmissionNo = finder.findRequiredViewAsType(source, R.id.tvAdmissionNo, "field 'tvAdmissionNo'", TextView.class);
    target.txtCourse = finder.findRequiredViewAsType(source, R.id.txtCourse, "field 'txtCourse'", TextView.class);
    // tvCourse is bound from the short id tvC, not from an id named tvCourse.
    target.tvCourse = finder.findRequiredViewAsType(source, R.id.tvC, "field 'tvCourse'", TextView.class);
    target.txtSection = finder.findRequiredViewAsType(source, R.id.txtSection, "field 'txtSection'", TextView.class);
    target.txtBatch = finder.findRequiredViewAsType(source, R.id.txtBatch, "field 'txtBatch'", TextView.class);
    target.txtDob = finder.findRequiredViewAsType(source, R.id.txtDob, "field 'txtDob'", TextView.class);
    // The image field imageProfile comes from the imgProfile id.
    target.imageProfile = finder.findRequiredViewAsType(source, R.id.imgProfile, "field 'imageProfile'", ImageView.class);
    target.txtMobile = finder.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.txtFather = finder.findRequiredViewAsType(source, R.id.txtFather, "field 'txtFather'", TextView.class);
    target.tvFather = finder.findRequiredViewAsType(source, R.id.tvFather, "field 'tvFather'", TextView.class);
    target.txtMother = finder.findRequiredViewAsType(source, R.id.txtMother, "field 'txtMother'", TextView.class);
    target.tvMother = finder.findRequiredViewAsType(source, R.id.tvMother, "field 'tvMother'", TextView.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.txtLinearAbout = finder.findRequiredViewAsType(source, R.id.txtLinearAbout, "field 'txtLinearAbout'", TextView.class);
    target.tvSection = finder.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.tvBatch = finder.findRequiredViewAsType(source, R.id.tvBatch, "field 'tvBatch'", TextView.class);
    target.txtLinearContact = finder.findRequiredViewAsType(source, R.id.txtLinearContact, "field 'txtLinearContact'", TextView.class);
    target.tvDob = finder.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    // txtAbout2 comes from the txtAbt2 id.
    target.txtAbout2 = finder.findRequiredViewAsType(source, R.id.txtAbt2, "field 'txtAbout2'", TextView.class);
    target.linearAbout = finder.findRequiredViewAsType(source, R.id.linearAbout, "field 'linearAbout'", LinearLayout.class);
    target.linearAbout2 = finder.findRequiredViewAsType(source, R.id.linearAbout2, "field 'linearAbout2'", LinearLayout.class);
    // linearContact is found once and used twice: castView turns it into the field, and the same
    // view gets the listener. The label names both uses for the error text.
    View view = finder.findRequiredView(source, R.id.linearContact, "field 'linearContact' and method 'handleOnCLick'");
    target.linearContact = finder.castView(view, R.id.linearContact, "field 'linearContact'", LinearLayout.class);
    // Butter Knife's debouncing listener ignores further clicks until its re-enable post runs on
    // the main thread, so a fast double tap calls handleOnCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed without a cast, so handleOnCLick receives a plain View and can tell
        // the two tapped views apart by it.
        target.handleOnCLick(p0);
      }
    });
    target.cardAbout = finder.findRequiredViewAsType(source, R.id.cardAbout, "field 'cardAbout'", CardView.class);
    target.cardContact = finder.findRequiredViewAsType(source, R.id.cardContact, "field 'cardContact'", CardView.class);
    target.toolbarProfile = finder.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
    // linAbout is looked up only to attach its listener and is not kept in a field; the local view
    // variable is reused.
    view = finder.findRequiredView(source, R.id.linAbout, "method 'handleOnCLick'");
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
    // This must run before linearContact is nulled further down, or this call would throw a
    // NullPointerException.
    target.linearContact.setOnClickListener(null);
    target.txtFullName = null;
    target.txtAdmissionNo = null;
    target.tvAdmissionNo = null;
    target.txtCourse = null;
    target.tvCourse = null;
    target.txtSection = null;
    target.txtBatch = null;
    target.txtDob = null;
    target.imageProfile = null;
    target.txtMobile = null;
    target.tvMobile = null;
    target.txtFather = null;
    target.tvFather = null;
    target.txtMother = null;
    target.tvMother = null;
    target.txtAddress = null;
    target.tvAddress = null;
    target.txtLinearAbout = null;
    target.tvSection = null;
    target.tvBatch = null;
    target.txtLinearContact = null;
    target.tvDob = null;
    target.txtAbout2 = null;
    target.linearAbout = null;
    target.linearAbout2 = null;
    target.linearContact = null;
    target.cardAbout = null;
    target.cardContact = null;
    target.toolbarProfile = null;
  }
}
