package com.dalberex.esh.viewimpl.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * btnSubscribe gets no click listener here. Both ids are required and throw if missing.
 */
public class SubscribeActivityBinding<T extends SubscribeActivity> implements Unbinder {
  public SubscribeActivityBinding(T target, Finder finder, Object source) {
    target.btnSubscribe = finder.findRequiredViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
    target.subscAmt = finder.findRequiredViewAsType(source, R.id.subscAmt, "field 'subscAmt'", TextView.class);
  }
}
