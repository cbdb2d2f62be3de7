// Stands for com.google.firebase.messaging.FirebaseMessagingService: a real Service; a push handed to it as the
// platform would (an Intent with the message extras, action com.google.firebase.MESSAGING_EVENT) reaches
// c(message) = onMessageReceived; d(token) = onNewToken. No token is ever issued here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public FirebaseMessagingService() {}

    public void c(app.race.r_2 message) {}

    public void d(String token) {}

    public void onDeletedMessages() {}

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Handles one messaging intent on the calling thread. */
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            d(intent.getStringExtra("token"));
        } else if (action == null || ACTION_MESSAGING_EVENT.equals(action)) {
            String type = intent.getStringExtra("message_type");
            if ("deleted_messages".equals(type)) { onDeletedMessages(); return; }
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            c(new app.race.r_2(extras));
        }
    }
}
