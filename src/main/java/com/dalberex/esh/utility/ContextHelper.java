/*
 * A null or empty code returns the same context object. Any other code gets a new context built
 * from a copy of the current configuration.
 */
package com.dalberex.esh.utility;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Makes a Context whose resources come in a chosen language. */
public class ContextHelper {

    /** @param code a language code such as "hi"; an empty code keeps the device's language */
    public static Context createContext(Context context, String code) {
        if (code == null || code.isEmpty()) {
            return context;
        }
        // Copying leaves the caller's configuration unchanged. Setting the locale on the shared
        // configuration would alter it.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(code));
        return context.createConfigurationContext(configuration);
    }
}
