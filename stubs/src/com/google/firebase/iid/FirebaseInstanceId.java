// Stand-in for Firebase's instance id (served only for AndroidX builds): hands out this install's
// push token, one per process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = "fcm-" + UUID.randomUUID();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Never null here; the real getToken returns null until a token exists.
     */
    public String getToken() {
        return token;
    }
}
