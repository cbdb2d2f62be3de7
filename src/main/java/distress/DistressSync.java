package distress;

import android.content.Context;

import java.net.URLEncoder;

import app.distress.SosManager;
import app.race2.AppLog;
import app.race2.RaceApiClient;

/**
 * Answers to a distress alert on the server, off the main thread: acknowledge (this boat saw the
 * alert and is on it) and release (the alert is closed). The alert belongs to the session being
 * watched, or, when none is, to this phone's own session.
 */
public final class DistressSync {
    private DistressSync() {
    }

    private static String sessionOf() {
        String watched = SosManager.watchedId;
        return watched != null && !watched.trim().isEmpty() ? watched : SosManager.sessionId;
    }

    /** POST /v1/sessions/{sid}/distress/{aid}/confirm with this boat. */
    public static void acknowledge(Context app, String alertId) {
        cb.i_2.f("app", app);
        cb.i_2.f("alertId", alertId);
        String sessionId = sessionOf();
        if (sessionId == null || sessionId.trim().isEmpty()) {
            AppLog.warn("sos", "acknowledge " + alertId + ": no session");
            return;
        }
        // The confirm an alert's local dismiss sends (DismissAlertAction's BackgroundTask 3).
        new app.buoy.BackgroundTask(app, sessionId, alertId, SosManager.boatName, null).invokeSuspend(kotlin.Unit.INSTANCE);
        AppLog.info("sos", "acknowledged " + alertId);
    }

    /** POST /v1/sessions/{sid}/distress/{aid}/close with an empty body. */
    public static void release(Context app, String alertId) {
        cb.i_2.f("app", app);
        cb.i_2.f("alertId", alertId);
        String sessionId = sessionOf();
        if (sessionId == null || sessionId.trim().isEmpty()) {
            AppLog.warn("sos", "release " + alertId + ": no session");
            return;
        }
        RaceApiClient client = SosManager.buildApiClient(app, sessionId);
        try {
            client.postEmpty("/v1/sessions/" + sessionId + "/distress/" + URLEncoder.encode(alertId, "UTF-8") + "/close");
            AppLog.info("sos", "released " + alertId);
        } catch (Exception e) {
            AppLog.warn("sos", "release " + alertId + " failed: " + e.getMessage());
        }
    }
}
