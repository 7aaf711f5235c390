/*
 * Inflates the cards layout. onCardClick maps the tapped card's id to a string resource and hands
 * the parsed address to whatever app handles ACTION_VIEW.
 */
package com.dalberex.esh.viewimpl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.dalberex.mlm.R;

/**
 * The school's social pages: each card opens its link (a string setting) in a browser.
 */
public class SocialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social);
        ButterKnife.bind(this);
    }

    public void onCardClick(View view) {
        // url holds a string resource id, not the address itself; for example, cardInsta gives
        // R.string.url_instagram. Any id not listed falls to the default.
        int url;
        switch (view.getId()) {
            case R.id.cardYoutube:
                url = R.string.url_youtube;
                break;
            case R.id.cardInsta:
                url = R.string.url_instagram;
                break;
            default:
                url = R.string.url_facebook;
                break;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))));
    }
}
