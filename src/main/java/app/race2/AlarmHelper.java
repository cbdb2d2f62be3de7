package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Triple;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers of the start alarms: the settings file, the start line as the server and the saved
 * OCS state write it, the boats an individual recall names, where the boats at the line ends
 * are now, and the per-device offset that spreads aligned uploads over the interval.
 */
public final class AlarmHelper {
    /**
     * Random per-install offset seed for uploads aligned on whole intervals, so phones do not all
     * send at the same second. Never 0 once drawn.
     */
    public static volatile long jitterSeed = 1L + (long) (Math.random() * 1_000_000_000L);

    private AlarmHelper() {
    }

    /** The value of the screen's locale state, a text field value. */
    public static u3.u_2 localeOf(z1.r0_2 state) {
        return (u3.u_2) state.getValue();
    }

    public static SharedPreferences prefs(Context context) {
        return PrefsStore.prefs(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return PrefsStore.prefs(context);
    }

    public static SharedPreferences preferences(Context context) {
        return PrefsStore.prefs(context);
    }

    /** The app's preferences, opened when a USB device is attached (the buoy link reads them next). */
    public static SharedPreferences onUsbAttached(Context context) {
        return PrefsStore.prefs(context);
    }

    /**
     * A start line object ("aLat", "aLon", "bLat", "bLon", optional "twd", "tMs" or "set_ms",
     * "aBoat", "bBoat"), or null when it is missing or an end is not a number.
     */
    public static LineSample parseLine(JSONObject json) {
        if (json == null) {
            return null;
        }
        double aLat = json.optDouble("aLat");
        double aLon = json.optDouble("aLon");
        double bLat = json.optDouble("bLat");
        double bLon = json.optDouble("bLon");
        if (Double.isNaN(aLat) || Double.isNaN(aLon) || Double.isNaN(bLat) || Double.isNaN(bLon)) {
            return null;
        }
        Double twd = json.isNull("twd") ? null : Double.valueOf(json.optDouble("twd"));
        if (twd != null && Double.isNaN(twd.doubleValue())) {
            twd = null;
        }
        long tMs = json.optLong("tMs", json.optLong("set_ms", 0L));
        String aBoat = json.isNull("aBoat") ? null : json.optString("aBoat", null);
        String bBoat = json.isNull("bBoat") ? null : json.optString("bBoat", null);
        return new LineSample(aLat, aLon, bLat, bLon, twd, tMs, aBoat, bBoat);
    }

    /** The "start_line" of a race answer; same shape as parseLine. */
    public static LineSample parseStartLine(JSONObject json) {
        return parseLine(json);
    }

    /** Adds the ids that tell the server whose data a telemetry body is. */
    public static void putSessionIds(JSONObject body, String sessionId, String boatId, String deviceId) throws JSONException {
        body.put("session_id", sessionId);
        body.put("boat_id", boatId);
        body.put("device_id", deviceId);
    }

    /**
     * The boats an individual recall names for the start at {@code gun}: the recall must be an
     * individual one given within two minutes after the gun. Null otherwise.
     */
    public static Set recallsFor(Recall recall, long gun) {
        if (recall == null || recall.kind == null || !recall.kind.contains("individual")) {
            return null;
        }
        if (recall.tMs < gun - 5_000L || recall.tMs > gun + 120_000L) {
            return null;
        }
        LinkedHashSet boats = new LinkedHashSet();
        List named = recall.boats;
        if (named != null) {
            boats.addAll(named);
        }
        return boats;
    }

    /**
     * Where the boat at one end of the line is now: its last heard (lat, lon, time) from the
     * peers, if heard within the last 30 s. Null for no boat or no fresh position.
     */
    public static Triple interpolate(Map cache, long now, LineSample line, String boat) {
        if (boat == null || boat.isEmpty() || cache == null) {
            return null;
        }
        Triple seen = (Triple) cache.get(boat);
        if (seen == null) {
            return null;
        }
        long at = ((Number) seen.getThird()).longValue();
        if (now - at > 30_000L) {
            return null;
        }
        return seen;
    }

    // ---- map styling ----

    /** A colour such as "#ffce4d" as a map style expression (rgba). */
    public static sd.d_2 hexColor(String hex) {
        int color = android.graphics.Color.parseColor(hex);
        return new sd.d_2("rgba", new sd.a_2(android.graphics.Color.red(color)), new sd.a_2(android.graphics.Color.green(color)),
                new sd.a_2(android.graphics.Color.blue(color)), new sd.a_2(android.graphics.Color.alpha(color) / 255.0f));
    }

    /**
     * Colour of the position points and their accuracy rings by "kind": the phone's own fix grey
     * blue like the raw track, the averaged position yellow, the corrected position cyan.
     */
    public static sd.d_2 colorExpression() {
        return sd.d_2.d(sd.d_2.a("kind"), new sd.a_2("phone"), hexColor("#9fb4bd"), new sd.a_2("avg"), hexColor("#ffce4d"),
                new sd.a_2("litpos"), hexColor("#43e8d8"), hexColor("#ffffff"));
    }

    /**
     * The boat marker of the map: an arrow pointing up (the map rotates it by course), filled
     * with the colour (-1 for white) and outlined dark, sized for the screen density.
     */
    public static android.graphics.Bitmap boatIcon(int color, float density) {
        int size = Math.max(8, Math.round(24 * density));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(size / 2f, size * 0.06f);
        path.lineTo(size * 0.84f, size * 0.92f);
        path.lineTo(size / 2f, size * 0.72f);
        path.lineTo(size * 0.16f, size * 0.92f);
        path.close();
        android.graphics.Paint fill = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(android.graphics.Paint.Style.FILL);
        fill.setColor(color);
        canvas.drawPath(path, fill);
        android.graphics.Paint stroke = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(android.graphics.Paint.Style.STROKE);
        stroke.setStrokeWidth(Math.max(1f, 1.5f * density));
        stroke.setColor(0xFF06202B);
        canvas.drawPath(path, stroke);
        return bitmap;
    }

    /** The value of a screen's text state (the recording picked for the uploads screen), or null. */
    public static String textOf(z1.r0_2 state) {
        return (String) state.getValue();
    }

    /**
     * The map pane of TrackMapView's box (LanguageDropdownLambda 1): its content slot, the map view of the layers in
     * content, at the box's width (unused: nothing is measured); the pair and the list it is handed the map's own
     * effects draw.
     */
    public static void ContentPane(String content, l2.o_2 modifier, int widthPx, bb.e_2 slot, na.i_2 pair, java.util.List items,
            z1.n_2 composer, int changed, int defaults) {
        composer.X(-1237000003);
        widgets.UploadUtils.openColumn(composer, modifier, k1.i_2.g(8));
        if (slot != null) {
            slot.j(composer, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.ResumeLambda(content, modifier, widthPx, slot, pair, items, changed, defaults, 1);
        }
    }

    /** The head of the home page: the app's name. */
    public static void HomeHeader(int changed, z1.n_2 composer) {
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.app_name, composer), h3.l0_2.t(l2.l_2.a, "home_header"),
                TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    /** The card that starts a sail: "Start recording"; a click opens the session screen. */
    public static void StartCard(String locale, l2.o_2 modifier, bb.a_2 onStart, z1.n_2 composer, int changed) {
        app.ui2.CoachScreensKt.ClickableTitleCard("home_start", sc.l_2.P(coach.tack.app.R.string.cap_start_recording, composer),
                sc.l_2.P(coach.tack.app.R.string.app_hint_2, composer), true, onStart, composer, 0, 0);
    }

    /** The GPS line under the GPS test tile: the accuracy of the last fix of the running sail, when there is one. */
    public static void GpsStatusRow(String locale, z1.n_2 composer, int changed) {
        Object snap = z1.o_2.x(SailRecorder.snapshots(), composer).getValue();
        if (snap instanceof SailSnapshot && ((SailSnapshot) snap).accM != null) {
            w1.g6_2.b(String.format(java.util.Locale.US, "± %.0f m", ((SailSnapshot) snap).accM), h3.l0_2.t(l2.l_2.a, "gps_status"),
                    TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }

    /**
     * The race screen: OnboardingScreenKt.RaceScreen, the race officer screen of RaceConfig's race (the raceId and
     * raceName given here are RaceConfig's), which restarts through its own lambda (push.ComposeLambda 11).
     */
    public static void RaceScreen(String locale, String raceId, String raceName, bb.a_2 onBack, z1.n_2 composer, int changed) {
        lt.velroren.app.screens.OnboardingScreenKt.RaceScreen(onBack, composer, changed);
    }

    /** The fallback content of a button row (ButtonLambda FallbackContent): nothing is given to show, an empty tagged box. */
    public static void AlarmHelperContent(int changed, z1.n_2 composer) {
        app.ui2.PlainUi.open("Box", "fallback_content", composer);
        app.ui2.PlainUi.close(composer);
    }

    /** The alarm entries last handed to scheduleAlarms, and whether they are on. */
    public static volatile java.util.List scheduledAlarms = java.util.Collections.emptyList();
    public static volatile boolean alarmsOn;

    /** The entries a state's list holds, in order, nulls dropped. */
    public static java.util.List toAlarmEntries(java.util.List items) {
        java.util.ArrayList entries = new java.util.ArrayList();
        if (items != null) {
            for (Object item : items) {
                if (item != null) {
                    entries.add(item);
                }
            }
        }
        return entries;
    }

    /** Keeps entries as the scheduled alarms, switched on or off; returns Unit. */
    public static Object scheduleAlarms(java.util.List entries, boolean on) {
        scheduledAlarms = java.util.Collections.unmodifiableList(entries);
        alarmsOn = on;
        return na.q_2.a;
    }
}
