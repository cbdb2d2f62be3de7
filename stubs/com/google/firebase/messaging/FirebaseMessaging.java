// Stands for com.google.firebase.messaging.FirebaseMessaging: f = its task executor. There is no Firebase
// backend here: a token is never available (blockingGetToken fails as without Play services).
package com.google.firebase.messaging;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final w8.f_2 app;
    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging-Task");
        t.setDaemon(true);
        return t;
    });

    FirebaseMessaging(w8.f_2 app) { this.app = app; }

    public static synchronized FirebaseMessaging getInstance(w8.f_2 app) {
        if (instance == null) instance = new FirebaseMessaging(app);
        return instance;
    }

    public static FirebaseMessaging getInstance() { return getInstance(w8.f_2.b()); }

    public String blockingGetToken() throws IOException { throw new IOException("SERVICE_NOT_AVAILABLE"); }

    public t8.m_2 getToken() {
        t8.h_2 source = new t8.h_2();
        f.execute(() -> source.trySetException(new IOException("SERVICE_NOT_AVAILABLE")));
        return source.a;
    }

    public boolean isAutoInitEnabled() { return false; }
}
