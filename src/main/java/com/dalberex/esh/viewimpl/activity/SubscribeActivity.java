/*
 * Inflates the subscription layout and binds btnSubscribe and subscAmt. onCreate sets nothing on
 * either, so the amount shown is whatever the layout defines.
 */
package com.dalberex.esh.viewimpl.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalberex.mlm.R;

/**
 * Subscription screen: shows the amount and the button; no billing is wired to the button.
 */
public class SubscribeActivity extends AppCompatActivity {

    @BindView(R.id.btnSubscribe)
    Button btnSubscribe;
    @BindView(R.id.subscAmt)
    TextView subscAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        // Binding after setContentView is needed for the lookups to find both views.
        ButterKnife.bind(this);
    }
}
