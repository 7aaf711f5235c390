/*
 * Inflates the policy layout, binds its WebView and loads the page address held in a string
 * resource; no other WebView settings are changed.
 */
package com.dalberex.esh.viewimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;

/**
 * Shows the privacy policy page (R.string.privacy_url) in a WebView.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Binding must follow setContentView, since the WebView is looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        webView.loadUrl(getString(R.string.privacy_url));
    }
}
