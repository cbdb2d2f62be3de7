package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's settings file and the statics kept beside it: every setting lives in the one
 * "nida" SharedPreferences file (the names below are the ones callers use for it), the start
 * gate that keeps two recordings from running at once, race officer command objects, start
 * line geometry, resumable-upload ranges and GeoJSON pieces for the map.
 *
 * <p>It is also the base of the start gate's answers (Ask, RefuseBusy, ConsentRequired); a null
 * answer lets the start go on.
 */
public class PrefsStore {
    /** Replaces every feature of the style's GeoJSON source id; a source the style lacks is left alone. */
    public static void setSourceFeatures(org.maplibre.android.maps.h0_2 style, String id, List features) {
        org.maplibre.android.style.sources.GeoJsonSource source = (org.maplibre.android.style.sources.GeoJsonSource) style.getSource(id);
        if (source != null) {
            source.b(org.maplibre.geojson.FeatureCollection.fromFeatures(features));
        }
    }

    public static final String FILE_NAME = "nida";

    /** The live-session sync job started from the home screen; cancelled on the next start or stop. */
    public static volatile lb.m1_2 job;
    /** The last (scope, application context, server URL) the live-session sync was started with. */
    public static volatile na.o_2 cue;

    protected PrefsStore() {
    }

    // ---- the settings file ----

    public static SharedPreferences prefs(Context context) {
        cb.i_2.f("context", context);
        Context app = context.getApplicationContext();
        SharedPreferences sharedPreferences = (app != null ? app : context).getSharedPreferences(FILE_NAME, 0);
        cb.i_2.e("getSharedPreferences(...)", sharedPreferences);
        return sharedPreferences;
    }

    public static SharedPreferences getPrefs(Context context) { return prefs(context); }
    public static SharedPreferences sharedPrefs(Context context) { return prefs(context); }
    public static SharedPreferences PREF_FILE_NAME(Context context) { return prefs(context); }
    public static SharedPreferences getPreferences(Context context) { return prefs(context); }
    public static SharedPreferences appPrefs(Context context) { return prefs(context); }
    public static SharedPreferences defaultPrefs(Context context) { return prefs(context); }
    public static SharedPreferences openPrefs(Context context) { return prefs(context); }
    public static SharedPreferences settingsPrefs(Context context) { return prefs(context); }
    public static SharedPreferences getSharedPrefs(Context context) { return prefs(context); }
    public static SharedPreferences rudderPrefs(Context context) { return prefs(context); }
    public static SharedPreferences prefsFor(Context context) { return prefs(context); }
    public static SharedPreferences getStatePrefs(Context context) { return prefs(context); }
    public static SharedPreferences getSettingsPrefs(Context context) { return prefs(context); }
    public static SharedPreferences getDefaultPrefs(Context context) { return prefs(context); }
    public static SharedPreferences forContext(Context context) { return prefs(context); }
    public static SharedPreferences sharedPreferences(Context context) { return prefs(context); }
    public static SharedPreferences hudPrefs(Context context) { return prefs(context); }
    public static SharedPreferences getDevicePrefs(Context context) { return prefs(context); }
    public static SharedPreferences consentPrefs(Context context) { return prefs(context); }
    public static SharedPreferences capturePrefs(Context context) { return prefs(context); }
    public static SharedPreferences cameraPrefs(Context context) { return prefs(context); }
    public static SharedPreferences parentPrefs(Context context) { return prefs(context); }
    public static SharedPreferences get(Context context) { return prefs(context); }
    public static SharedPreferences V0(Context context) { return prefs(context); }
    public static SharedPreferences load(Context context) { return prefs(context); }

    // ---- strings ----

    public static String getString(Context context, int resId, Object... args) {
        cb.i_2.f("context", context);
        String string = args == null || args.length == 0 ? context.getString(resId) : context.getString(resId, args);
        cb.i_2.e("getString(...)", string);
        return string;
    }

    public static String getContextString(Context context, int resId, Object... args) {
        return getString(context, resId, args);
    }

    /** Message shown for a failed request: the exception's message, or its class name. */
    public static String errorMessage(Context context, Throwable t) {
        String message = t.getMessage();
        if (message == null || message.trim().isEmpty()) {
            message = t.getClass().getSimpleName();
        }
        return message;
    }

    // ---- the start gate ----

