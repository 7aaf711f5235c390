/*
 * Firebase calls onMessageReceived for each incoming message; only the "message" data value is
 * relayed, and any other data keys are dropped.
 */
package com.dalberex.esh.notification;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Hands a pushed message on to the app as the local broadcast "pushNotification", with the
 * message's data value "message" as its extra "message".
 */
public class PushMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent pushNotification = new Intent("pushNotification");
        // When the data has no "message" key, get returns null and receivers read a null extra.
        pushNotification.putExtra("message", remoteMessage.getData().get("message"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
    }
}
