package sailing;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import app.race2.PrefsStore;

/** Small helpers of the sailing jobs. */
public final class SailUtils {
    private SailUtils() {
    }

    /** The app's settings file. */
    public static SharedPreferences preferences(Context context) {
        return PrefsStore.prefs(context);
    }

    /** Puts the telemetry ids into a request body as the server reads them. */
    public static void putIds(JSONObject body, String sessionId, String boatId, String deviceId) throws JSONException {
        body.put("session_id", sessionId);
        body.put("boat_id", boatId);
        body.put("device_id", deviceId);
    }

    /** All fixes (app.race2.LocalFix) of the given tracks, in time order. */
    public static java.util.List<app.race2.LocalFix> collectPoints(java.util.List<? extends java.util.List> tracks) {
        java.util.ArrayList<app.race2.LocalFix> points = new java.util.ArrayList<>();
        for (java.util.List track : tracks) {
            for (Object fix : track) {
                points.add((app.race2.LocalFix) fix);
            }
        }
        java.util.Collections.sort(points, (a, b) -> Long.compare(a.timestampMs, b.timestampMs));
        return points;
    }

    /**
     * The debrief status line of a sail: while the server holds fewer fixes than the phone recorded,
     * the rest waits to upload; while the server recomputes or the boat's upload is not done, it
     * waits; otherwise the debrief is ready to open.
     */
    public static app.race2.LineStatus evaluateLine(java.util.List<app.race2.LocalFix> points, BoatStatus status,
            String recomputeState) {
        java.util.List<Object> noArgs = java.util.Collections.emptyList();
        int missing = points.size() - status.fixes;
        if (missing > 0) {
            return new app.race2.LineStatus(new app.race2.Res(noArgs, coach.tack.app.R.string.ui_uploading),
                    app.race2.DebriefAction.UPLOAD, missing, 4);
        }
        if ("running".equals(recomputeState) || "waiting_for_quiet".equals(recomputeState) || !status.done) {
            return new app.race2.LineStatus(new app.race2.Res(noArgs, coach.tack.app.R.string.survey_sv_processing),
                    app.race2.DebriefAction.WAIT, 0, 4 | 8);
        }
        return new app.race2.LineStatus(new app.race2.Res(noArgs, coach.tack.app.R.string.join_my_debrief),
                app.race2.DebriefAction.OPEN, 0, 8);
    }
}
