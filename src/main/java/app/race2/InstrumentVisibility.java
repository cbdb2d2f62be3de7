package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the coach hides the boat's instruments in the current session ("hide_instruments" in
 * the server's session answers), and which session that setting belongs to. The flag is kept in
 * the app's prefs so it holds across a restart of the app.
 */
public final class InstrumentVisibility {
    /** Prefs keys of the saved flag and its session. */
    public static final String KEY_HIDDEN = "hideInstruments";
    public static final String KEY_SESSION = "hideInstrumentsSession";

    /** True while the instruments are hidden. */
    public static final ob.q0_2 hidden;
    /** The session the flag belongs to, or null. */
    public static volatile String sessionId;

    static {
        boolean saved = false;
        Context context = AppGlobals.context;
        if (context != null) {
            SharedPreferences prefs = PrefsStore.prefs(context);
            saved = prefs.getBoolean(KEY_HIDDEN, false);
            sessionId = prefs.getString(KEY_SESSION, null);
        }
        hidden = ob.StateFlows.mutable(Boolean.valueOf(saved));
    }

    private InstrumentVisibility() {
    }

    /** Shows the instruments again and forgets the session. */
    public static void clear() {
        sessionId = null;
        hidden.setValue(Boolean.FALSE);
        persist();
    }

    /** Saves the flag and its session, when the app's context is known. */
    public static void persist() {
        Context context = AppGlobals.context;
        if (context == null) {
            return;
        }
        PrefsStore.prefs(context).edit().putBoolean(KEY_HIDDEN, Boolean.TRUE.equals(hidden.getValue()))
                .putString(KEY_SESSION, sessionId).apply();
    }
}
