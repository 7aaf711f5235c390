package com.dalberex.esh.viewimpl.activity;

/**
 * PLACEHOLDER until issue 3 lands: HRNewReportFragment reads SplashActivity.baseUrl. Delete this
 * folder at merge.
 */
public class SplashActivity {
    public static String baseUrl;
}
