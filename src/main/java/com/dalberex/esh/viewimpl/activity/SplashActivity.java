/*
 * Fills the static baseUrl from resources, starts LoginActivity and finishes, so Back from the
 * login screen does not return here.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalberex.mlm.R;

/**
 * The launcher: sets the server's base URL and opens the login screen.
 */
public class SplashActivity extends AppCompatActivity {

    /** The ERP server's base URL, read by screens that build their own Retrofit. */
    public static String baseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every launch; code that reads baseUrl before this runs in the process sees null.
        baseUrl = getResources().getString(R.string.base_urll);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
