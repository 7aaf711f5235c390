/*
 * Opens the page whose address arrives in the "url" extra inside a JavaScript-enabled WebView and,
 * once the page has loaded, fills the page element with id admissionNo with the signed-in user's
 * username.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.esh.utility.SessionManager;
import com.dalberex.esh.viewimpl.fragment.ProgressDialogFragment;
import com.dalberex.mlm.R;

import org.json.JSONObject;

public class PayHostelFeesActivity extends AppCompatActivity  {


    @BindView(R.id.webView)
    WebView webView;

    private ProgressDialogFragment progressDialog;
    private SessionManager session;
    String url, admissionNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        progressDialog = new ProgressDialogFragment();
        progressDialog.show(getFragmentManager(), "Loading...");
        super.onCreate(savedInstanceState);
        session = new SessionManager(PayHostelFeesActivity.this);
        // The session username is used as the admission number.
        admissionNo = session.getUserDetails().getUsername();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        progressDialog.dismiss();

        // The admission number is quoted as a JS string literal so it cannot break out of the script
        final String js = "javascript:document.getElementById('admissionNo').value="
                +JSONObject.quote(admissionNo)+";";


        // The client is attached after loadUrl in the same onCreate pass, so it is in place before
        // the page's load completes and onPageFinished runs for each finished page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // evaluateJavascript exists only from KITKAT (API 19); on older devices nothing is
                // filled in.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }
                    });
                }
            }
        });

    }




}
