/*
 * Binds two CardViews into a GalleryDetailActivity and sends clicks on both to its single
 * onCardClick method. The clicked view is passed along so the activity can tell the two cards
 * apart. unbind() detaches both listeners, then nulls the fields.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class GalleryDetailActivityBinding<T extends GalleryDetailActivity> implements Unbinder {
  private T target;

  public GalleryDetailActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    View view;
    // Fetched as a plain View so one reference serves both the cast into the field and the
    // listener registration.
    view = finder.findRequiredView(source, R.id.cardGallery, "field 'cardGallery' and method 'onCardClick'");
    target.cardGallery = finder.castView(view, R.id.cardGallery, "field 'cardGallery'", CardView.class);
    // The debouncing listener ignores further clicks until it re-enables itself through a post to
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cardVideos, "field 'cardVideos' and method 'onCardClick'");
    target.cardVideos = finder.castView(view, R.id.cardVideos, "field 'cardVideos'", CardView.class);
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
    this.target = null;
    // Listeners are removed through the fields, so this must run before those fields are set to
    // null.
    target.cardGallery.setOnClickListener(null);
    target.cardVideos.setOnClickListener(null);
    target.cardGallery = null;
    target.cardVideos = null;
  }
}
