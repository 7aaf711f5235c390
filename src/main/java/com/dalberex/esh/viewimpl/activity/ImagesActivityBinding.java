package com.dalberex.esh.viewimpl.activity;

import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Fields are assigned directly, so mImagesGridView and relImg must stay non-private. Both ids are
 * required.
 */
public class ImagesActivityBinding<T extends ImagesActivity> implements Unbinder {
  public ImagesActivityBinding(T target, Finder finder, Object source) {
    target.mImagesGridView = finder.findRequiredViewAsType(source, R.id.imagesGridView, "field 'mImagesGridView'", GridView.class);
    target.relImg = finder.findRequiredViewAsType(source, R.id.relImg, "field 'relImg'", RelativeLayout.class);
  }
}
