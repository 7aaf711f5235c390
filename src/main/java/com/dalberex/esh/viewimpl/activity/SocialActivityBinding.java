/*
 * Attaches a debounced click listener to three cards, ids cardYoutube, cardInsta and cardFb. Each
 * listener forwards the clicked view to a SocialActivity's onCardClick. No fields are written on
 * the activity, so the views are looked up only to receive listeners.
 */
package com.dalberex.esh.viewimpl.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class SocialActivityBinding<T extends SocialActivity> implements Unbinder {
  private T target;

  public SocialActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    View view;
    // A required lookup with no field; the description names only the method, for use in error
    // messages.
    view = finder.findRequiredView(source, R.id.cardYoutube, "method 'onCardClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cardInsta, "method 'onCardClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cardFb, "method 'onCardClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only clears the stored target; the listeners stay on the views.
    this.target = null;
  }
}
