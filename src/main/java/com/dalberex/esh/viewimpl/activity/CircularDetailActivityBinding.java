/*
 * Ties CircularDetailActivity's five view fields to source and routes clicks on the download
 * button to target.downloadCircular. Construction does every lookup and attaches the listener;
 * unbind reverses both, and can run only once.
 */
package com.dalberex.esh.viewimpl.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class CircularDetailActivityBinding<T extends CircularDetailActivity> implements Unbinder {
  private T target;

  public CircularDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    target.tvAttachment = finder.findRequiredViewAsType(source, R.id.tvAttachment, "field 'tvAttachment'", TextView.class);
    // The button is fetched as a plain View first because the listener is attached to that View;
    // the cast copy goes into the field.
    view = finder.findRequiredView(source, R.id.btnDownloadCircular, "field 'btnDownloadCircular' and method 'downloadCircular'");
    target.btnDownloadCircular = finder.castView(view, R.id.btnDownloadCircular, "field 'btnDownloadCircular'", LinearLayout.class);
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap calls downloadCircular once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadCircular(p0);
      }
    });
    target.toolbarCircular = finder.findRequiredViewAsType(source, R.id.toolbarCircular, "field 'toolbarCircular'", Toolbar.class);
    target.circularLayout = finder.findRequiredViewAsType(source, R.id.circularLayout, "field 'circularLayout'", CoordinatorLayout.class);
    target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The listener captures target, so it is removed first, while the field still reaches the
    // button; once the next lines null the field, the view can no longer be reached.
    target.btnDownloadCircular.setOnClickListener(null);
    target.tvAttachment = null;
    target.btnDownloadCircular = null;
    target.toolbarCircular = null;
    target.circularLayout = null;
    target.txtDescription = null;
  }
}
