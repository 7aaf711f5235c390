/*
 * Binds the WebView with id webView into a PrivacyPolicy instance's webView field and nulls the
 * field in unbind(), which throws if called again after clearing.
 */
package com.dalberex.esh.viewimpl.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

public class PrivacyPolicyBinding<T extends PrivacyPolicy> implements Unbinder {
  private T target;

  public PrivacyPolicyBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Single-use: the next unbind() sees null and throws.
    this.target = null;
    target.webView = null;
  }
}
