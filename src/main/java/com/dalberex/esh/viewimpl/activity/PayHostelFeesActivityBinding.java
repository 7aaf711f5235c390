package com.dalberex.esh.viewimpl.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalberex.mlm.R;

/**
 * Throws at construction if the layout lacks a WebView with id webView.
 */
public class PayHostelFeesActivityBinding<T extends PayHostelFeesActivity> implements Unbinder {
  public PayHostelFeesActivityBinding(T target, Finder finder, Object source) {
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }
}
