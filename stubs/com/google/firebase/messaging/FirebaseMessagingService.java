package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PushMessage;

/**
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (not the real Firebase
 * SDK): an Android Service with nothing behind it; a message reaches onMessageReceived when a
 * caller (a test, the README example) hands it one.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(PushMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
