/*
 * Wraps the private "MyPref" SharedPreferences file; getInstance builds a new wrapper on each
 * call, and every wrapper reads and writes that same file through the application context.
 */
package com.dalberex.esh.utility;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's "MyPref" preferences (the chosen branch). */
public class PreferenceHelper {

    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }
}