    /** The mode now recording, from the recorder and the capture service; null when idle. */
    public static SailMode currentMode() {
        SailSnapshot snapshot = (SailSnapshot) SailRecorder.state.getValue();
        if (snapshot != null && snapshot.active) {
            return snapshot.mode == CrewMode.GROUP ? SailMode.SAIL_GROUP : SailMode.SAIL_SOLO;
        }
        if (activeMode == SailMode.CAPTURE) {
            return SailMode.CAPTURE;
        }
        return null;
    }

    /** Mode of the capture run set by the capture service while it records. */
    public static volatile SailMode activeMode;

    public static void setMode(Context context, SailMode mode) {
        cb.i_2.f("mode", mode);
        activeMode = mode;
        AppLog.info("gate", "mode " + mode);
    }

    /**
     * Whether a start of the requested mode may go on. Null: nothing else records, or the same
     * mode already does. Otherwise Ask (the user may stop the other recording first) when
     * {@code ask} is set, RefuseBusy when it is not.
     */
    public static PrefsStore checkAccess(Context context, SailMode requested, boolean ask, String reason) {
        cb.i_2.f("requested", requested);
        SailMode current = currentMode();
        if (current == null || current == requested) {
            return null;
        }
        AppLog.info("gate", reason + ": " + requested + " while " + current + (ask ? " -> ask" : " -> refuse"));
        return ask ? new Ask(current, requested) : new RefuseBusy(current, requested);
    }

    public static PrefsStore evaluateStartGate(Context context, SailMode requested, boolean ask, String reason) {
        return checkAccess(context, requested, ask, reason);
    }

    /** True when a start of this mode needs no question. */
    public static boolean isEnabled(Context context, SailMode requested, String reason) {
        return checkAccess(context, requested, false, reason) == null;
    }

    /** Label of what is recording now, or null when nothing is. */
    public static TextProvider currentTextProvider() {
        SailMode current = currentMode();
        if (current == null) {
            return null;
        }
        return new Res(Collections.emptyList(), current.labelRes());
    }

    public static TextProvider otherSession() {
        return currentTextProvider();
    }

    /** A short description of the running recording, or null when none runs. */
    public static String activeRecording() {
        SailMode current = currentMode();
        if (current == null) {
            return null;
        }
        SailSnapshot snapshot = (SailSnapshot) SailRecorder.state.getValue();
        return snapshot != null && snapshot.active ? current + " " + snapshot.sessionId : current.toString();
    }

    // ---- screens ----

    /** The screen that shows a running sail, or null when none runs. */
    public static Screen resolveScreen(SailSnapshot snapshot) {
        return snapshot != null && snapshot.active ? Screen.SESSION : null;
    }

    public static Screen screenFor(SailSnapshot snapshot) {
        return resolveScreen(snapshot);
    }

    public static Screen r1(SailSnapshot snapshot) {
        return resolveScreen(snapshot);
    }

    // ---- race officer commands ----

