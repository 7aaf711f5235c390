/*
 * Compares the current push token with the one saved before, and saves and announces it only when
 * it differs.
 */
package com.dalberex.esh.notification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Keeps the push token in "ah_firebase"/"regId" and tells the app ("registrationComplete") when a
 * new one is stored. Safe to call repeatedly.
 */
public class NotificationRegistrar {

    public static void register(Context context) {
        String token = FirebaseInstanceId.getInstance().getToken();
        SharedPreferences pref = context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        // getToken() gives null while no token exists yet, so nothing is saved and a later call
        // retries; an equal token returns before any write or broadcast.
        if (token == null || token.equals(pref.getString("regId", null))) {
            return;
        }
        // apply() writes to disk later, but the in-memory preferences already hold the new value
        // when the broadcast goes out, so a receiver reading "regId" sees it.
        pref.edit().putString("regId", token).apply();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("registrationComplete"));
    }
}
