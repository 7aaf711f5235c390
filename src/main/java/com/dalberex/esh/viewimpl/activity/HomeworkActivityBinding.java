package com.dalberex.esh.viewimpl.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Both ids are required. A missing homeworkLayout or recyclerHomework throws during construction
 * instead of leaving nulls.
 */
public class HomeworkActivityBinding<T extends HomeworkActivity> implements Unbinder {
  public HomeworkActivityBinding(T target, Finder finder, Object source) {
    target.homeworkLayout = finder.findRequiredViewAsType(source, R.id.homeworkLayout, "field 'homeworkLayout'", RelativeLayout.class);
    target.recyclerHomework = finder.findRequiredViewAsType(source, R.id.recyclerHomework, "field 'recyclerHomework'", RecyclerView.class);
  }
}
