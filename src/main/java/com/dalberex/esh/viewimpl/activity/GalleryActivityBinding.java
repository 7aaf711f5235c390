/*
 * Binds the GridView with id simpleGridView to a GalleryActivity's mGridView field and nulls that
 * field in unbind(), which throws if called a second time.
 */
package com.dalberex.esh.viewimpl.activity;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class GalleryActivityBinding<T extends GalleryActivity> implements Unbinder {
  private T target;

  public GalleryActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    // This is a typed lookup, so the view must exist and must be a GridView.
    target.mGridView = finder.findRequiredViewAsType(source, R.id.simpleGridView, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mGridView = null;
  }
}
