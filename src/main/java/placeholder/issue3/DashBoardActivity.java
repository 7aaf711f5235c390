package com.dalberex.esh.viewimpl.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * PLACEHOLDER until issue 3 lands: the real DashBoardActivity is still excluded from the build, and
 * the leave and HR screens only name it in an Intent. Delete this folder at merge.
 */
public class DashBoardActivity extends AppCompatActivity {
}
