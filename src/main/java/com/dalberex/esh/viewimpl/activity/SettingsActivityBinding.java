/*
 * Binds a SettingsActivity's RadioGroup and two RadioButtons, and sends clicks on both buttons to
 * one onClicked method that takes a TextView. Each click is type-checked before the call. unbind()
 * detaches both listeners before clearing the three fields.
 */
package com.dalberex.esh.viewimpl.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class SettingsActivityBinding<T extends SettingsActivity> implements Unbinder {
  private T target;

  public SettingsActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    View view;
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // Kept as a View so the field cast and the listener share a single lookup.
    view = finder.findRequiredView(source, R.id.txtEnglish, "field 'txtEnglish' and method 'onClicked'");
    target.txtEnglish = finder.castView(view, R.id.txtEnglish, "field 'txtEnglish'", RadioButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Checks that p0 fits the type of onClicked's first parameter and raises a descriptive
        // exception if not. The cast below then holds, because a RadioButton is a TextView.
        finder.castParam(p0, "doClick", 0, "onClicked", 0);
        target.onClicked((TextView) p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtHindi, "field 'txtHindi' and method 'onClicked'");
    target.txtHindi = finder.castView(view, R.id.txtHindi, "field 'txtHindi'", RadioButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        finder.castParam(p0, "doClick", 0, "onClicked", 0);
        target.onClicked((TextView) p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The listeners are detached through the fields, so this runs before the fields are nulled.
    target.txtEnglish.setOnClickListener(null);
    target.txtHindi.setOnClickListener(null);
    target.radioGroup = null;
    target.txtEnglish = null;
    target.txtHindi = null;
  }
}
