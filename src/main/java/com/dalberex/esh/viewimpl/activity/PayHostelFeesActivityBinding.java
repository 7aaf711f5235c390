/*
 * Puts the WebView with id webView into a PayHostelFeesActivity's webView field and nulls the
 * field in unbind(). The view is only detached from the field, not destroyed, and the constructor
 * fails if the id is missing.
 */
package com.dalberex.esh.viewimpl.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class PayHostelFeesActivityBinding<T extends PayHostelFeesActivity> implements Unbinder {
  private T target;

  public PayHostelFeesActivityBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.webView = null;
  }
}
