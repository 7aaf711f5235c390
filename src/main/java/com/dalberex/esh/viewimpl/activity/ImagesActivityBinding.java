/*
 * Assigns an ImagesActivity its GridView and RelativeLayout by resource id and releases both in
 * unbind(). Both lookups are required, so the views with ids imagesGridView and relImg must
 * already be present under source.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class ImagesActivityBinding<T extends ImagesActivity> implements Unbinder {
  private T target;

  public ImagesActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.mImagesGridView = finder.findRequiredViewAsType(source, R.id.imagesGridView, "field 'mImagesGridView'", GridView.class);
    target.relImg = finder.findRequiredViewAsType(source, R.id.relImg, "field 'relImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind() fail at the guard.
    this.target = null;
    target.mImagesGridView = null;
    target.relImg = null;
  }
}
