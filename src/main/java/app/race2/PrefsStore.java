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
 * <p>It is also the base of the start gate's answers (Ask, RefuseBusy and
 * SharedInstance.INSTANCE, which lets the start go on).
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

    /**
     * The upload status of a sail made of several recordings, from the status of each: the span of
     * all of them, live when any is, their files and server parts in order; the device-wide outbox,
     * network and refusal values of the first. null for no status.
     */
    public static Report collectStatuses(java.util.List statuses) {
        if (statuses.isEmpty()) {
            return null;
        }
        Report first = (Report) statuses.get(0);
        long nowMs = first.nowMs;
        long startMs = first.startMs;
        long endMs = first.endMs;
        boolean live = false;
        java.util.ArrayList files = new java.util.ArrayList();
        java.util.ArrayList parts = new java.util.ArrayList();
        for (Object o : statuses) {
            Report r = (Report) o;
            nowMs = Math.max(nowMs, r.nowMs);
            startMs = Math.min(startMs, r.startMs);
            endMs = Math.max(endMs, r.endMs);
            live |= r.live;
            files.addAll(r.files);
            parts.addAll(r.parts);
        }
        return new Report(nowMs, first.rec, startMs, endMs, live, files, first.outboxCount, first.outboxBytes, first.net,
                first.refusedCount, parts);
    }
    public static SharedPreferences sharedPrefs(Context context) { return prefs(context); }
    public static SharedPreferences PREF_FILE_NAME(Context context) { return prefs(context); }
    public static SharedPreferences getPreferences(Context context) { return prefs(context); }
    public static SharedPreferences appPrefs(Context context) { return prefs(context); }
    public static SharedPreferences defaultPrefs(Context context) { return prefs(context); }
    public static SharedPreferences openPrefs(Context context) { return prefs(context); }
    public static SharedPreferences settingsPrefs(Context context) { return prefs(context); }
    public static SharedPreferences settings(Context context) { return prefs(context); }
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

    /** Stores one long value under the key. */
    public static void putLong(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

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
        SailSnapshot snapshot = SailRecorder.state.getValue();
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
     * Whether a start of the requested mode may go on. SharedInstance.INSTANCE: nothing else
     * records, or the same mode already does. Otherwise Ask (the user may stop the other recording first) when
     * {@code ask} is set, RefuseBusy when it is not.
     */
    public static PrefsStore checkAccess(Context context, SailMode requested, boolean ask, String reason) {
        cb.i_2.f("requested", requested);
        SailMode current = currentMode();
        if (current == null || current == requested) {
            return SharedInstance.INSTANCE;
        }
        AppLog.info("gate", reason + ": " + requested + " while " + current + (ask ? " -> ask" : " -> refuse"));
        return ask ? new Ask(current, requested) : new RefuseBusy(current, requested);
    }

    /** The reset kind of the settings callbacks: puts the given value back into the holder. */
    public static void resetState(SharedPreferences prefs, z1.r0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The capture settings' done (PreferenceActions 16, 17): the state takes the value; a done keeps the default water
     * sampling rate when none is chosen yet, which marks the settings configured (WaterSettings.isConfigured).
     */
    public static void saveFlag(SharedPreferences prefs, z1.r0_2 state, boolean value) {
        if (value && !prefs.contains("water_rate_s")) prefs.edit().putInt("water_rate_s", WaterSettings.DEFAULT_RATE_S).apply();
        resetState(prefs, state, value);
    }

    public static PrefsStore evaluateStartGate(Context context, SailMode requested, boolean ask, String reason) {
        return checkAccess(context, requested, ask, reason);
    }

    /** True when a start of this mode needs no question. */
    public static boolean isEnabled(Context context, SailMode requested, String reason) {
        return checkAccess(context, requested, false, reason) instanceof SharedInstance;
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
        SailSnapshot snapshot = SailRecorder.state.getValue();
        return snapshot != null && snapshot.active ? current + " " + snapshot.sessionId : current.toString();
    }

    // ---- screens ----

    /** The screen that shows a running sail (as the home banner opens it: a solo sail SESSION, a group sail JOIN), or null when none runs. */
    public static Screen resolveScreen(SailSnapshot snapshot) {
        return snapshot != null && snapshot.active ? snapshot.mode == CrewMode.GROUP ? Screen.JOIN : Screen.SESSION : null;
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
    public static int valueOrDefault(androidx.compose.runtime.MutableState state) {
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
     * Sends one officer command (RaceOfficerAction's: the button's label, then the server, the
     * officer's session and boat) as SyncRepository.sendOp sends the schedule op.
     */
    public static void sendCommand(Context context, String serverUrl, String sessionId, String boatId, String label, JSONObject command) {
        SyncRepository.sendOp(context, serverUrl, sessionId, boatId, label, command);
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
        Integer networkType = null;
        String carrierName = null;
        Integer signalLevel = null;
        try {
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getNetworkOperatorName() != null) {
                operator = tm.getNetworkOperatorName();
            }
            if (tm != null) {
                CharSequence carrier = tm.getSimCarrierIdName();
                carrierName = carrier != null ? carrier.toString() : null;
                networkType = Integer.valueOf(tm.getDataNetworkType());
                android.telephony.SignalStrength strength = tm.getSignalStrength();
                signalLevel = strength != null ? Integer.valueOf(strength.getLevel()) : null;
            }
        } catch (RuntimeException e) {
            // No phone state: the carrier stays unnamed.
        }
        return new SignalSnapshot(operator, link.cellDbm, link.cellType, link.wifiRssi, networkType, carrierName, operator, signalLevel);
    }

    /** The sail list's summary of a saved sail (SailSummaryCodec). */
    public static Summary summarize(LocalSession session) {
        return SailSummaryCodec.summarize(session);
    }

    /** The session's head as the sail cache keeps it (SailSummaryCodec). */
    public static RouteHead routeHeadOf(LocalSession session) {
        return SailSummaryCodec.routeHeadOf(session);
    }

    public static JSONObject summaryToJson(Summary summary) throws JSONException {
        return SailSummaryCodec.summaryToJson(summary);
    }

    public static Summary parseSummary(JSONObject json) {
        return SailSummaryCodec.parseSummary(json);
    }

    public static JSONObject routeHeadToJson(RouteHead head) throws JSONException {
        return SailSummaryCodec.routeHeadToJson(head);
    }

    public static RouteHead parseRouteHead(JSONObject json) {
        return SailSummaryCodec.parseRouteHead(json);
    }

    /** The sails (summaries or saved sessions) that carry this name. */
    public static List filterByName(String name, List sails) {
        ArrayList out = new ArrayList();
        for (Object sail : sails) {
            String sailName = sail instanceof Summary ? ((Summary) sail).name : sail instanceof LocalSession ? ((LocalSession) sail).name : null;
            if (name != null && name.equals(sailName)) {
                out.add(sail);
            }
        }
        return out;
    }

    /** The horn pattern as the horn question names it: its label. */
    public static String patternLabel(Context context, app.horn.HornPattern pattern) {
        return pattern.label();
    }

    /** The race officer's buttons: PrefsWidgets.ActionButton's form as TextButton (bit 4 of defaults: outlined not given). */
    public static void w(String text, l2.o_2 modifier, boolean outlined, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        app.ui2.CoachScreensKt.TextButton(text, modifier, outlined, onClick, composer, changed, defaults);
    }

    public static void ActionButton(String label, l2.o_2 modifier, boolean enabled, bb.a_2 onClick, z1.n_2 composer, int changed,
            int defaults) {
        PrefsWidgets.ActionButton(label, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** ActionButton with enabled not given. */
    public static void ActionButton(String label, l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed) {
        PrefsWidgets.ActionButton(label, modifier, true, onClick, composer, changed, 4);
    }

    public static void preferenceToggle(SharedPreferences prefs, String key, z1.n_2 composer, int changed) {
        PrefsWidgets.preferenceToggle(prefs, key, composer, changed);
    }

    public static void preferenceRow(SharedPreferences prefs, String key, z1.n_2 composer, int changed) {
        PrefsWidgets.preferenceRow(prefs, key, composer, changed);
    }

    public static void ConfirmDialog(String confirmLabel, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 dismiss,
            z1.n_2 composer, int changed) {
        PrefsWidgets.ConfirmDialog(confirmLabel, action, dismiss, composer, changed);
    }

    /**
     * The debrief dialog of a sail: its title, the track of the given fixes on the map and a close
     * button calling onDismiss. The three null arguments stand for optional ones left at their
     * defaults.
     */
    public static void TrackDialog(List fixes, String title, Object marks, Object highlight, Object onFixClick,
            kotlin.jvm.functions.Function0 onDismiss, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1428301041);
        PrefsWidgets.taggedText(title, "track_dialog_title", composer);
        mapView(RecordingUploader.buildTracksJson(fixes, null, oa.v_2.H, false, null, null, null, null, null, null, null, 0),
                h3.l0_2.t(l2.l_2.a, "track_dialog_map"), 240, null, null, null, composer, 0, 0);
        PrefsWidgets.button(sc.l_2.P(coach.tack.app.R.string.app_close, composer), "track_dialog_close", onDismiss, true, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new lt.velroren.app.screens.ActionLambda(fixes, title, (String) marks, (String) highlight, (String) onFixClick,
                    (bb.a_2) onDismiss, changed, defaults);
        }
    }

    /** TrackDialog under the name the sail screen's debrief calls it. */
    public static void DebriefSheet(List fixes, String title, Object marks, Object highlight, Object onFixClick,
            kotlin.jvm.functions.Function0 onDismiss, z1.n_2 composer, int changed, int defaults) {
        TrackDialog(fixes, title, marks, highlight, onFixClick, onDismiss, composer, changed, defaults);
    }

    public static void prefsDialog(String message, bb.a_2 onPrimary, bb.a_2 onSecondary, z1.n_2 composer, int changed) {
        PrefsWidgets.prefsDialog(message, onPrimary, onSecondary, composer, changed);
    }

    public static void prefsLabel(String label, z1.n_2 composer, int changed) {
        PrefsWidgets.prefsLabel(label, composer, changed);
    }

    public static void prefsEntry(String label, z1.n_2 composer, int changed) {
        PrefsWidgets.prefsEntry(label, composer, changed);
    }

    public static void showPrefsRow(String title, String value, String tag, bb.a_2 onClick, z1.n_2 composer, int changed) {
        PrefsWidgets.showPrefsRow(title, value, tag, onClick, composer, changed);
    }

    public static void sessionLabel(String name, androidx.compose.runtime.Composer composer, int changed) {
        PrefsWidgets.sessionLabel(name, composer, changed);
    }

    /** Zoom for a single point, and the zoom limits of a fit (guesses: 15, 2 to 17). */
    public static final double FIT_POINT_ZOOM = 15.0;
    public static final double FIT_MIN_ZOOM = 2.0;
    public static final double FIT_MAX_ZOOM = 17.0;

    /** fitCamera under the name the map holder's pending action calls it (the camera points of the scene). */
    public static void showFeatures(org.maplibre.android.maps.v_2 map, List points, boolean animate) {
        fitCamera(map, points, animate);
    }

    /**
     * Moves the map's camera so every point (LatLng) is in view: centred on their box, zoomed so
     * the box's larger side fits with a margin. The stand-in map has no animation, so animate
     * changes nothing.
     */
    public static void fitCamera(org.maplibre.android.maps.v_2 map, List points, boolean animate) {
        if (map == null || points == null || points.isEmpty()) {
            return;
        }
        double minLat = 90.0, maxLat = -90.0, minLon = 180.0, maxLon = -180.0;
        for (Object p : points) {
            org.maplibre.android.geometry.LatLng point = (org.maplibre.android.geometry.LatLng) p;
            minLat = Math.min(minLat, point.latitude);
            maxLat = Math.max(maxLat, point.latitude);
            minLon = Math.min(minLon, point.longitude);
            maxLon = Math.max(maxLon, point.longitude);
        }
        double centerLat = (minLat + maxLat) / 2.0;
        double spanDeg = Math.max(maxLat - minLat, (maxLon - minLon) * Math.cos(Math.toRadians(centerLat)));
        double zoom = spanDeg <= 0.0 ? FIT_POINT_ZOOM
                : Math.max(FIT_MIN_ZOOM, Math.min(FIT_MAX_ZOOM, Math.log(360.0 / (spanDeg * 1.2)) / Math.log(2.0)));
        map.a(new org.maplibre.android.camera.CameraPosition(
                new org.maplibre.android.geometry.LatLng(centerLat, (minLon + maxLon) / 2.0), zoom, 0.0, 0.0));
    }

    // --- the app's root content and the settings page's small composables ---

    /** A remembered value: the slot's value, or the one made now when the slot is empty. */
    private static Object remembered(z1.n_2 composer, java.util.function.Supplier<Object> make) {
        Object value = composer.M();
        if (value == z1.k_2.a) {
            value = make.get();
            composer.i0(value);
        }
        return value;
    }

    /**
     * The app's root content: the page for the current Screen (HOME first), with the server
     * address as the server field's value and the launch join code as the join code, and over it the
     * stop-notification dialog while a nida.confirmStop request is set; its effects open the robot buoy page on a
     * buoy link and the join screen on a connect request. The calibrator is left out (null): its class is not in the
     * sources yet. For a sailor (the welcome pages' role, onb_role) its sailor pages stand in: the sub-pages in the
     * sailor's frame (sailorPage), the camera settings and the science run as that role's copies, and its own copies of
     * the counter effects (SailStateUpdater 9 to 12); every back of them leaves no screen, which is home.
     */
    public static void Content(String server, MotionCheckResult motionCheck, String joinCode, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1237000101);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        SharedPreferences preferences = prefs(context);
        boolean sailor = "sailor".equals(preferences.getString("onb_role", ""));
        // Opened with a join code (nida.joinCode: an invite's "Join", a join button), the join screen shows it.
        z1.r0_2 screen = (z1.r0_2) remembered(composer, () -> z1.o_2.M(joinCode == null || joinCode.isEmpty() ? Screen.HOME : Screen.JOIN));
        z1.r0_2 header = (z1.r0_2) remembered(composer, () -> z1.o_2.M(Boolean.FALSE));
        z1.r0_2 serverField = (z1.r0_2) remembered(composer, () -> z1.o_2.M(new u3.u_2(6, 0L, server)));
        z1.r0_2 uploads = (z1.r0_2) remembered(composer, () -> z1.o_2.M(null));
        z1.r0_2 account = (z1.r0_2) remembered(composer, () -> z1.o_2.M(Boolean.FALSE));
        z1.r0_2 extra = (z1.r0_2) remembered(composer, () -> z1.o_2.M(motionCheck));
        z1.r0_2 uploadsSeen = (z1.r0_2) remembered(composer, () -> z1.o_2.M(0));
        z1.r0_2 previous = (z1.r0_2) remembered(composer, () -> z1.o_2.M(Screen.HOME));
        z1.r0_2 recordingsSeen = (z1.r0_2) remembered(composer, () -> z1.o_2.M(0));
        z1.r0_2 recordingsPrompt = (z1.r0_2) remembered(composer, () -> z1.o_2.M(Boolean.FALSE));
        z1.r0_2 buoySeen = (z1.r0_2) remembered(composer, () -> z1.o_2.M(0));
        z1.r0_2 raceSeen = (z1.r0_2) remembered(composer, () -> z1.o_2.M(0));
        z1.r0_2 cameraSeen = (z1.r0_2) remembered(composer, () -> z1.o_2.M(0));
        // the capture host's settings-done and course flags
        z1.r0_2 captureDone = (z1.r0_2) remembered(composer, () -> z1.o_2.M(Boolean.FALSE));
        z1.r0_2 courseFlag = (z1.r0_2) remembered(composer, () -> z1.o_2.M(Boolean.FALSE));
        // the science run a recordings row opened (SCIENCE_RUN)
        z1.r0_2 scienceRun = (z1.r0_2) remembered(composer, () -> z1.o_2.M(null));
        // the sail a nida.openSail link names, and its request to open the sails list
        z1.r0_2 openSail = (z1.r0_2) remembered(composer, () -> z1.o_2.M(null));
        z1.r0_2 sailsRequest = (z1.r0_2) remembered(composer, () -> z1.o_2.M(Boolean.FALSE));
        // the sailor's join page as a coach (its "Start a new session" sets it, "Hide" and its back clear it)
        z1.r0_2 sailorCoach = (z1.r0_2) remembered(composer, () -> z1.o_2.M(Boolean.FALSE));
        Object scopeHolder = remembered(composer, () -> android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer));
        lb.a0_2 scope = ((z1.v_2) scopeHolder).H;
        // The nida.openUploads link (StatusTracker's count) opens the uploads on its file.
        z1.r0_2 uploadsCount = z1.o_2.x(StatusTracker.counter, composer);
        z1.o_2.e(new UploadStateSync(uploadsCount, uploadsSeen, uploads, screen, null, 0), uploadsCount.getValue(), composer);
        // The nida.openRecording extra (StateFlags' count) and the uploads prompt open RECORDINGS, whose page
        // the switch leaves empty: recordings() draws it, back to the screen before it.
        z1.r0_2 recordingsCount = z1.o_2.x(StateFlags.openRecordingCount, composer);
        z1.o_2.e(new RecordingModeSyncContinuation(recordingsCount, recordingsSeen, recordingsPrompt, screen, previous, null, 0),
                recordingsCount.getValue(), composer);
        // A buoy link or the buoy's open extra (PairingLinks.openCounter) opens ROBOT_BUOY (SailStateUpdater 7).
        z1.r0_2 buoyCount = z1.o_2.x(app.buoy.PairingLinks.openCounter, composer);
        z1.o_2.e(new app.join2.SailStateUpdater(buoyCount, buoySeen, screen, null, sailor ? 12 : 7), buoyCount.getValue(), composer);
        // The race officer tile (LaunchAction: SessionHolder's session and its count) opens RACE (SailStateUpdater 6).
        z1.r0_2 raceCount = z1.o_2.x(app.ui2.SessionHolder.sessionVersionFlow, composer);
        z1.o_2.e(new app.join2.SailStateUpdater(raceCount, raceSeen, screen, null, sailor ? 11 : 6), raceCount.getValue(), composer);
        // The camera controls' settings button (CleanupAction 5: FlowDefaults' count) opens CAMERA (SailStateUpdater 5).
        z1.r0_2 cameraCount = z1.o_2.x(app.ui2.FlowDefaults.readOnlyValueFlow, composer);
        z1.o_2.e(new app.join2.SailStateUpdater(cameraCount, cameraSeen, screen, null, sailor ? 10 : 5), cameraCount.getValue(), composer);
        // A connect request (a training push, a QR scan, Wi-Fi, a join link) opens JOIN unless a solo sail records
        // (SailStateUpdater 8); the join screen takes the request (StartRecordingJob).
        z1.r0_2 connectRequest = z1.o_2.x(LocationKt.cacheStore, composer);
        z1.r0_2 sail = z1.o_2.x(SailRecorder.state, composer);
        z1.o_2.e(new app.join2.SailStateUpdater(connectRequest, sail, screen, null, sailor ? 9 : 8), connectRequest.getValue(), composer);
        // The nida.openSail link (SessionTracker's count and tag) names a sail (StateUpdateLambda 1): the root opens the
        // sails list (RECORDINGS) with that sail as its opened one.
        z1.r0_2 sailCount = z1.o_2.x(app.ui2.SessionTracker.counter, composer);
        z1.o_2.e(new app.push.StateUpdateLambda(openSail, sailsRequest, null, 1), sailCount.getValue(), composer);
        // A USB sensor-box attach (MainActivity, StateFlags.openCaptureRequest) opens the capture screen.
        if (Boolean.TRUE.equals(z1.o_2.x(StateFlags.openCaptureRequest, composer).getValue())) {
            StateFlags.openCaptureRequest.k(null, Boolean.FALSE);
            screen.setValue(Screen.CAPTURE);
        }
        if (Boolean.TRUE.equals(sailsRequest.getValue())) {
            sailsRequest.setValue(Boolean.FALSE);
            if (screen.getValue() != Screen.RECORDINGS) {
                previous.setValue(screen.getValue());
                screen.setValue(Screen.RECORDINGS);
            }
        }
        // A sail that records opens SESSION unless the race page shows (StateUpdateLambda 3); once it has ended, the
        // stop-notification dialog's request is cleared (7). Back home, the uploads page's file is forgotten (6).
        Boolean sailActive = Boolean.valueOf(((SailSnapshot) sail.getValue()).active);
        z1.r0_2 confirmStop = z1.o_2.x(StateFlags.confirmStopRequest, composer);
        z1.o_2.e(new app.push.StateUpdateLambda(sail, screen, null, 3), sailActive, composer);
        z1.o_2.e(new app.push.StateUpdateLambda(confirmStop, sail, null, 7), sailActive, composer);
        z1.o_2.e(new app.push.StateUpdateLambda(screen, uploads, null, 6), screen.getValue(), composer);
        // A sailor's page left to no screen goes home.
        if (screen.getValue() == null && sailor) screen.setValue(Screen.HOME);
        // At first start, and after About's "Show the welcome again", the welcome pages (OnboardingScreen) stand in
        // for the pages until they set "onboarded".
        boolean onboarded = preferences.getBoolean("onboarded", false);
        composer.W(-1237000147);
        if (!onboarded) lt.velroren.app.screens.OnboardingScreenKt.OnboardingScreen(0, composer);
        composer.v();
        composer.W(-1237000146);
        if (onboarded && screen.getValue() == null) {
            // A page left to no screen (the capture host's back) asks first (ParentScreenContent 3): either answer goes
            // home, Continue also clears the header state.
            new app.ui2.ParentScreenContent(screen, header, 3).j(composer, 0);
        } else if (onboarded) {
            SailingHelpersKt.launchTipGate(0, composer);
            app.ui2.AuthTokenStore.SaverPrompt(composer);
            app.ui2.AuthTokenStore.BatteryOptPrompt(composer);
            app.ui2.AuthTokenStore.ClubLinkPrompt(composer);
            String serverText = ((u3.u_2) serverField.getValue()).b();
            composer.W(-1237000139);
            if (!sailor || !sailorPage((Screen) screen.getValue(), serverText, scope, screen, serverField, preferences, uploads,
                    sailorCoach, composer)) {
                new app.ui2.ScreenContent(screen, preferences, (MotionCheckResult) extra.getValue(), scope, joinCode, preferences, header, serverField, uploads, context,
                        account, extra).j(composer, Integer.valueOf(changed | 1));
            }
            composer.v();
            // The page's switch (ScreenRouting's cases) draws nothing for RECORDINGS, ABOUT, CAMERA, CAPTURE, SCIENCE_RUN and
            // ROBOT_BUOY: ABOUT and CAMERA are screen lambdas 2 (About, back to Settings) and 3 (the camera settings, back
            // home; a sailor's 1, back to no screen); SCIENCE_RUN is the run's page (PairCodeScreenLambda 3, a sailor's 2);
            // CAPTURE is the capture host (join2.ScreenContent 6: under its header the capture onboarding, or the dashboard whose
            // recordings buttons set the recordings prompt; the header's Capture field opens a recording's uploads; a sailor's ParentScreenContent 2, "My sails" in its header) and the robot buoy page PairCodeScreenLambda 4 (a sailor's
            // ParentScreenContent 1).
            switch (ScreenRouting.$SwitchMap$app$race2$Screen[((Screen) screen.getValue()).ordinal()]) {
                case 6:
                    composer.W(-1237000141);
                    recordings(screen, previous, openSail, context, scope, server, sailor ? null : serverField, recordingsPrompt, uploads, scienceRun, composer);
                    composer.v();
                    break;
                case 21:
                    composer.W(-1237000145);
                    new app.ui2.PairCodeScreenLambda(scienceRun, uploads, screen, sailor ? 2 : 3).invoke(composer, 0);
                    composer.v();
                    break;
                case 9:
                case 10:
                    composer.W(-1237000140);
                    new ScreenContentLambda(screen, screen.getValue() == Screen.ABOUT ? 2 : sailor ? 1 : 3).j(composer, 0);
                    composer.v();
                    break;
                case 20:
                    composer.W(-1237000143);
                    if (sailor) {
                        new app.ui2.ParentScreenContent(screen, recordingsPrompt, 2).j(composer, 0);
                    } else {
                        new app.join2.ScreenContent(sc.l_2.P(coach.tack.app.R.string.last_rk_capture, composer), screen, uploads, preferences,
                                captureDone, recordingsPrompt, courseFlag).j(composer, 0);
                    }
                    composer.v();
                    break;
                case 22:
                    composer.W(-1237000144);
                    if (sailor) {
                        new app.ui2.ParentScreenContent(screen, recordingsPrompt, 1).j(composer, 0);
                    } else {
                        new app.ui2.PairCodeScreenLambda(screen, account, recordingsPrompt, 4).invoke(composer, 0);
                    }
                    composer.v();
                    break;
                default:
                    break;
            }
            // Back on an inner page (RaceTypeOrdinals' cases) does what the page's own back does; home has no back, and the
            // survey and the capture dashboard's overlays hold their own back handlers.
            int backCase = RaceTypeOrdinals.$SwitchMap$app$race2$Screen[((Screen) screen.getValue()).ordinal()];
            bb.a_2 onBack = new bb.a_2() {
                @Override
                public Object b() {
                    switch (RaceTypeOrdinals.$SwitchMap$app$race2$Screen[((Screen) screen.getValue()).ordinal()]) {
                        case 1:
                            return new ScreenSetter2(screen, 1).b();
                        case 2:
                            return new ScreenSetter2(screen, 26).b();
                        case 3:
                            return new NavigateLambda(screen, 20).b();
                        case 4:
                            return new ScreenSetter2(screen, 27).b();
                        case 5:
                            return new app.join2.StateSwitchAction(account, screen, 22).b();
                        case 6:
                            return new NavigateLambda(screen, 9).b();
                        case 7:
                            return new app.ui.state.StateResetLambda(screen, 26).b();
                        case 8:
                            return new ScreenSetter2(screen, 24).b();
                        case 9:
                            return sailor ? new ScreenSetter(screen, 0).b() : new ScreenSetter2(screen, 3).b();
                        case 10:
                            return new NavigateLambda(screen, 19).b();
                        case 11:
                            return new NavigateLambda(screen, 13).b();
                        case 12:
                            return new NavigateLambda(screen, 11).b();
                        case 13:
                            return new NavigateLambda(screen, 0).b();
                        case 14:
                            screen.setValue(previous.getValue());
                            return na.q_2.a;
                        case 15:
                            return new ScreenSetter2(screen, 0).b();
                        default:
                            // The capture host's header (CameraConsentContent 1) has no close: its back leaves to no screen.
                            if (!sailor && screen.getValue() == Screen.CAPTURE) screen.setValue(null);
                            return na.q_2.a;
                    }
                }
            };
            c0.t_2.a(backCase != 0 || !sailor && screen.getValue() == Screen.CAPTURE, onBack, composer, 0, 0);
            // The nida.confirmStop extra (StateFlags.confirmStopRequest) shows the stop-notification dialog; its buttons
            // (ActionTask 5 and 6) and a dismiss (16) clear the request.
            composer.W(-1237000142);
            if (Boolean.TRUE.equals(confirmStop.getValue())) w1.w_2.a(ActionTask.clearFlagsAction, ThemeTokens.confirmStopButton, null,
                    ThemeTokens.keepRecordingButtonAlt, null, ThemeTokens.stopNotifTitle, ThemeTokens.stopNotifBody, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            composer.v();
        }
        composer.v();
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new GunQueueLambda(server, motionCheck, joinCode, changed, defaults, 0);
        }
    }

    /**
     * The recordings list (RECORDINGS): the first commit's list items in the page's lazy column (ContentFrame): the title with the way back
     * to previous, the All sails / Science chips (ActionButtonLambda 2 on the science flag, which the capture screen's
     * recordings buttons set), then the saved sails (OnboardingScreenKt.sailRows; while the sail cache still reads older
     * ones, a bar, ScreenButtonLambda 10, and their count, ActionButtonLambda 1), the select / upload-selected row,
     * and a row for each recording file of the GNSS log folder (the accuracy tests' but the newest under the older
     * tests' toggle, OlderTestsLambda; with none, the "No recordings" card, ScreenButtonLambda 11; under them a "Back" text, RecordingScreenContent 1), or with Science the capture runs (SurveyActionsComposable
     * 2 on a sailor's server, 3 on the full app's server field; their rows open a run as SCIENCE_RUN or its uploads). Files
     * are queued with the station "auto", as the upload queue gives a recording without metadata.
     */
    private static void recordings(z1.r0_2 screen, z1.r0_2 previous, z1.r0_2 openSail, Context context, lb.a0_2 scope, String server,
            z1.r0_2 serverField, z1.r0_2 science, z1.r0_2 uploads, z1.r0_2 scienceRun, z1.n_2 composer) {
        // the status message and whether it is highlighted (a row's upload sets both), uploading, the selected names,
        // the batch's progress text, the files, cancelled, the batch's last result, the name of the row uploading
        z1.r0_2[] st = (z1.r0_2[]) remembered(composer, () -> new z1.r0_2[]{z1.o_2.M(""), z1.o_2.M(Boolean.FALSE),
                z1.o_2.M(Boolean.FALSE), z1.o_2.M(Collections.emptySet()), z1.o_2.M(""), z1.o_2.M(Collections.emptyList()),
                z1.o_2.M(Boolean.FALSE), z1.o_2.M(Collections.emptyMap()), z1.o_2.M(null), z1.o_2.M(Boolean.FALSE), z1.o_2.M(null)});
        ArrayList<java.io.File> files = new ArrayList<>();
        // The non-empty GNSS logs, newest first (PushJob 9), those named as a recording's.
        for (Object file : (List) new app.push.PushJob(context, null, 9).s(na.q_2.a)) {
            if (UploadStatusKt.getRecordName(((java.io.File) file).getName()) != null) files.add((java.io.File) file);
        }
        if (!files.equals(st[5].getValue())) st[5].setValue(files);
        // The files grouped by recording (SyncJob 1: the groups and their upload reports, kept for the next load).
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> lb.d0_2.r(scope, lb.l0_2.b, null,
                (kotlin.jvm.functions.Function2) (s2, c2) -> {
                    na.i_2 last = (na.i_2) st[10].getValue();
                    Object rows = new app.ui2.SyncJob(context, false, last != null ? (java.util.Map) last.L : Collections.emptyMap(), null).invoke(s2, c2);
                    if (rows != null) st[10].setValue(rows);
                    return na.q_2.a;
                }, 2), files, composer);
        // The accuracy tests' captures ("both-" recordings) but the newest fold under "older tests" (OlderTestsLambda).
        ArrayList<java.io.File> olderTests = new ArrayList<>();
        for (java.io.File file : files) {
            if (UploadStatusKt.getRecordName(file.getName()).startsWith("both-")) olderTests.add(file);
        }
        olderTests.sort((a, b) -> b.getName().compareTo(a.getName()));
        if (!olderTests.isEmpty()) olderTests.remove(0);
        bb.a_2 back = new bb.a_2() {
            @Override
            public Object b() {
                screen.setValue(previous.getValue());
                return na.q_2.a;
            }
        };
        kotlin.jvm.functions.Function1 sails = lt.velroren.app.screens.OnboardingScreenKt.sailRows(context, scope, openSail, composer);
        // The saved sails the sail cache's backfill has still to read (its pending ids).
        z1.r0_2 reading = z1.o_2.x(SailCache.pendingFlowView, composer);
        boolean readingOlder = !((List) reading.getValue()).isEmpty();
        app.ui2.SavedRunCard.ContentFrame(new app.capture2.CaptureDashboardKt.CheckedHandler(list -> {
            l1.LazyListScope items = (l1.LazyListScope) list;
            items.a(null, null, new app.ui2.RecordingScreenContent(2, back));
            items.a(null, null, new app.join2.ActionButtonLambda(science, 2));
            if (Boolean.TRUE.equals(science.getValue())) {
                app.survey.SurveyActionsComposable runs = serverField == null ? new app.survey.SurveyActionsComposable(server, scope, science,
                        uploads, openSail, screen, scienceRun, back)
                        : new app.survey.SurveyActionsComposable(scope, serverField, science, uploads, openSail, screen, scienceRun, back);
                items.a(null, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, changed) -> runs.j(c, changed));
                return na.q_2.a;
            }
            if (readingOlder) {
                // a bar and "Reading N older files…" over the sails while the backfill reads them
                items.a(null, null, lt.velroren.app.screens.ScreenButtonLambda.itemSpacer);
                items.a(null, null, new app.join2.ActionButtonLambda(reading, 1));
            }
            sails.invoke(items);
            items.a(null, null, new lt.velroren.app.screens.RecordingFieldsItem(st[0], st[1], st[2], files, context, st[3], st[4],
                    scope, st[5], st[6], "auto", st[7]));
            java.util.function.Consumer<java.io.File> fileRow = file -> {
                lt.velroren.app.screens.FileRowItem row = new lt.velroren.app.screens.FileRowItem(file, st[3], st[2], "",
                        TextDefaults.mutedColor(), context, scope, st[8], st[0], st[1], server, st[7]);
                items.a(file.getName(), null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, changed) -> row.j(c, changed));
            };
            // Each recording's kind and name (RecordGroup, newest first), then its files; files no group has yet follow.
            na.i_2 grouped = (na.i_2) st[10].getValue();
            ArrayList<java.io.File> rest = new ArrayList<>(files);
            rest.removeAll(olderTests);
            for (Object item : grouped == null ? Collections.emptyList()
                    : oa.m_2.H0((List) grouped.H, new app.mesh.SortKeyComparator(10, new SortComparator2(10)))) {
                RecordGroup group = (RecordGroup) item;
                ArrayList<java.io.File> own = new ArrayList<>();
                for (java.io.File file : rest) {
                    if (group.key.equals(UploadStatusKt.getRecordName(file.getName()))) own.add(file);
                }
                if (own.isEmpty()) continue;
                rest.removeAll(own);
                items.a("group " + group.key, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, changed) -> {
                    w1.g6_2.b(sc.l_2.P(group.kind.labelRes(), (z1.n_2) c) + " · " + (group.name != null ? group.name : group.key),
                            h3.l0_2.t(l2.l_2.a, "rec_group_" + group.key), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, (z1.n_2) c, 0, 0, 131070);
                    return na.q_2.a;
                });
                own.forEach(fileRow);
            }
            rest.forEach(fileRow);
            if (files.isEmpty()) {
                items.a(null, null, lt.velroren.app.screens.ScreenButtonLambda.itemDivider); // the "No recordings" card
            }
            if (!olderTests.isEmpty()) {
                items.a(null, null, new lt.velroren.app.screens.OlderTestsLambda(st[9], olderTests));
            }
            if (Boolean.TRUE.equals(st[9].getValue())) olderTests.forEach(fileRow);
            items.a(null, null, new app.ui2.RecordingScreenContent(1, back)); // the "Back" text under the list
            return na.q_2.a;
        }), composer, 0);
    }

    /**
     * A sailor's page (SailorSubScreen): the sub-pages that the sailor's app draws in its frame, each with the same page
     * as the full app (the account page's back goes to the community page, the community and debug pages' backs to the settings); false for a screen it has no sub-page for.
     */
    private static boolean sailorPage(Screen current, String server, lb.a0_2 scope, z1.r0_2 screen, z1.r0_2 serverField,
            SharedPreferences preferences, z1.r0_2 uploads, z1.r0_2 asCoach, z1.n_2 composer) {
        bb.f_2 content;
        switch (current) {
            case SESSION:
                content = new app.ui2.ScreenContentLambda3(server, scope, screen, 2);
                break;
            case JOIN:
                content = new lt.velroren.app.screens.ScreenContentLambda5(server, scope, asCoach, screen, 4);
                break;
            case ACCOUNT:
                content = new SubScreenContent(0, server, screen);
                break;
            case SETTINGS:
                content = new app.ui2.ScreenContentLambda3(preferences, serverField, screen);
                break;
            case COMMUNITY:
                content = new SubScreenContent(1, server, screen);
                break;
            case DEBUG:
                content = new SubScreenContent(2, server, screen);
                break;
            case UPLOADS:
                content = new app.ui2.ScreenContentLambda3(server, uploads, screen);
                break;
            case LITE_COACH:
                content = new app.join2.ActionButtonLambda(screen, 8);
                break;
            default:
                return false;
        }
        SailorSubScreen(content, composer);
        return true;
    }

    /** The sailor's frame of a sub-page: its content in a column. */
    public static void SailorSubScreen(bb.f_2 content, z1.n_2 composer) {
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "sailor_sub_screen"), k1.i_2.g(8));
        content.i(k1.r_2.a, composer, 6);
        widgets.UploadUtils.closeColumn(composer);
    }

    /** Content under the name the root screen calls it. */
    public static void ScreenBody(String server, MotionCheckResult motionCheck, String joinCode, z1.n_2 composer, int changed, int defaults) {
        Content(server, motionCheck, joinCode, composer, changed, defaults);
    }

    /** The main screen's pairing line (AuthTokenStore.PairingStatus) under the name its restart lambdas (TackScreenContent 23, 24) call. */
    public static void PrefsToggle(int changed, z1.n_2 composer) {
        app.ui2.AuthTokenStore.PairingStatus(changed, composer);
    }

    /** The main screen's camera consent prompt (AuthTokenStore.ConsentPrompt) under the name of its restart lambdas (25, 26). */
    public static void PrefsSlider(int changed, z1.n_2 composer) {
        app.ui2.AuthTokenStore.ConsentPrompt(changed, composer);
    }

    /** The main screen's boat name dialog (MainOverlays.BoatPicker) under the name of its restart lambdas (27, 28). */
    public static void PrefsText(int changed, z1.n_2 composer) {
        MainOverlays.BoatPicker(changed, composer);
    }

    /** The main screen's bar of the running sail (AuthTokenStore.SessionBar) under the name of its restart lambda (29). */
    public static void PrefsFooter(int changed, z1.n_2 composer) {
        app.ui2.AuthTokenStore.SessionBar(changed, composer);
    }

    /**
     * The root's banner over every page: the pending session invite (CoachScreensKt.InviteBanner), while there is one. While
     * no group sail records, the app syncs the club's live runs (a solo sail's position finds the one near it, which the sail
     * may join) and this phone's invites (SyncJob 4), and stops when one does.
     */
    public static void PrefsBanner(int changed, z1.n_2 composer) {
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object snap = z1.o_2.x(SailRecorder.snapshots(), composer).getValue();
        boolean idle = !(snap instanceof SailSnapshot && ((SailSnapshot) snap).active && ((SailSnapshot) snap).mode == CrewMode.GROUP);
        z1.o_2.e(new app.ui2.SyncJob(idle, z1.o_2.z(composer), context, app.buoy.AppSettings.serverUrl(context), null),
                Boolean.valueOf(idle), composer);
        app.ui2.CoachScreensKt.InviteBanner(changed, composer);
    }

    /** The hint of the day: an index into AppMessages.hints, one step a day. */
    private static int hintIndex() {
        return (int) (System.currentTimeMillis() / 86_400_000L);
    }

    /**
     * The tip card: "Tip" and the hint of the day (ComposeScreenLambda 6, the card's content, and
     * 7, its restart lambda).
     */
    public static void content(int changed, z1.n_2 composer) {
        composer.X(-1237000107);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), "tip_card"), p1.e_2.b(14),
                    TextDefaults.tertiaryColor(), 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -1237000120, new app.join2.ComposeScreenLambda(hintIndex(), 6, (byte) 0)), composer, 12582912, 120);
            // With the settings' "inspire" on, the line of the day under it.
            if (prefs((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getBoolean("inspire", false)) {
                List lines = AppMessages.messages;
                w1.g6_2.b(sc.l_2.P(((Number) lines.get(Math.floorMod(hintIndex(), lines.size()))).intValue(), composer),
                        h3.l0_2.t(l2.l_2.a, "inspire_line"), TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131066);
            }
        }
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new app.join2.ComposeScreenLambda(changed, 7, (byte) 0);
        }
    }

    /** The tip card's compact form: the hint of the day alone, as one muted line. */
    public static void compactContent(int changed, z1.n_2 composer) {
        composer.X(-1237000108);
        List hints = AppMessages.hints;
        int hint = ((Number) hints.get(Math.floorMod(hintIndex(), hints.size()))).intValue();
        w1.g6_2.b(sc.l_2.P(hint, composer), h3.l0_2.t(l2.l_2.a, "tip_line"), TextDefaults.outlineColor(), 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new StepContinuation(changed, 2);
        }
    }

    /** The capture dashboard's hint while nothing records: the tip card. */
    public static void idleHint(int changed, z1.n_2 composer) {
        content(changed, composer);
    }

    /** The capture dashboard's hint while a sail records: the tip in one line. */
    public static void recordingHint(int changed, z1.n_2 composer) {
        compactContent(changed, composer);
    }

    /**
     * The tips' "Show a tip at start" switch on modifier (the tips_on_launch setting, stored by PreferenceWriter 0),
     * enabled as given.
     */
    public static void PrefsSwitch(int changed, int defaults, l2.o_2 modifier, z1.n_2 composer, boolean enabled) {
        composer.X(-1237000111);
        SharedPreferences preferences = prefs((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        z1.r0_2 showOnLaunch = (z1.r0_2) remembered(composer, () -> z1.o_2.M(preferences.getBoolean("tips_on_launch", true)));
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.tip_show_on_launch, composer), null, TackColors.text(), 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        app.capture3.g5_2.a(Boolean.TRUE.equals(showOnLaunch.getValue()), new PreferenceWriter(preferences, showOnLaunch, 0),
                h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "prefs_switch"), enabled, null, null, composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.ActionButtonContent(modifier, enabled, changed, defaults);
        }
    }

    /** The titled pane with its content slot, as AlarmHelper.ContentPane draws it. */
    public static void persist(String title, l2.o_2 modifier, int value, bb.e_2 content, na.i_2 range, List items,
            z1.n_2 composer, int changed, int defaults) {
        AlarmHelper.ContentPane(title, modifier != null ? modifier : l2.l_2.a, value, content, range, items, composer, changed, defaults);
    }

    /**
     * The loaded ghost: the distance sailed today and, when there is one, on the ghost's day (km, to
     * the last fix of each series), and a button that hands the click to onClose.
     */
    public static void saveGhostLoad(GhostLoad load, boolean loading, DistanceSeries series, long nowMs, bb.a_2 onClose,
            z1.n_2 composer, int changed) {
        composer.X(-1237000112);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "ghost_load"), k1.i_2.g(4));
        if (loading) {
            w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.ghost_finding, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        if (series != null) {
            double[] today = series.cumulativeToday;
            double[] previous = series.cumulativePrevious;
            if (today != null && today.length > 0) {
                w1.g6_2.b(String.format(java.util.Locale.US, "%.2f km", today[today.length - 1] / 1000.0),
                        h3.l0_2.t(l2.l_2.a, "ghost_today_km"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            }
            if (series.hasBothSeries && previous != null && previous.length > 0) {
                w1.g6_2.b(String.format(java.util.Locale.US, "%.2f km", previous[previous.length - 1] / 1000.0),
                        h3.l0_2.t(l2.l_2.a, "ghost_previous_km"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            }
        }
        if (onClose != null) {
            app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.ghost_cancel, composer),
                    h3.l0_2.t(l2.l_2.a, "ghost_close"), onClose, composer, 0, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.StateUpdateTask(load, loading, series, nowMs, onClose, changed);
        }
    }

    /** Stops what records now, as the start gate's "Stop and start" asks: the sail (saved) or the capture run. */
    public static void reset(Context context) {
        SailRecorder.stopRecording();
        lt.velroren.app.capture.CaptureService service = lt.velroren.app.capture.CaptureService.instance;
        if (activeMode == SailMode.CAPTURE && service != null) {
            lt.velroren.app.capture.CaptureService.stop(service);
        }
    }

    /**
     * Sends a confirmed race officer command (the question's action JSON) to the session, with the
     * confirmation's id and the boat, on its own thread like sendCommand.
     */
    public static void save(Context context, String serverUrl, String sessionId, String boatId, String commandId, JSONObject command) {
        new Thread(() -> {
            try {
                JSONObject signal = new JSONObject(command.toString());
                if (commandId != null) {
                    signal.put("id", commandId);
                }
                if (boatId != null) {
                    signal.put("boat_id", boatId);
                }
                new RaceApiClient(serverUrl).sendRaceSignal(sessionId, signal);
                AppLog.info("race", "command " + command.optString("kind") + " sent");
            } catch (Throwable t) {
                AppLog.warn("race", "command " + command.optString("kind") + " failed: " + t.getMessage());
            }
        }, "race-command").start();
    }

    /** Before a start that another recording held up (the join page's "Stop and join", the accuracy test's start): stops it, as reset. */
    public static void prepare(Context context) {
        reset(context);
    }

    // ---- resuming a stopped run ----

    /** Readies the recorder for a run started from this context: it keeps the application context. */
    public static void prepareRun(Context context) {
        SailRecorder.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Records again the run a marker describes: same mode, session, boat, code and start time (so
     * the elapsed time goes on), voice from the "voice" setting; then onResumed runs.
     */
    public static void resumeRun(RunMarker marker, kotlinx.coroutines.CoroutineScope scope, Context context, SharedPreferences prefs,
                                 kotlin.jvm.functions.Function0 onResumed, String runId, androidx.compose.runtime.MutableState savedState) {
        CrewMode mode = "GROUP".equals(marker.mode) ? CrewMode.GROUP : CrewMode.SOLO;
        String deviceId = prefs.getString("deviceUuid", "");
        SailRecorder.startRecording(context, new SailConfig(mode, marker.serverUrl, marker.startMs, marker.sessionId,
                deviceId == null ? "" : deviceId, marker.boatId, marker.sessionName, marker.code, prefs.getBoolean("voice", false),
                0, "", false));
        AppLog.info("sail", "run " + runId + " resumed (" + marker.mode + " session '" + marker.sessionId + "')");
        onResumed.invoke();
    }

    /** resumeRun under the name the resume button's action calls it. */
    public static void startRun(RunMarker marker, kotlinx.coroutines.CoroutineScope scope, Context context, SharedPreferences prefs,
                                kotlin.jvm.functions.Function0 onResumed, String runId, androidx.compose.runtime.MutableState savedState) {
        resumeRun(marker, scope, context, prefs, onResumed, runId, savedState);
    }

    /**
     * The track dialog of one moment of a sail (a tapped highlight): the moment's label over its fixes, then, when they
     * make speed samples, their chart and the picked sample's time and speed; onDismiss closes it.
     */
    public static void momentSection(List fixes, Moment moment, String marks, String highlight, String onFixClick, bb.a_2 onDismiss,
            z1.n_2 composer, int changed, int defaults) {
        composer.X(-1180412547);
        TrackDialog(fixes, moment.label, marks, highlight, onFixClick, onDismiss, composer, 0, defaults);
        ReplayInput track = TrackAnalysisKt.buildTrack(fixes);
        if (track != null && !track.samples.isEmpty()) {
            // Its speed chart sized to the box (ScreenContentLambda5 5); a tapped point picks the time read out below it.
            Object held = composer.M();
            if (held == z1.k_2.a) {
                held = new z1.w0_2(moment.span.startMs);
                composer.i0(held);
            }
            z1.w0_2 picked = (z1.w0_2) held;
            eb.a_2.a(h3.l0_2.t(l2.l_2.a, "moment_chart"), null, h2.g_2.b(composer, -1180412548,
                    new lt.velroren.app.screens.ScreenContentLambda5(moment, track.samples, oa.v_2.H, picked, 5)), composer, 0, 0);
            for (Object point : track.samples) {
                if (((Sample2) point).timeMs == picked.h()) {
                    PrefsWidgets.taggedText(RecordingUploader.formatTime(0, picked.h(), true) + String.format(java.util.Locale.US,
                            " \u00b7 %.1f kn", ((Sample2) point).sogKn), "moment_picked", composer);
                }
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new lt.velroren.app.screens.ActionLambda(fixes, moment, marks, highlight, onFixClick, onDismiss, changed, defaults);
        }
    }

    /** TrackDialog under the name its restart (lt.velroren.app.screens.ActionLambda 2) calls. */
    public static void listSection(List fixes, String title, String marks, String highlight, String onFixClick, bb.a_2 onDismiss,
            z1.n_2 composer, int changed, int defaults) {
        TrackDialog(fixes, title, marks, highlight, onFixClick, onDismiss, composer, changed, defaults);
    }

    /** The map of the given height (dp) showing the layers in json (TrackMapView.render). */
    public static void mapView(String json, l2.o_2 modifier, int heightDp, bb.e_2 onMapClick, Object style, Object overlay,
            z1.n_2 composer, int changed, int defaults) {
        TrackMapView.render(json, modifier, heightDp, onMapClick, style, overlay, composer, changed, defaults);
    }

    /**
     * Where a local track stands: still recording, ended without a stop, with data still to
     * send, or saved. The boat does not change the answer.
     */
    public static UploadState uploadStateOf(Local local, String boat) {
        LocalSession sess = local.sess;
        if (sess.inProgress) {
            return UploadState.RECORDING;
        }
        if (sess.endedWithoutStop) {
            return UploadState.INTERRUPTED;
        }
        if (sess.rawPending || sess.pendingCode != null) {
            return UploadState.UPLOADING;
        }
        return UploadState.SAVED;
    }

    /**
     * A roster line: the two given texts, then the boat's name (or id) and its state, and "Join as a boat"
     * (ActionRunner 9: the running sail's code, server and session; the failure shows below it).
     */
    public static void showRosterItem(String title, String subtitle, BoatRoster roster, z1.n_2 composer, int changed) {
        composer.X(-1237000131);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(null), z1.o_2.M(null)};
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        Object scope = composer.M();
        if (scope == z1.k_2.a) {
            scope = android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer);
            composer.i0(scope);
        }
        SailSnapshot snap = SailRecorder.state.getValue();
        app.ui2.PlainUi.open("Row", "roster_" + roster.boatId, composer);
        if (title != null) {
            app.ui2.PlainUi.text(title, null, composer);
        }
        if (subtitle != null) {
            app.ui2.PlainUi.text(subtitle, null, composer);
        }
        app.ui2.PlainUi.text(roster.displayName != null ? roster.displayName : roster.boatId, null, composer);
        app.ui2.PlainUi.text(roster.state, null, composer);
        app.ui2.CoachScreensKt.SmallTextButton(context.getString(coach.tack.app.R.string.join_join_as_boat),
                h3.l0_2.t(l2.l_2.a, "roster_join_" + roster.boatId), new app.join2.ActionRunner(snap.code, ((z1.v_2) scope).H,
                        st[0], st[1], context, Networking.baseUrl(context), snap.sessionId, roster), composer, 0, 0);
        if (st[1].getValue() != null && !"".equals(st[1].getValue())) {
            app.ui2.PlainUi.text(String.valueOf(st[1].getValue()), null, composer);
        }
        app.ui2.PlainUi.close(composer);
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new app.ui.layout.ComposeWrapper(title, subtitle, roster, changed, 10);
        }
    }

    /** The preferences page of the settings (SettingsContentLambda kind 2): the preferences section. */
    public static void PreferencesScreen(SharedPreferences preferences, z1.n_2 composer, int changed) {
        app.ui2.UploadUtils.PreferencesSection(preferences, composer, changed);
    }

    /** Goes to the route with the navigation controller (options are the defaults when null). */
    public static void navigateTo(bc.t_2 navController, String route, Object options) {
        navController.navigate(route, options);
    }

    /**
     * A race as a list item: its state and, when set, its start time; a click hands the race to
     * onClick. color colours the state text.
     */
    public static void raceItem(Race race, long color, app.screen.ScreenLambda onClick, z1.n_2 composer, int changed) {
        composer.X(-1237000148);
        Runnable click = () -> onClick.l(race);
        z1.Node row = w1.Ui.open(composer, "Row", h3.l0_2.t(l2.l_2.a, "race_item"), true);
        row.onClick = click;
        w1.g6_2.b(race.state != null ? race.state : "", null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131066);
        if (race.startAtMs != null) {
            app.ui2.PlainUi.text(RecordingUploader.formatTime(0, race.startAtMs, false), null, composer);
        }
        w1.Ui.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.HistogramContent(race, color, onClick, changed);
        }
    }

    /** The crew roster: one line a boat of the roster (showRosterItem); the own boat's line repeats the own boat's name. */
    public static void CrewRoster(int changed, String myBoat, List roster, z1.n_2 composer) {
        app.ui2.PlainUi.open("Column", "crew_roster", composer);
        for (Object item : roster) {
            BoatRoster boat = (BoatRoster) item;
            showRosterItem(null, boat.boatId != null && boat.boatId.equalsIgnoreCase(myBoat) ? myBoat : null, boat, composer, 0);
        }
        app.ui2.PlainUi.close(composer);
    }

    /** A name shown as a field's text: the name with the modifier, cut to maxLength characters. */
    public static void NameField(String name, l2.o_2 modifier, int maxLength, Object color, Object style, Object onClick, z1.n_2 composer,
            int changed, int defaults) {
        String text = name == null ? "" : name.length() > maxLength ? name.substring(0, maxLength) : name;
        z1.Node node = w1.Ui.open(composer, "Text", modifier, true);
        node.text = text;
        node.onClick = w1.Ui.click(onClick);
        w1.Ui.close(composer);
    }

    /**
     * The remembered session entries: each saved sail with a session id, as a SessionEntry of its
     * name, session id and boat id, by session id (SessionSummaries.mergeNames reads them).
     */
    public static java.util.Map loadSettings(Context context) {
        java.util.Map entries = new java.util.LinkedHashMap();
        for (Object item : ArmCoachScreen.loadAllRecords(context)) {
            LocalSession sail = (LocalSession) item;
            if (sail.sessionId != null && !sail.sessionId.isEmpty()) {
                entries.put(sail.sessionId, new SessionEntry(sail.name, sail.sessionId, sail.boatId));
            }
        }
        return entries;
    }

    /**
     * The recordings index: every saved sail (ArmCoachScreen.loadAllRecords) by its id, as a
     * RecordingInfo of its name, session id and whether it ended without a stop, with its boat id
     * as the boat name.
     */
    public static java.util.Map recordingIndex(Context context) {
        java.util.Map index = new java.util.LinkedHashMap();
        for (Object item : ArmCoachScreen.loadAllRecords(context)) {
            LocalSession sail = (LocalSession) item;
            RecordingInfo info = new RecordingInfo(sail.name, sail.sessionId, sail.endedWithoutStop);
            info.boatName = sail.boatId;
            index.put(sail.id, info);
        }
        return index;
    }

    /** The sail being recorded (its config), null when nothing records; the account deletion is refused while one records. */
    public static SailConfig loadSaved() {
        return SailRecorder.config;
    }
}