    public static JSONObject kind(String kind) {
        try {
            return new JSONObject().put("kind", kind);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject actionJson(String kind) { return kind(kind); }

    public static JSONObject buildEnvelope(String kind) { return kind(kind); }

    /** Minutes of the start sequence held in the state, 5 when unset. */
    public static int valueOrDefault(z1.r0_2 state) {
        Object value = state != null ? state.getValue() : null;
        return value instanceof Number ? ((Number) value).intValue() : 5;
    }

    /** Name of a boat in the fleet state (a map of id to name, or a list of boats), else the id. */
    public static String findName(z1.r0_2 fleet, String id) {
        Object value = fleet != null ? fleet.getValue() : null;
        if (value instanceof java.util.Map) {
            Object name = ((java.util.Map) value).get(id);
            if (name != null) {
                return String.valueOf(name);
            }
        }
        return id;
    }

    /**
     * Sends one officer command for the race of the session on a background thread, with the
     * device and its race token; a failure is only logged.
     */
    public static void sendCommand(Context context, String raceId, String deviceId, String token, String sessionId, JSONObject command) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                JSONObject signal = new JSONObject(command.toString());
                if (raceId != null) {
                    signal.put("race_id", raceId);
                }
                if (deviceId != null) {
                    signal.put("device_id", deviceId);
                }
                if (token != null) {
                    signal.put("token", token);
                }
                String serverUrl = prefs(app).getString("serverUrl", null);
                if (serverUrl == null) {
                    serverUrl = "https://server.sailing.example";
                }
                new RaceApiClient(serverUrl).sendRaceSignal(sessionId, signal);
                AppLog.info("race", "command " + command.optString("kind") + " sent");
            } catch (Throwable t) {
                AppLog.warn("race", "command " + command.optString("kind") + " failed: " + t.getMessage());
            }
        }, "race-command").start();
    }

    // ---- start line geometry (flat earth around end A, metres) ----

    /** Below this the position is too unsure for an OCS call: twice the accuracy, 3 m at least. */
    public static double accuracyMargin(Double accM) {
        double acc = accM != null ? accM.doubleValue() : 5.0;
        return Math.max(3.0, acc * 2.0);
    }

    /**
     * Distance in metres of the point from the line A-B, positive on the left of A to B, and the
     * position of its foot along the line (0 at A, 1 at B).
     */
    public static na.i_2 lineSignedDistance(LineSample line, double lat, double lon) {
        double cos = Math.cos(Math.toRadians(line.aLat));
        double lx = (line.bLon - line.aLon) * 111_320.0 * cos;
        double ly = (line.bLat - line.aLat) * 111_320.0;
        double px = (lon - line.aLon) * 111_320.0 * cos;
        double py = (lat - line.aLat) * 111_320.0;
        double len2 = lx * lx + ly * ly;
        if (len2 <= 0.0) {
            return new na.i_2(Double.valueOf(Math.sqrt(px * px + py * py)), Double.valueOf(0.0));
        }
        double len = Math.sqrt(len2);
        double d = (lx * py - ly * px) / len;
        double alpha = (lx * px + ly * py) / len2;
        return new na.i_2(Double.valueOf(d), Double.valueOf(alpha));
    }

    /**
     * The fix against the line: first is the distance on the course side (positive over the
     * line) for the given start side sign, second the position along the line.
     */
    public static na.i_2 projectOnLine(LineSample line, int side, GpsFix fix, Double assumeTwd) {
        na.i_2 raw = lineSignedDistance(line, fix.lat, fix.lon);
        double d = ((Number) raw.H).doubleValue();
        return new na.i_2(Double.valueOf(side * d), raw.L);
    }

    /** Start side sign from the wind: the pre-start side is the one the wind blows to. */
    public static int sideFromWind(LineSample line, double twdDeg) {
        double cos = Math.cos(Math.toRadians(line.aLat));
        double lx = (line.bLon - line.aLon) * 111_320.0 * cos;
        double ly = (line.bLat - line.aLat) * 111_320.0;
        double rad = Math.toRadians(twdDeg);
        return Math.cos(rad) * lx - Math.sin(rad) * ly >= 0.0 ? 1 : -1;
    }

    public static JSONObject lineToJson(LineSample line) throws JSONException {
        JSONObject json = new JSONObject().put("aLat", line.aLat).put("aLon", line.aLon).put("bLat", line.bLat).put("bLon", line.bLon)
                .put("tMs", line.tMs);
        if (line.twd != null) {
            json.put("twd", line.twd.doubleValue());
        }
        if (line.aBoat != null) {
            json.put("aBoat", line.aBoat);
        }
        if (line.bBoat != null) {
            json.put("bBoat", line.bBoat);
        }
        return json;
    }

    // ---- resumable upload ranges: "received" is a list of [start, end) byte ranges ----

    public static List parseReceived(JSONArray received) {
        ArrayList out = new ArrayList();
        if (received == null) {
            return out;
        }
        for (int i = 0; i < received.length(); i++) {
            JSONArray range = received.optJSONArray(i);
            if (range == null || range.length() < 2) {
                continue;
            }
            long start = range.optLong(0);
            long end = range.optLong(1);
            if (end > start) {
                out.add(new long[]{start, end});
            }
        }
        Collections.sort(out, (a, b) -> Long.compare(((long[]) a)[0], ((long[]) b)[0]));
        return out;
    }

    public static long receivedTotal(List received) {
        long total = 0L;
        if (received != null) {
            for (Object o : received) {
                long[] range = (long[]) o;
                total += range[1] - range[0];
            }
        }
        return total;
    }

    /**
     * The first byte range not yet on the server, at most {@code chunk} bytes: (offset, size), or
     * null when every byte of the file is received.
     */
    public static na.i_2 nextChunk(long totalBytes, long chunk, List received) {
        long offset = 0L;
        if (received != null) {
            for (Object o : received) {
                long[] range = (long[]) o;
                if (range[0] > offset) {
                    break;
                }
                offset = Math.max(offset, range[1]);
            }
        }
        if (offset >= totalBytes) {
            return null;
        }
        long limit = totalBytes;
        if (received != null) {
            for (Object o : received) {
                long[] range = (long[]) o;
                if (range[0] > offset) {
                    limit = Math.min(limit, range[0]);
                    break;
                }
            }
        }
        long size = Math.min(Math.max(1L, chunk), limit - offset);
        return new na.i_2(Long.valueOf(offset), Integer.valueOf((int) size));
    }

    // ---- GeoJSON pieces for the map; points are (lat, lon) pairs, GeoJSON writes [lon, lat] ----

    /** A [lat, lon] array as a pair, or null. */
    public static na.i_2 parseLatLon(JSONArray array) {
        if (array == null || array.length() < 2) {
            return null;
        }
        double lat = array.optDouble(0);
        double lon = array.optDouble(1);
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            return null;
        }
        return new na.i_2(Double.valueOf(lat), Double.valueOf(lon));
    }

    public static na.i_2 parseLatLonAt(JSONArray array, int index) {
        return parseLatLon(array.optJSONArray(index));
    }

    public static List parseLatLonList(JSONArray array) {
        ArrayList out = new ArrayList();
        if (array == null) {
            return out;
        }
        for (int i = 0; i < array.length(); i++) {
            na.i_2 point = parseLatLon(array.optJSONArray(i));
            if (point != null) {
                out.add(point);
            }
        }
        return out;
    }

    public static JSONObject makePoint(double lat, double lon) {
        try {
            return new JSONObject().put("type", "Point").put("coordinates", new JSONArray().put(lon).put(lat));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject lineGeometry(List points) {
        try {
            JSONArray coordinates = new JSONArray();
            for (Object o : points) {
                na.i_2 p = (na.i_2) o;
                coordinates.put(new JSONArray().put(((Number) p.L).doubleValue()).put(((Number) p.H).doubleValue()));
            }
            return new JSONObject().put("type", "LineString").put("coordinates", coordinates);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject makeFeature(JSONObject geometry, JSONObject properties) {
        try {
            return new JSONObject().put("type", "Feature").put("geometry", geometry).put("properties", properties);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A named point as a point feature tagged "kind", added to the fit bounds; with a radius in
     * the radii object under the same key, also a ring feature with "r" in metres.
     */
    public static void addPointFeatures(List points, List bounds, JSONObject radii, List rings, na.i_2 point, String key, String tag) {
        if (point == null) {
            return;
        }
        double lat = ((Number) point.H).doubleValue();
        double lon = ((Number) point.L).doubleValue();
        try {
            points.add(makeFeature(makePoint(lat, lon), new JSONObject().put("kind", tag)));
            bounds.add(new org.maplibre.android.geometry.LatLng(lat, lon));
            double r = radii != null ? radii.optDouble(key, Double.NaN) : Double.NaN;
            if (!Double.isNaN(r) && r > 0.0) {
                rings.add(makeFeature(makePoint(lat, lon), new JSONObject().put("kind", tag).put("r", r)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The track under {@code key} in the tracks object as one line feature tagged "kind". */
    public static void addTrackFeatures(JSONObject tracks, List features, List bounds, String key, String tag) {
        List points = parseLatLonList(tracks != null ? tracks.optJSONArray(key) : null);
        if (points.size() < 2) {
            return;
        }
        for (Object o : points) {
            na.i_2 p = (na.i_2) o;
            bounds.add(new org.maplibre.android.geometry.LatLng(((Number) p.H).doubleValue(), ((Number) p.L).doubleValue()));
        }
        try {
            features.add(makeFeature(lineGeometry(points), new JSONObject().put("kind", tag)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- recordings ----

    /** Ends the running sail recording (before a capture run starts). */
    public static void stopRecording(Context context) {
        SailRecorder.stopRecording();
    }

    /** Summaries newest first. */
    public static List sortSummaries(List summaries) {
        ArrayList sorted = new ArrayList(summaries);
        Collections.sort(sorted, (a, b) -> Long.compare(((Summary) b).startedMs, ((Summary) a).startedMs));
        return sorted;
    }

    /** The phone's carrier and signal now, for the raw GNSS statistics. */
    public static SignalSnapshot readSignalSnapshot(Context context) {
        LinkInfo link = ContextUtil.linkInfo(context);
        String operator = "";
        try {
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getNetworkOperatorName() != null) {
                operator = tm.getNetworkOperatorName();
            }
        } catch (RuntimeException e) {
            // No phone state: the carrier stays unnamed.
        }
        return new SignalSnapshot(operator, link.cellDbm, link.cellType, link.wifiRssi);
    }
}
