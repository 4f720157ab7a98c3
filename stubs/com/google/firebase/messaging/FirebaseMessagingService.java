// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, a Google
// service that is not rebuilt): a plain service; no push message arrives unless the app's own code calls
// onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(app.task2.RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
