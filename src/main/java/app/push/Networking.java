package app.push;

import android.content.Context;

import app.race2.PrefsStore;

/**
 * The push connection of AppTaskCoroutine cases 0 and 1: keeps the FCM token the phone was given
 * (none when the phone has no Play services, where the inbox is polled instead).
 */
public final class Networking {
    /** Prefs key of the FCM token: the inbox sends it as X-Push-Key (InboxStore.addAuthHeaders). */
    public static final String TOKEN_KEY = "pushKey";
    /** Prefs key telling whether the token came from Firebase itself. */
    public static final String FROM_FCM_KEY = "pushTokenFromFcm";

    private Networking() {
    }

    /** Keeps [token] (none, null, keeps the one given before); [fromFcm] is true when Firebase handed it over. */
    public static void connect(Context context, String token, boolean fromFcm) {
        if (token != null) PrefsStore.prefs(context).edit().putString(TOKEN_KEY, token).putBoolean(FROM_FCM_KEY, fromFcm).apply();
    }
}
