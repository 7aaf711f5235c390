// Stand-in for Firebase Cloud Messaging's service (served only for AndroidX builds): the host
// delivers pushed messages to onMessageReceived, which does nothing unless overridden.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
