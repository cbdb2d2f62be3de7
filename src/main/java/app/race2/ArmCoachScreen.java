package app.race2;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of several small values that carry one size number (corner shapes 16 and 24, finish and
 * mark labels), and the statics kept with it: the store of saved sails (one JSON file per sail,
 * files/recordings/&lt;id&gt;.json), the coach's pending remote start ("pendingArm" setting) and a
 * few labels.
 */
public class ArmCoachScreen {
    /** The size this value carries (a corner radius or a text size in sp). */
    public final int size;

    /** Set once a pending coach start has been handed on, so a second launch does not repeat it. */
    public static volatile boolean armed;
    /** True while the app is in the foreground. */
    public static volatile boolean ready;

    public ArmCoachScreen(int size) {
        this.size = size;
    }

    // ---- saved sails ----

    /** An indeterminate linear progress bar (color 0 is the theme's), on modifier or the whole row. */
    public static void progressIndicator(int changed, long color, Object modifier, z1.n_2 composer) {
        app.capture3.x3_2.c(modifier != null ? modifier : l2.l_2.a, color, 0L, composer, changed, 0);
    }

    public static File recordingsDir(Context context) {
        File dir = new File(context.getFilesDir(), "recordings");
        dir.mkdirs();
        return dir;
    }

    private static JSONArray fixesToJson(List fixes) throws JSONException {
        JSONArray array = new JSONArray();
        if (fixes == null) {
            return array;
        }
        for (Object o : fixes) {
            if (!(o instanceof LocalFix)) {
                continue;
            }
            LocalFix f = (LocalFix) o;
            JSONArray row = new JSONArray().put(f.timestampMs).put(f.lat).put(f.lon);
            row.put(f.accuracyM != null ? (Object) f.accuracyM : JSONObject.NULL);
            row.put(f.sog != null ? (Object) f.sog : JSONObject.NULL);
            row.put(f.cog != null ? (Object) f.cog : JSONObject.NULL);
            array.put(row);
        }
        return array;
    }

    private static Double optNullable(JSONArray row, int index) {
        if (row.length() <= index || row.isNull(index)) {
            return null;
        }
        double value = row.optDouble(index);
        return Double.isNaN(value) ? null : Double.valueOf(value);
    }

    private static ArrayList fixesFromJson(JSONArray array) {
        ArrayList out = new ArrayList();
        if (array == null) {
            return out;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONArray row = array.optJSONArray(i);
            if (row == null || row.length() < 3) {
                continue;
            }
            out.add(new LocalFix(row.optLong(0), row.optDouble(1), row.optDouble(2), optNullable(row, 3), optNullable(row, 4),
                    optNullable(row, 5)));
        }
        return out;
    }

    public static JSONObject sessionToJson(LocalSession s) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", s.id).put("name", s.name).put("startedMs", s.startedMs).put("station", s.station != null ? s.station : JSONObject.NULL);
        json.put("fixes", fixesToJson(s.fixes)).put("correctedFixes", fixesToJson(s.correctedFixes)).put("corrected", s.corrected);
        json.put("meanShiftM", s.meanShiftM).put("sessionId", s.sessionId).put("boatId", s.boatId).put("corrSource", s.corrSource);
        json.put("pendingCode", s.pendingCode).put("synced", s.synced).put("sentFixes", s.sentFixes).put("droppedFixes", s.droppedFixes);
        json.put("rawUploaded", s.rawUploaded).put("rawTotal", s.rawTotal).put("ppkOk", s.ppkOk != null ? (Object) s.ppkOk : JSONObject.NULL);
        json.put("issues", s.issues).put("inProgress", s.inProgress).put("rawPending", s.rawPending);
        json.put("endedWithoutStop", s.endedWithoutStop).put("rebuiltFromRaw", s.rebuiltFromRaw);
        return json;
    }

    public static LocalSession sessionFromJson(JSONObject json) {
        String id = json.optString("id", "");
        double shift = json.optDouble("meanShiftM", 0.0);
        return new LocalSession(id, json.optString("name", id), json.optLong("startedMs", 0L),
                json.isNull("station") ? null : json.optString("station", null), fixesFromJson(json.optJSONArray("fixes")),
                fixesFromJson(json.optJSONArray("correctedFixes")), json.optBoolean("corrected", false), Double.isNaN(shift) ? 0.0 : shift,
                json.optString("sessionId", ""), json.optString("boatId", ""), json.optString("corrSource", ""),
                json.optString("pendingCode", ""), json.optBoolean("synced", false), json.optInt("sentFixes", 0),
                json.optInt("droppedFixes", 0), json.optInt("rawUploaded", 0), json.optInt("rawTotal", 0),
                json.isNull("ppkOk") ? null : Boolean.valueOf(json.optBoolean("ppkOk")), json.optString("issues", ""),
                json.optBoolean("inProgress", false), json.optBoolean("rawPending", false), json.optBoolean("endedWithoutStop", false),
                json.optBoolean("rebuiltFromRaw", false));
    }

    /**
     * Writes a sail to files/recordings/&lt;id&gt;.json through a temporary file, so a crash never
     * leaves half a file.
     */
    public static void saveSession(Context context, LocalSession session) {
        cb.i_2.f("session", session);
        File dir = recordingsDir(context);
        File target = new File(dir, session.id + ".json");
        File tmp = new File(dir, session.id + ".json.tmp");
        try {
            ya.c_2.W(tmp, sessionToJson(session).toString());
            if (!tmp.renameTo(target)) {
                ya.c_2.W(target, sessionToJson(session).toString());
                tmp.delete();
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The saved sail with this id, or null when there is none or it cannot be read. */
    public static LocalSession loadRecord(Context context, String id) {
        File file = new File(recordingsDir(context), id + ".json");
        if (!file.isFile()) {
            return null;
        }
        try {
            return sessionFromJson(new JSONObject(ya.c_2.T(file)));
        } catch (Exception e) {
            AppLog.warn("sails", "unreadable sail " + id + ": " + e.getMessage());
            return null;
        }
    }

    /** Every saved sail, newest first. */
    public static List loadAllRecords(Context context) {
        File[] files = recordingsDir(context).listFiles(new app.mesh.DataFileFilter(8));
        ArrayList out = new ArrayList();
        if (files == null) {
            return out;
        }
        for (File file : files) {
            String name = file.getName();
            LocalSession session = loadRecord(context, name.substring(0, name.length() - ".json".length()));
            if (session != null) {
                out.add(session);
            }
        }
        Collections.sort(out, new SortComparator(9));
        return out;
    }

    public static List loadSessions(Context context) {
        return loadAllRecords(context);
    }

    public static LocalSession loadLatestRecord(Context context) {
        List all = loadAllRecords(context);
        return all.isEmpty() ? null : (LocalSession) all.get(0);
    }

    public static LocalSession loadLatestSession(Context context) {
        return loadLatestRecord(context);
    }

    // ---- ghost courses ----

    /**
     * The stored ghost courses from the text of ghost_courses.json (as GhostCourseStore.saveCourses
     * writes it); no courses when the text is null or cannot be read.
     */
    public static CoursesState parseCourses(String text) {
        ArrayList courses = new ArrayList();
        if (text == null) {
            return new CoursesState(null, courses);
        }
        try {
            JSONObject root = new JSONObject(text);
            JSONArray array = root.optJSONArray("courses");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject c = array.getJSONObject(i);
                ArrayList gates = new ArrayList();
                JSONArray gateArray = c.optJSONArray("gates");
                for (int g = 0; gateArray != null && g < gateArray.length(); g++) {
                    JSONArray gate = gateArray.getJSONArray(g);
                    gates.add(new GhostGate(gate.getDouble(0), gate.getDouble(1)));
                }
                GhostBest best = null;
                JSONObject b = c.optJSONObject("best");
                if (b != null) {
                    ArrayList splits = new ArrayList();
                    JSONArray splitArray = b.optJSONArray("splits");
                    for (int s = 0; splitArray != null && s < splitArray.length(); s++) {
                        splits.add(splitArray.getLong(s));
                    }
                    best = new GhostBest(b.getLong("totalMs"), splits, b.optString("rec", ""), b.optLong("atMs", 0L));
                }
                courses.add(new GhostCourse(c.getString("id"), c.optString("name", ""), gates, c.optDouble("radiusM", 0.0),
                        c.optLong("timeLimitMs", 0L), c.optLong("createdMs", 0L), best));
            }
            String armed = root.isNull("armed") ? null : root.optString("armed", null);
            return new CoursesState(armed, courses);
        } catch (JSONException e) {
            AppLog.warn("ghost", "unreadable ghost courses: " + e.getMessage());
            return new CoursesState(null, new ArrayList());
        }
    }

    /** The laps of the course found in a recording's fixes, in order, as the lap tracker finds them. */
    public static List collectSegments(GhostCourse course, List fixes, String recordingId) {
        ArrayList runs = new ArrayList();
        LapTracker tracker = new LapTracker(course, null, recordingId);
        for (Object o : fixes) {
            LocalFix fix = (LocalFix) o;
            for (Object event : tracker.processFix(fix.timestampMs, fix.lat, fix.lon, fix.accuracyM)) {
                if (event instanceof Finished) {
                    runs.add(((Finished) event).run);
                }
            }
        }
        return runs;
    }

    // ---- the coach's pending remote start ----

    /** A pending coach start as saved in the "pendingArm" setting, or null when unreadable. */
    public static Ticket parsePendingArm(String raw) {
        try {
            JSONObject j = new JSONObject(raw);
            String sessionId = j.optString("sessionId", "");
            if (sessionId.isEmpty()) {
                return null;
            }
            return new Ticket(j.optString("reason", ""), j.optLong("armedAtMs", 0L), j.optString("serverUrl", ""), sessionId,
                    j.optString("sessionName", ""), j.optString("code", ""), j.optString("boatId", ""), j.optString("deviceId", ""),
                    j.optBoolean("withVoice", false), j.optInt("drillTarget", 0), j.optString("drillTitle", ""), j.optBoolean("meshTest", false));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Drops the pending coach start: any, when sessionId is null, else only the one for that
     * session. The reason is logged.
     */
    public static void forgetPendingArm(Context context, String sessionId, String reason) {
        android.content.SharedPreferences prefs = PrefsStore.prefs(context);
        String raw = prefs.getString("pendingArm", null);
        if (raw == null) {
            return;
        }
        if (sessionId != null) {
            Ticket ticket = parsePendingArm(raw);
            if (ticket != null && !ticket.sessionId.equals(sessionId)) {
                return;
            }
        }
        prefs.edit().remove("pendingArm").apply();
        armed = false;
        AppLog.info("arm", "pending coach start dropped: " + reason);
    }

    /**
     * Saves the coach's start as the pending one ("pendingArm", read back by parsePendingArm), so the
     * app offers it when it next comes to the front.
     */
    public static void showArmPrompt(Context context, Ticket t) {
        try {
            JSONObject j = new JSONObject().put("reason", t.reason).put("armedAtMs", t.armedAtMs).put("serverUrl", t.serverUrl)
                    .put("sessionId", t.sessionId).put("sessionName", t.sessionName).put("code", t.code).put("boatId", t.boatId)
                    .put("deviceId", t.deviceId).put("withVoice", t.withVoice).put("drillTarget", t.drillTarget)
                    .put("drillTitle", t.drillTitle).put("meshTest", t.meshTest);
            PrefsStore.prefs(context).edit().putString("pendingArm", j.toString()).apply();
        } catch (JSONException e) {
            AppLog.warn("arm", "pending coach start not saved: " + e.getMessage());
        }
    }

    /**
     * False in the first composition of the calling group, true in every later one: the banners
     * wait one pass before they draw.
     */
    public static boolean isRecentlyUpdated(z1.n_2 composer) {
        Object seen = composer.M();
        if (seen == z1.k_2.a) {
            composer.updateRememberedValue(Boolean.TRUE);
            return false;
        }
        return true;
    }

    /** Composable form of StartSignalController.isBoatMode: the phone kind read from the local context. */
    public static boolean isBoatMode(z1.n_2 composer) {
        Context ctx = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return StartSignalController.isBoatMode(ctx);
    }

    /**
     * The GPS status lights: the accuracy ("± 4 m"), the satellites in use and the fix count, and a
     * recording mark while recording. No accuracy means no fix yet.
     */
    public static void showGpsStatus(Double accuracyM, Integer satellites, int fixCount, boolean recording, l2.o_2 modifier,
            z1.n_2 composer, int changed) {
        composer.X(-1610612736);
        composer.W(693286680);
        widgets.UploadUtils.openNode(composer, h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "gps_status"),
                k1.x0_2.rowMeasurePolicy(k1.i_2.g(8), l2.b_2.CenterVertically, composer));
        String accuracy = accuracyM != null ? String.format(Locale.US, "± %.0f m", accuracyM) : "no fix";
        // The accuracy's level: ok to 5 m, a warning to 15 m, bad beyond, unknown without a fix.
        app.ui2.StatusLevel level = accuracyM == null ? app.ui2.StatusLevel.UNKNOWN : accuracyM > 15.0 ? app.ui2.StatusLevel.BAD
                : accuracyM > 5.0 ? app.ui2.StatusLevel.WARN : app.ui2.StatusLevel.OK;
        // Its light: green, amber, red; red too without a fix.
        Signal2 light;
        switch (app.ui2.StatusSwitchMap.$SwitchMap$app$ui2$StatusLevel[level.ordinal()]) {
            case 1: light = Signal2.GREEN; break;
            case 2: light = Signal2.AMBER; break;
            default: light = Signal2.RED; break;
        }
        long lightColor = light == Signal2.GREEN ? TextDefaults.successColor() : light == Signal2.AMBER ? TextDefaults.accentColor()
                : TextDefaults.errorColor();
        w1.g6_2.b(accuracy, h3.l0_2.t(l2.l_2.a, "gps_accuracy_" + light.name().toLowerCase(Locale.ROOT)), lightColor, 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (satellites != null) {
            w1.g6_2.b(satellites + " sat", h3.l0_2.t(l2.l_2.a, "gps_satellites"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        if (fixCount > 0) {
            w1.g6_2.b(String.valueOf(fixCount), h3.l0_2.t(l2.l_2.a, "gps_fix_count"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070);
        }
        if (recording) {
            w1.g6_2.b("●", h3.l0_2.t(l2.l_2.a, "gps_recording"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.ComposeDispatcher(accuracyM, satellites, fixCount, recording, modifier, changed);
        }
    }

    /** Satellites in use from the shared GNSS status while active; null while not. */
    public static Integer rememberLevel(boolean active, z1.n_2 composer) {
        Object used = LocationState.satellitesUsed.getValue();
        return active && used instanceof Number ? Integer.valueOf(((Number) used).intValue()) : null;
    }

    /** The accuracy of the latest shared fix while active; null (no fix shown) while not. */
    public static GpsAccuracy rememberLocationState(boolean active, z1.n_2 composer) {
        Object accuracy = LocationState.accuracyM.getValue();
        return new GpsAccuracy(active && accuracy instanceof Number ? Double.valueOf(((Number) accuracy).doubleValue()) : null);
    }

    /** The GPS status lights under the name the gauge lambdas call; see showGpsStatus. */
    public static void Gauge(Double accuracyM, Integer satellites, int fixCount, boolean recording, l2.o_2 modifier,
            z1.n_2 composer, int changed) {
        showGpsStatus(accuracyM, satellites, fixCount, recording, modifier, composer, changed);
    }

    /** The mark of a position's fix mode (CM, DM, RAW, REFINING), a canvas drawing its marker in the given color (MapLayerLambda 2). */
    public static void showProgressIndicator(PositionMode mode, long color, z1.n_2 composer, int changed) {
        composer.X(-1237100003);
        eb.a_2.b(androidx.compose.foundation.layout.d_2.m(h3.l0_2.t(l2.l_2.a, "fix_mode"), 10), new app.ui2.MapLayerLambda(mode, color, 2),
                composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.RecordingTextContent(mode, color, changed);
        }
    }

    /**
     * A line with the text and its detail, the detail in the given color (0 is the theme's); the
     * line carries the target as its test tag, or "info_line" when there is none.
     */
    public static void showInfoLine(String text, String detail, long color, String target, z1.n_2 composer, int changed,
            int defaults) {
        composer.X(-1610612737);
        composer.W(693286680);
        widgets.UploadUtils.openNode(composer, h3.l0_2.t(l2.l_2.a, target != null ? target : "info_line"),
                k1.x0_2.rowMeasurePolicy(k1.i_2.g(8), l2.b_2.CenterVertically, composer));
        w1.g6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (detail != null) {
            w1.g6_2.b(detail, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.ComposeActionLambda(text, detail, color, target, changed, defaults);
        }
    }

    /** The note shown in place of the live values while they are off; color 0 keeps the text default. */
    public static void showOffNote(int changed, long color, l2.o_2 modifier, z1.n_2 composer) {
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.instr_off_note, composer), h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "off_note"),
                color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** A row with the label and a read-only switch that shows whether the item is on. */
    public static void showToggleRow(int key, int changed, String label, z1.n_2 composer, boolean on) {
        composer.X(key);
        composer.W(693286680);
        widgets.UploadUtils.openNode(composer, h3.l0_2.t(l2.l_2.a, "toggle_row"),
                k1.x0_2.rowMeasurePolicy(k1.i_2.g(8), l2.b_2.CenterVertically, composer));
        w1.g6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        app.capture3.g5_2.a(on, null, null, false, null, null, composer, 0, 124);
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.join2.JoinDrillContent(key, changed, label, on);
        }
    }

    // ---- labels ----

    /** A rate in hertz, "5 Hz" or "2.5 Hz". */
    public static String formatHz(double hz) {
        if (Math.abs(hz - Math.rint(hz)) < 0.05) {
            return String.format(Locale.US, "%.0f Hz", hz);
        }
        return String.format(Locale.US, "%.1f Hz", hz);
    }

    // ---- GPX export and sharing ----

    private static String xml(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static File exportDir(Context context) {
        File dir = new File(context.getCacheDir(), "export");
        dir.mkdirs();
        return dir;
    }

    private static String safeName(String name) {
        String cleaned = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]+", "_");
        return cleaned.isEmpty() ? "export" : cleaned;
    }

    private static String iso(long ms) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(ms));
    }

    /** One named point as a GPX file (a waypoint with a description) in the cache. */
    /**
     * The debrief cards of a sail: each of TrackAnalysisKt.defaultSources run over the sail's track
     * (buildTrack), keeping the cards they make. The track is built from the server's corrected
     * fixes of this phone's boat in the session when corrected is true and the server has some,
     * else from the given fixes. An empty list when the track is too short (buildTrack gives null).
     */
    public static List fetchDebrief(Context context, String serverUrl, String sessionId, List fixes, boolean corrected)
            throws JSONException {
        List source = fixes;
        if (corrected && sessionId != null && sessionId.length() > 0) {
            List fromServer = RaceApiClient.fetchCorrectedFixes(new RaceApiClient(serverUrl), sessionId,
                    app.capture2.BoatIds.getBoatId(context));
            if (!fromServer.isEmpty()) {
                source = fromServer;
            }
        }
        ArrayList reports = new ArrayList();
        ReplayInput track = TrackAnalysisKt.buildTrack(source);
        if (track == null) {
            return reports;
        }
        for (Object builder : TrackAnalysisKt.defaultSources) {
            Object report = ((bb.c_2) builder).l(track);
            if (report != null) {
                reports.add(report);
            }
        }
        return reports;
    }

    /**
     * The debrief of a saved sail, on its page: "Debrief: name" (ScreenContentLambda 6), its cards (fetchDebrief over
     * the sail's track, corrected fixes first, off the main thread: BackgroundTask 8; drawn by MarkPicker), then
     * the tack highlights (tackSummary) in three cards: best, worst and average tack (ScreenContentLambda3 0), the turns
     * to port and to starboard (BalanceSummaryContent) and what went well and what to work on (ComposableLambda 2); for
     * a sail in a session, its web debrief (My debrief). A tapped moment shows that stretch of the track until closed.
     * Above them, the sail's card (ComposeLambda2 22: the model's rollups, or why there are none).
     */
    public static void Debrief(String serverUrl, LocalSession sess, Model model, z1.n_2 composer) {
        composer.W(-1480010097);
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(null), z1.o_2.M(null), z1.o_2.M(null)}; // cards, track, tapped moment
            composer.i0(held);
        }
        z1.r0_2[] st = (z1.r0_2[]) held;
        List fixes = !sess.correctedFixes.isEmpty() ? sess.correctedFixes : sess.fixes != null ? sess.fixes : Collections.emptyList();
        z1.o_2.e((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> kotlinx.coroutines.BuildersKt.withContext(
                kotlinx.coroutines.Dispatchers.getIO(), (s, c) -> {
                    st[1].setValue(TrackAnalysisKt.buildTrack(fixes));
                    st[0].setValue(new app.buoy.BackgroundTask(8, context, sess, fixes, serverUrl, null).invokeSuspend(na.q_2.a));
                    return na.q_2.a;
                }, (kotlin.coroutines.Continuation) cont), sess.id, composer);
        if (model != null) {
            SessionState2 stats = fixes.isEmpty() ? SessionState2.NO_TRACK : sess.inProgress ? SessionState2.RECORDING : null;
            new app.push.ComposeLambda2(model, sess, new SessionPlan(null, null, null, stats, null, null, false, false), 22).j(composer, 0);
        }
        new lt.velroren.app.screens.ScreenContentLambda(sess.name, 6).j(composer, 0);
        List cards = (List) st[0].getValue();
        if (cards != null) {
            MarkPickerKt.MarkPicker((ArrayList) cards, sess.name, new app.buoy.MarkPickerState(st[2]), composer, 0);
        }
        ReplayInput track = (ReplayInput) st[1].getValue();
        if (track != null) {
            SessionSummary summary = tackSummary(track);
            int[] sides = turnSides(cleanTrack(track, fixes));
            app.ui2.AuthTokenStore.HlCard(new app.ui2.ScreenContentLambda3(summary, track.samples, st[2], 0), composer, 0);
            app.ui2.AuthTokenStore.HlCard(new app.ui2.BalanceSummaryContent(sides[0], sides[1]), composer, 0);
            app.ui2.AuthTokenStore.HlCard(new app.ui.layout.ComposableLambda(2, summary), composer, 0);
        }
        if (!sess.sessionId.isEmpty()) {
            ActionButton(sc.l_2.P(coach.tack.app.R.string.join_my_debrief, composer), new bb.a_2() {
                @Override
                public Object b() {
                    WebLinks.openUrl(context, WebLinks.debriefUrl(sess.sessionId));
                    return na.q_2.a;
                }
            }, composer, 0);
        }
        Moment moment = (Moment) st[2].getValue();
        if (moment != null) {
            ArrayList stretch = new ArrayList();
            for (Object fix : fixes) {
                if (moment.span.contains(((LocalFix) fix).timestampMs)) {
                    stretch.add(fix);
                }
            }
            double sum = 0.0;
            int n = 0;
            for (Object sample : track != null ? track.samples : Collections.emptyList()) {
                if (moment.span.contains(((Sample2) sample).timeMs)) {
                    sum += ((Sample2) sample).sogKn;
                    n++;
                }
            }
            Hit hit = new Hit(n > 0 ? sum / n : 0.0, moment.span, stretch);
            PrefsStore.momentSection(hit.fixes, moment, null, null, null, new bb.a_2() {
                @Override
                public Object b() {
                    st[2].setValue(null);
                    return na.q_2.a;
                }
            }, composer, 0, 28);
        }
        composer.s(false);
    }

    /**
     * A sail's rollups from its track (TrackAnalysisKt.buildTrack): distance, time, best 10 s average, turns and the
     * points of its thumbnail; null for a track under ten fixes.
     */
    public static Aggregate aggregate(List fixes) {
        ReplayInput track = TrackAnalysisKt.buildTrack(fixes);
        if (track == null) {
            return null;
        }
        Best best10 = TrackAnalysisKt.bestAverageWindow(track, 10);
        CleanResult clean = cleanTrack(track, fixes);
        return new Aggregate(clean.distanceM, clean.durationMs, best10 != null ? Double.valueOf(best10.knots) : null,
                ((List) clean.segments).size() - 1, new ArrayList(SailSummaryCodec.thumbOf(clean.kept)));
    }

    /**
     * A sail's track cleaned: the fixes whose step the track took (in time order, none after a gap over 30 s or out of
     * order), its legs between turns (TrackAnalysisKt.findTurns) as Segments of their courses' sines and cosines and
     * their speeds, and its duration and distance.
     */
    static CleanResult cleanTrack(ReplayInput track, List fixes) {
        List sorted = oa.m_2.H0(fixes, new SortComparator(21));
        ArrayList kept = new ArrayList();
        for (int i = 0; i < sorted.size(); i++) {
            long step = i == 0 ? 1L : ((LocalFix) sorted.get(i)).timestampMs - ((LocalFix) sorted.get(i - 1)).timestampMs;
            if (step > 0L && step <= 30_000L) {
                kept.add(sorted.get(i));
            }
        }
        List turns = TrackAnalysisKt.findTurns(track);
        ArrayList segments = new ArrayList();
        Segment leg = new Segment();
        for (int i = 0; i < track.samples.size(); i++) {
            Sample2 sample = (Sample2) track.samples.get(i);
            if (turns.contains(Integer.valueOf(i))) {
                segments.add(leg);
                leg = new Segment();
            }
            if (leg.count == 0) {
                leg.startMs = sample.timeMs;
            }
            leg.endMs = sample.timeMs;
            leg.sumCos += Math.cos(Math.toRadians(sample.cogDeg));
            leg.sumSin += Math.sin(Math.toRadians(sample.cogDeg));
            leg.speed += sample.sogKn;
            leg.count++;
        }
        segments.add(leg);
        return new CleanResult(segments, kept, track.durationMs, track.distM);
    }

    /**
     * The tack highlights of a track: each turn (TrackAnalysisKt.findTurns) with a speed before it of at least 1 kn
     * (five samples earlier, as speedDrop reads it) is a Tack of the seconds it lost against sailing on at that speed
     * over the ten samples after it, the loss the highlights show; the best and the worst and their average. The track
     * holds no wind, so the time on port and on starboard tack stays unknown, and no texts of what went well.
     */
    public static SessionSummary tackSummary(ReplayInput track) {
        List samples = track.samples;
        ArrayList tacks = new ArrayList();
        Tack best = null;
        Tack worst = null;
        double sum = 0.0;
        for (Object turn : TrackAnalysisKt.findTurns(track)) {
            int i = ((Number) turn).intValue();
            double before = ((Sample2) samples.get(Math.max(0, i - 5))).sogKn;
            if (before < 1.0) {
                continue;
            }
            double lost = 0.0;
            for (int k = i + 1; k <= Math.min(samples.size() - 1, i + 10); k++) {
                Sample2 sample = (Sample2) samples.get(k);
                lost += Math.max(0.0, 1.0 - sample.sogKn / before) * (sample.timeMs - ((Sample2) samples.get(k - 1)).timeMs) / 1000.0;
            }
            Tack tack = new Tack(lost, ((Sample2) samples.get(i)).timeMs);
            tacks.add(tack);
            sum += lost;
            best = best == null || lost < best.lossM ? tack : best;
            worst = worst == null || lost > worst.lossM ? tack : worst;
        }
        return new SessionSummary(tacks.size(), tacks.isEmpty() ? null : sum / tacks.size(), best, worst, null, null, null,
                Collections.emptyList(), Collections.emptyList(), true);
    }

    /**
     * The turns of a cleaned track to port and to starboard: the mean course of the leg after each turn against the mean
     * course of the leg before it.
     */
    static int[] turnSides(CleanResult clean) {
        List legs = (List) clean.segments;
        int[] sides = new int[2];
        for (int k = 1; k < legs.size(); k++) {
            Segment before = (Segment) legs.get(k - 1);
            Segment after = (Segment) legs.get(k);
            double change = (Math.toDegrees(Math.atan2(after.sumSin, after.sumCos) - Math.atan2(before.sumSin, before.sumCos))
                    + 540.0) % 360.0 - 180.0;
            sides[change < 0 ? 0 : 1]++;
        }
        return sides;
    }

    public static File writePointGpx(Context context, String name, double lat, double lon, String description) {
        StringBuilder gpx = new StringBuilder();
        gpx.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        gpx.append("<gpx version=\"1.1\" creator=\"nida\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
        gpx.append(String.format(Locale.US, "  <wpt lat=\"%.8f\" lon=\"%.8f\">\n", lat, lon));
        gpx.append("    <name>").append(xml(name)).append("</name>\n");
        if (description != null && !description.isEmpty()) {
            gpx.append("    <desc>").append(xml(description)).append("</desc>\n");
        }
        gpx.append("  </wpt>\n</gpx>\n");
        File file = new File(exportDir(context), safeName(name) + ".gpx");
        ya.c_2.W(file, gpx.toString());
        return file;
    }

    public static File exportWaypoint(Context context, String name, double lat, double lon, String description) {
        return writePointGpx(context, name, lat, lon, description);
    }

    /** A saved sail as a GPX track (its fixes, with times) in the cache. */
    public static File writeSessionGpx(Context context, LocalSession session) {
        StringBuilder gpx = new StringBuilder();
        gpx.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        gpx.append("<gpx version=\"1.1\" creator=\"nida\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
        gpx.append("  <trk>\n    <name>").append(xml(session.name)).append("</name>\n    <trkseg>\n");
        if (session.fixes != null) {
            for (Object o : session.fixes) {
                if (!(o instanceof LocalFix)) {
                    continue;
                }
                LocalFix f = (LocalFix) o;
                gpx.append(String.format(Locale.US, "      <trkpt lat=\"%.8f\" lon=\"%.8f\"><time>%s</time></trkpt>\n", f.lat, f.lon, iso(f.timestampMs)));
            }
        }
        gpx.append("    </trkseg>\n  </trk>\n</gpx>\n");
        File file = new File(exportDir(context), safeName(session.id) + ".gpx");
        ya.c_2.W(file, gpx.toString());
        return file;
    }

    /** Opens the share sheet for a file of the app, titled, through the app's file provider. */
    public static void shareFile(Context context, File file, String title) {
        android.net.Uri uri = androidx.core.content.FileProvider.d(context, file, context.getPackageName() + ".fileprovider");
        String mime = file.getName().endsWith(".gpx") ? "application/gpx+xml" : "application/octet-stream";
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType(mime)
                .putExtra(android.content.Intent.EXTRA_STREAM, uri).putExtra(android.content.Intent.EXTRA_SUBJECT, title)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        android.content.Intent chooser = android.content.Intent.createChooser(send, title).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void shareGpx(Context context, File file, String title) {
        shareFile(context, file, title);
    }

    /**
     * The other sails started on the same local day (in the given zone) as the named one,
     * earliest first; empty when the named sail is not among them.
     */
    public static List siblingRecords(List<LocalSession> sessions, String id, java.time.ZoneId zone) {
        LocalSession named = null;
        for (LocalSession s : sessions) {
            if (s.id.equals(id)) {
                named = s;
                break;
            }
        }
        ArrayList out = new ArrayList();
        if (named == null) {
            return out;
        }
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(named.startedMs).atZone(zone).toLocalDate();
        for (LocalSession s : sessions) {
            if (!s.id.equals(id) && java.time.Instant.ofEpochMilli(s.startedMs).atZone(zone).toLocalDate().equals(day)) {
                out.add(s);
            }
        }
        Collections.sort(out, (a, b) -> Long.compare(((LocalSession) a).startedMs, ((LocalSession) b).startedMs));
        return out;
    }

    /**
     * Moves each fix by the base station's correction (t, de, dn: east and north offsets in
     * metres, sorted by time) linearly interpolated at the fix's time and held at the ends:
     * the offset is subtracted from the position. Returns the moved fixes and the mean length
     * of the applied offsets in metres.
     */
    public static kotlin.Pair<List, Double> interpolateTrack(List track, List corrections) {
        ArrayList out = new ArrayList<>(track.size());
        double shiftSum = 0.0;
        for (Object item : track) {
            LocalFix fix = (LocalFix) item;
            double de = 0.0, dn = 0.0;
            na.o_2 prev = null;
            for (Object c : corrections) {
                na.o_2 point = (na.o_2) c;
                long t = ((Number) point.first).longValue();
                if (t >= fix.timestampMs) {
                    if (prev == null) {
                        de = ((Number) point.second).doubleValue();
                        dn = ((Number) point.third).doubleValue();
                    } else {
                        long t0 = ((Number) prev.first).longValue();
                        double f = t == t0 ? 0.0 : (fix.timestampMs - t0) / (double) (t - t0);
                        double de0 = ((Number) prev.second).doubleValue();
                        double dn0 = ((Number) prev.third).doubleValue();
                        de = de0 + f * (((Number) point.second).doubleValue() - de0);
                        dn = dn0 + f * (((Number) point.third).doubleValue() - dn0);
                    }
                    prev = null;
                    break;
                }
                prev = point;
            }
            if (prev != null) {
                de = ((Number) prev.second).doubleValue();
                dn = ((Number) prev.third).doubleValue();
            }
            double lat = fix.lat - dn / 111320.0;
            double lon = fix.lon - de / (111320.0 * Math.cos(Math.toRadians(fix.lat)));
            out.add(new LocalFix(fix.timestampMs, lat, lon, fix.accuracyM, fix.sog, fix.cog));
            shiftSum += Math.hypot(de, dn);
        }
        return new kotlin.Pair<>(out, out.isEmpty() ? 0.0 : shiftSum / out.size());
    }

    // ---- phone sensor check ----

    /**
     * Reads count samples from source and sums them up: the gyro bias is the mean rate on each axis,
     * the gravity norm the mean accelerometer magnitude, and the gyro noise the RMS deviation from the
     * mean rate pooled over the three axes (as the survey's live stats show it). The score falls
     * linearly from 100 at no noise to 0 at 0.03 rad/s; the label is EXCELLENT from 85, GOOD from 65,
     * WARNING from 40, else FAILED.
     */
    public static CalibrationResult computeCalibration(ChunkSource source, int count) {
        List<ImuSample> samples = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImuSample sample = source.next();
            if (sample == null) {
                break;
            }
            samples.add(sample);
        }
        int n = samples.size();
        if (n == 0) {
            return new CalibrationResult(0, SignalQuality2.FAILED, 0.0, 0.0, 0.0, 0.0, 0.0);
        }
        double sumX = 0, sumY = 0, sumZ = 0, sumG = 0;
        for (ImuSample s : samples) {
            sumX += s.gx;
            sumY += s.gy;
            sumZ += s.gz;
            sumG += Math.sqrt(s.ax * s.ax + s.ay * s.ay + s.az * s.az);
        }
        double biasX = sumX / n, biasY = sumY / n, biasZ = sumZ / n;
        double squares = 0;
        for (ImuSample s : samples) {
            double dx = s.gx - biasX, dy = s.gy - biasY, dz = s.gz - biasZ;
            squares += dx * dx + dy * dy + dz * dz;
        }
        double noise = Math.sqrt(squares / (n * 3.0));
        int score = (int) Math.round(Math.max(0.0, Math.min(100.0, 100.0 * (1.0 - noise / 0.03))));
        SignalQuality2 label = score >= 85 ? SignalQuality2.EXCELLENT
                : score >= 65 ? SignalQuality2.GOOD
                : score >= 40 ? SignalQuality2.WARNING
                : SignalQuality2.FAILED;
        return new CalibrationResult(score, label, biasX, biasY, biasZ, sumG / n, noise);
    }

    /** The rate asked for in a rate test, as shown (RateTestReport). */
    /**
     * The boat-pairing status in a server answer: state, the other boat's id and name, the distance
     * and measured distance in m, which boat is in front, and the keelboat, offer and locked flags.
     * Absent ids, names and distances are null; absent flags are false.
     */
    public static Status3 parseOpponent(JSONObject json) {
        String other = json.isNull("other") ? null : json.optString("other", null);
        String otherName = json.isNull("other_name") ? null : json.optString("other_name", null);
        Double distM = json.isNull("dist_m") || !json.has("dist_m") ? null : Double.valueOf(json.optDouble("dist_m"));
        String front = json.isNull("front") ? null : json.optString("front", null);
        Double measuredM = json.isNull("measured_m") || !json.has("measured_m") ? null : Double.valueOf(json.optDouble("measured_m"));
        return new Status3(json.optString("state", ""), other, otherName, distM, front, measuredM,
                json.optBoolean("keelboat", false), json.optBoolean("offer", false), json.optBoolean("locked", false));
    }

    public static TextProvider rateLabel(int requestedHz) {
        return RateTestReport.rateLabel(requestedHz);
    }

    public static String rateLabelText(int requestedHz) {
        return RateTestReport.rateLabelText(requestedHz);
    }

    public static String stepsSummary(List steps) {
        return RateTestReport.stepsSummary(steps);
    }

    public static String batterySummary(List steps, BatteryRun battery) {
        return RateTestReport.batterySummary(steps, battery);
    }

    /** A badge's icon: its emoji in a square of sizeDp, in the text colour when earned and muted when not. */
    public static void BadgeIcon(int sizeDp, int changed, String icon, z1.n_2 composer, boolean earned) {
        w1.g6_2.b(icon, androidx.compose.foundation.layout.d_2.p(l2.l_2.a, sizeDp), earned ? TextDefaults.textColor() : TextDefaults.mutedColor(),
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }

    /**
     * One boat of the arm-fleet results (tagged "boat_row"): a card holding the boat, the shown value in its verdict's tone,
     * the tag string (or the detail text when the tag resource is 0) and the phone model when given (ComposeBlock 3); a
     * restart draws it again (push.ScreenContent 26).
     */
    public static void BoatRowView(BoatRow row, l2.o_2 modifier, z1.n_2 composer, int changed) {
        composer.X(-1237100008);
        // The value takes its verdict's tone: centimetre in the accent, good green, low red, the rest plain.
        long sizeColor;
        switch (row.verdict == null ? 0 : SignalQualitySwitchMap.$SwitchMap$app$race2$SignalQuality[row.verdict.ordinal()]) {
            case 1: sizeColor = TextDefaults.accent(); break;
            case 2: sizeColor = TextDefaults.successColor(); break;
            case 4: sizeColor = TextDefaults.errorColor(); break;
            default: sizeColor = TextDefaults.textColor();
        }
        w1.z4_2.a(h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "boat_row"), null, 0L, 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1237100009, new app.join2.ComposeBlock(row, sizeColor, 3)), composer, 12582912, 56);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ScreenContent(row, modifier, changed, 26);
        }
    }

    /** The carrier chart of a receiver check: one value a bar; the stand-in UI draws no bars, its node carries the values. */
    public static void CarrierChart(List values, l2.o_2 modifier, z1.n_2 composer, int changed) {
        z1.Node node = w1.Ui.open(composer, "CarrierChart", modifier, true);
        node.text = android.text.TextUtils.join(" ", values);
        w1.Ui.close(composer);
    }

    /** The raw-rate outcome of the steps (RateTestReport.rawOutcome), as the rate card names it. */
    public static RaceEvent rawRateOutcome(List steps) {
        return RateTestReport.rawOutcome(steps);
    }

    /** The battery outcome of the steps (RateTestReport.batteryDraw), as the rate card names it. */
    public static DrawMarker batteryDelta(List steps, BatteryRun battery) {
        return RateTestReport.batteryDraw(steps, battery);
    }

    public static ArrayList mergeEvents(List events) {
        return RateUtils.mergeEvents(events);
    }

    public static RateStats computeRateStats(List times) {
        return RateUtils.computeRateStats(times);
    }

    /** -1 when the calibration says the phone lies turned round (swap), otherwise 1. */
    public static double orientationSign(Cal cal) {
        return cal != null && cal.swap ? -1.0 : 1.0;
    }

    /**
     * Heel and pitch in degrees from the gravity vector (x, y, z) in the phone's frame: heel about
     * the phone's long axis, pitch about its short one; with swap the two axes trade places. The
     * calibration's rx and ry are the heel and pitch read when level, taken off.
     */
    public static na.i_2 computeTiltAngles(double x, double y, double z, Cal cal) {
        boolean swap = cal != null && cal.swap;
        double across = swap ? y : x;
        double along = swap ? x : y;
        double heel = Math.toDegrees(Math.atan2(across, z));
        double pitch = Math.toDegrees(Math.atan2(along, Math.hypot(across, z)));
        if (cal != null) {
            heel -= cal.rx;
            pitch -= cal.ry;
        }
        return new na.i_2(Double.valueOf(heel), Double.valueOf(pitch));
    }

    /** Registers the listener for every GPS fix, on the main thread; returns what was registered, for removeUpdates. */
    public static GpsFilteringListener registerLocationListener(android.location.LocationManager manager,
            android.location.LocationListener listener) {
        GpsFilteringListener registered = new GpsFilteringListener(listener);
        manager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 0L, 0.0f, registered,
                android.os.Looper.getMainLooper());
        return registered;
    }
    /** One stat of the coach card: its value over its caption. */
    public static void statCell(String value, String caption, z1.n_2 composer, int changed) {
        w1.Ui.open(composer, "Column", l2.l_2.a, true);
        w1.g6_2.b(value, l2.l_2.a, TextDefaults.textColor(), null, null, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        w1.g6_2.b(caption, l2.l_2.a, TextDefaults.mutedColor(), null, null, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        w1.Ui.close(composer);
    }

    /**
     * The phone check's status card: CompatStatusScreen's column (satellites caught of those in
     * view while catching, then the test's progress at scale) on a rounded card.
     */
    public static void showGraph(float scale, boolean catching, int satsFound, int satsTotal, z1.n_2 composer, int changed) {
        composer.X(-1237000112);
        w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), p1.e_2.b(16), TextDefaults.tertiaryColor(), 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1237000111, new CompatStatusScreen(scale, satsFound, satsTotal, catching)), composer, 12582918, 120);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new CompatStatusScreen(scale, catching, satsFound, satsTotal, changed);
        }
    }
    /** The arm-coach label: the given text. */
    public static void armCoachLabel(String label, z1.n_2 composer, int changed) {
        composer.X(-1237100004);
        w1.g6_2.b(label == null ? "" : label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new lt.velroren.app.screens.ScreenContentLambda(label, changed, 1);
        }
    }

    /**
     * The phone check screen: its title and subtitle, the readiness test's status while it runs (CompatBanner), the tier
     * it found (ComposeBlock's verdict card) with its checklist, copy and save (push.ScreenContent's verdict kind) behind
     * Show details, the
     * test's start (ScreenActions 4, a 15 s GnssReadinessTracker measurement; "Test again" once there is a verdict), the
     * 20-minute accuracy test (AccuracyTestCard), the sensor check row (ScreenComposables2's row, [onSensors]) and a back button ([onBack]).
     */
    public static void CompatScreen(bb.a_2 onSensors, bb.a_2 onBack, z1.n_2 composer, int changed) {
        Context ctx = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        // On opening, location is asked for; once it is allowed the 15 s readiness test starts (PermissionCheckCoroutine 3).
        Object granted = composer.M();
        if (granted == z1.k_2.a) {
            granted = z1.o_2.M(Boolean.FALSE);
            composer.i0(granted);
        }
        // The verdict's technical details, shown or hidden (ActionButtonLambda 5).
        Object tech = composer.M();
        if (tech == z1.k_2.a) {
            tech = z1.o_2.M(Boolean.FALSE);
            composer.i0(tech);
        }
        z1.r0_2 techOpen = (z1.r0_2) tech;
        // Read again on each composition: the accuracy test card below asks too, and a page's last ask is the one shown.
        if (ctx.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            ((z1.r0_2) granted).setValue(Boolean.TRUE);
        }
        e.j ask = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                new film.PermissionCallbacks(ctx, (z1.r0_2) granted, 3), composer, 8);
        z1.o_2.e(new app.join2.PermissionCheckCoroutine(ctx, (z1.r0_2) granted, ask, null, 3), ((z1.r0_2) granted).getValue(), composer);
        armCoachLabel(sc.l_2.P(coach.tack.app.R.string.app_compat_btn, composer), composer, 0);
        armCoachLabel(sc.l_2.P(coach.tack.app.R.string.app_compat_sub, composer), composer, 0);
        MainOverlays.CompatBanner(0, composer);
        boolean testing = (Boolean) GnssReadinessTracker.isActive.getValue();
        Verdict verdict = (Verdict) GnssReadinessTracker.resultState.getValue();
        if (verdict != null && !testing) {
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), p1.e_2.b(16), TextDefaults.tertiaryColor(), 0L, 0.0F,
                    0.0F, null, h2.g_2.b(composer, -1237000121, new app.join2.ComposeBlock(verdict, TextDefaults.accentColor(), 4)),
                    composer, 12582918, 120);
            // Its technical details (the checks, the carrier satellites, the epochs, copy and save) behind Show / Hide details
            // (ActionButtonLambda 5).
            w1.l1_2.n(new bb.a_2() {
                @Override
                public Object b() {
                    techOpen.setValue(!(Boolean) techOpen.getValue());
                    return na.q_2.a;
                }
            }, h3.l0_2.t(l2.l_2.a, "compat_tech"), true, null, null, null, null,
                    h2.g_2.b(composer, -1237000123, new app.join2.ActionButtonLambda(techOpen, 5)), composer, 0, 0);
            if ((Boolean) techOpen.getValue()) new app.push.ScreenContent(verdict, 29, ctx).j(composer, 0);
        }
        if (!testing) {
            w1.l1_2.n(new lt.velroren.app.screens.ScreenActions(ctx, 4), h3.l0_2.t(l2.l_2.a, "compat_start"), true, null, null, null,
                    null, verdict != null ? ComposableSingletons.lambda1 : h2.g_2.b(composer, -1237000122,
                            new lt.velroren.app.screens.Screens.Label(sc.l_2.P(coach.tack.app.R.string.app_continue, composer))),
                    composer, 805306368, 504);
        }
        // The sensor rates (ScreenActions 5): its card while it runs (ComposeSingletons 10), then its result with its upload
        // (push.ScreenContent 28).
        Object rates = composer.M();
        if (rates == z1.k_2.a) {
            rates = z1.o_2.M(Boolean.FALSE);
            composer.i0(rates);
        }
        z1.r0_2 rating = (z1.r0_2) rates;
        w1.l1_2.a(new bb.a_2() {
            @Override
            public Object b() {
                rating.setValue(Boolean.TRUE);
                return new lt.velroren.app.screens.ScreenActions(ctx, 5).b();
            }
        }, h3.l0_2.t(l2.l_2.a, "compat_rate"), true, null, null, null, null, null, null, ComposableSingletons.lambda6, composer, 805306368, 504);
        if ((Boolean) rating.getValue() && testing) ComposableSingletons.lambda5.j(composer, 0);
        RateResult rate = (RateResult) GnssReadinessTracker.uploadResult.getValue();
        if ((Boolean) rating.getValue() && !testing && rate != null) new app.push.ScreenContent(rate, 28, ctx).j(composer, 0);
        lt.velroren.app.screens.AccuracyTestKt.AccuracyTestCard(composer);
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, false, null, null, onSensors, 7), "compat_sensors"), null, 0L,
                0L, 0.0F, 0.0F, null, lt.velroren.app.screens.ScreenComposables2.compatSensor, composer, 12582912, 56);
        compatButton(sc.l_2.P(coach.tack.app.R.string.race_back, composer), "compat_back", onBack, composer);
    }

    private static void compatButton(String label, String tag, bb.a_2 onClick, z1.n_2 composer) {
        w1.l1_2.n(onClick, h3.l0_2.t(l2.l_2.a, tag), true, null, null, null, null,
                h2.g_2.b(composer, tag.hashCode(), new bb.f_2() {
                    @Override
                    public Object i(Object scope, Object c, Object changed) {
                        armCoachLabel(label, (z1.n_2) c, 0);
                        return na.q_2.a;
                    }
                }), composer, 805306368, 504);
    }

    /** computeCalibration under the name the sensor-check task calls it by. */
    public static CalibrationResult computeScore(ChunkSource source, int count) {
        return computeCalibration(source, count);
    }

    /** The action button with only its label and onClick given. */
    public static void ActionButton(String label, bb.a_2 onClick, z1.n_2 composer, int changed) {
        composer.X(-1237100007);
        PrefsStore.ActionButton(label, l2.l_2.a, onClick, composer, changed);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.ConfirmDialogContent(label, onClick, changed, 5);
    }

    /**
     * A check row of the phone check: a card holding a check or a cross, the title and the finding (StatusRowContent 0,
     * the finding in the positive colour when ok, else muted); a restart draws it again (ComposeStateLambda 3).
     */
    public static void showInfoCard(int changed, String title, String body, z1.n_2 composer, boolean ok) {
        composer.X(-1237100005);
        w1.z4_2.a(h3.l0_2.t(l2.l_2.a, ok ? "info_card_ok" : "info_card_warn"), null, 0L, 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1237100006, new StatusRowContent(ok, title == null ? "" : title, body == null ? "" : body, 0)),
                composer, 12582912, 56);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ComposeStateLambda(title, ok, body, changed, 3);
        }
    }

    /** The position marker of a canvas: a filled circle of the given colour filling the canvas's centre. */
    public static void drawMarker(t2.d_2 drawScope, PositionMode mode, long color) {
        long size = drawScope.e();
        float width = q2.f_2.d(size);
        float height = q2.f_2.b(size);
        long center = app.core.AppHelpers.packFloats(width / 2f, height / 2f);
        t2.d_2.M(drawScope, color, Math.min(width, height) / 2f, center, null, 120);
    }

    /**
     * A badge naming where the shown positions come from, a card holding the fix mode's row (RecordingDetail 2): its mark
     * and title, in the accent colour for centimetre (CM) fixes and muted otherwise, and a line of explanation under it,
     * suffix (when given) after a middle dot; the card's test tag is "fix_badge_" + suffix. modifier may be null.
     */
    public static void fixBadge(PositionMode mode, String title, String subtitle, String suffix, l2.o_2 modifier,
            z1.n_2 composer, int changed) {
        composer.X(-1237100001);
        Object base = modifier != null ? modifier : l2.l_2.a;
        long color = mode == PositionMode.CM ? TextDefaults.accent() : TextDefaults.textSecondary();
        w1.z4_2.a(h3.l0_2.t(base, suffix != null ? "fix_badge_" + suffix : "fix_badge"), null, 0L, 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1237100002, new app.ui2.RecordingDetail(mode, color, title, subtitle, suffix)), composer, 12582912, 56);
        composer.s(false);
    }

    /** The boats of a session as a section: one row a boat with its name (or id) and state; the own boat's row is tagged as such. */
    public static void BoatResultsSection(int changed, String myBoat, java.util.List roster, z1.n_2 composer) {
        composer.X(-1237100004);
        app.ui2.PlainUi.open("Column", "boat_results", composer);
        for (Object item : roster) {
            BoatRoster boat = (BoatRoster) item;
            boolean own = boat.boatId != null && boat.boatId.equalsIgnoreCase(myBoat);
            app.ui2.PlainUi.open("Row", own ? "boat_result_own" : "boat_result_" + boat.boatId, composer);
            app.ui2.PlainUi.text(boat.displayName != null ? boat.displayName : boat.boatId, null, composer);
            app.ui2.PlainUi.text(boat.state, null, composer);
            app.ui2.PlainUi.close(composer);
        }
        app.ui2.PlainUi.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui2.RosterContent(changed, 2, myBoat, roster);
        }
    }

    /** A bar of weighted parts: a row with the modifier, one box a part holding its value. */
    public static void showWeightedBar(java.util.List parts, l2.o_2 modifier, z1.n_2 composer, int changed) {
        app.ui2.PlainUi.open("Row", modifier, composer);
        for (Object part : parts) {
            z1.Node node = w1.Ui.open(composer, "Box", null, true);
            node.value = part;
            w1.Ui.close(composer);
        }
        app.ui2.PlainUi.close(composer);
    }

    /** The location line's text: none while location is allowed, else "Location is off". */
    public static Integer locationStatus(boolean granted, z1.n_2 composer) {
        return granted ? null : Integer.valueOf(coach.tack.app.R.string.cap_allow_loc_title);
    }

    /**
     * The dashboard's location card: with location off, its status text and why recording needs
     * it; otherwise the GPS accuracy ("GPS ±x m", a dash without one). modifier may be null.
     */
    public static void locationCard(Double accuracyM, Integer statusRes, int tiles, boolean recording, l2.o_2 modifier,
            z1.n_2 composer, int changed) {
        composer.X(-1237100002);
        Object base = modifier != null ? modifier : l2.l_2.a;
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(base, "capture_location"), k1.i_2.g(2));
        if (statusRes != null) {
            w1.g6_2.b(sc.l_2.P(statusRes, composer), null, TextDefaults.textPrimary(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131066);
            w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.cap_allow_loc_body, composer), null, TextDefaults.textSecondary(), 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            String value = accuracyM != null ? String.format("\u00b1%.0f m", accuracyM) : "\u2014";
            w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.cap_tile_gps, composer) + " " + value, null, TextDefaults.textPrimary(), 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** The advanced settings' note on GNSS duty cycling (turn it off for best results). */
    /**
     * The board's control card: who controls the session when another phone does, where control
     * moved to, and a take-over button running onTakeOver while this phone does not control it.
     */
    public static void ControlStatusCard(ReadyState state, BackgroundJob onTakeOver, z1.n_2 composer, int changed) {
        composer.X(-1237000121);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "control_status"), k1.i_2.g(4));
        Control control = state.control;
        if (control != null && !control.youControl && !control.free) {
            String holder = control.controllerModel != null ? control.controllerModel : control.controllerId;
            if (holder != null) {
                w1.g6_2.b(holder, h3.l0_2.t(l2.l_2.a, "control_holder"), TextDefaults.textSecondary(), 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
        }
        if (state.controlMovedTo != null) {
            w1.g6_2.b(state.controlMovedTo, h3.l0_2.t(l2.l_2.a, "control_moved"), TextDefaults.textSecondary(), 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        if (control == null || !control.youControl) {
            w1.l1_2.n(onTakeOver, h3.l0_2.t(l2.l_2.a, "control_take_over"), false, null, null, null, null,
                    ComposableLambdas2.lambda12, composer, 805306416, 508);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenLambda2(state, onTakeOver, changed, 0);
        }
    }

    /**
     * The arm test card (the coach's page): its content (OptionsSheetContent kind 0: the session name field, the
     * test's length chips in minutes and the arm and stop buttons) in a card column.
     */
    public static void InfoCard(boolean enabled, String label, bb.c_2 onClick, int selectedHours, bb.c_2 onSelect,
            app.push.MultiActionTask value, BackgroundJob textState, z1.n_2 composer, int changed) {
        composer.X(-1237000120);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "info_card"), k1.i_2.g(8));
        new OptionsSheetContent(label, onClick, selectedHours, onSelect, value, enabled, textState).j(composer, 0);
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new OptionsSheetContent(enabled, label, onClick, selectedHours, onSelect, value, textState, changed);
        }
    }

    /** The tracks being rebuilt from raw hours (TrackRebuilder.rebuildStatus): one progress line each. */
    public static void TrackProgressPane(int changed, z1.n_2 composer) {
        composer.X(-1237000119);
        java.util.Map status = (java.util.Map) z1.o_2.x(TrackRebuilder.rebuildStatus, composer).getValue();
        for (Object entry : status.entrySet()) {
            java.util.Map.Entry item = (java.util.Map.Entry) entry;
            int percent = (int) (((Number) item.getValue()).floatValue() * 100.0f);
            w1.g6_2.b(sc.l_2.Q(coach.tack.app.R.string.last_rebuild_progress, new Object[]{percent}, composer),
                    h3.l0_2.t(l2.l_2.a, "track_progress_" + item.getKey()), TextDefaults.textSecondary(), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.s(false);
    }

    /**
     * The advanced settings' precise GNSS card (FinishContent): the readiness test's progress while
     * it runs, else the duty cycling warning or the tier it found, with its test and developer
     * options buttons.
     */
    public static void DutyStatusCard(int changed, z1.n_2 composer) {
        composer.X(-1237000110);
        Context ctx = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        boolean testing = (Boolean) GnssReadinessTracker.isActive.getValue();
        float progress = (Float) GnssReadinessTracker.progress.getValue();
        Verdict verdict = GnssReadinessTracker.getResultState();
        boolean onDuty = (verdict != null ? verdict.tier : null) == GnssCapability.CM_DUTY;
        w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), p1.e_2.b(16), TextDefaults.tertiaryColor(), 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1237000109, new FinishContent(testing, progress, onDuty, verdict, ctx)), composer, 12582918, 120);
        composer.s(false);
    }

    private static void line(String text, String tag, z1.n_2 composer) {
        w1.g6_2.b(text, h3.l0_2.t(l2.l_2.a, tag), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    /**
     * The coach's pending remote start (the "pendingArm" setting): "armed" while it has been handed
     * on, and the session name, code and drill it names.
     */
    public static void ArmCoachBody(int changed, z1.n_2 composer) {
        composer.X(-1237000118);
        Context ctx = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String raw = PrefsStore.prefs(ctx).getString("pendingArm", null);
        Ticket ticket = raw != null ? parsePendingArm(raw) : null;
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "arm_coach_body"), k1.i_2.g(4));
        if (armed) {
            line(sc.l_2.P(coach.tack.app.R.string.ui_cs_armed, composer), "arm_coach_armed", composer);
        }
        if (ticket != null) {
            line(ticket.sessionName.isEmpty() ? ticket.sessionId : ticket.sessionName, "arm_coach_session", composer);
            if (!ticket.code.isEmpty()) {
                line(ticket.code, "arm_coach_code", composer);
            }
            if (!ticket.drillTitle.isEmpty()) {
                line(ticket.drillTitle, "arm_coach_drill", composer);
            }
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** The phone's sensors under a "Phone sensors" header, one line a sensor. */
    public static void SensorsPalettePane(int changed, z1.n_2 composer) {
        composer.X(-1237000117);
        Context ctx = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "sensors_pane"), k1.i_2.g(4));
        line(sc.l_2.P(coach.tack.app.R.string.cap_phone_sensors, composer), "sensors_header", composer);
        android.hardware.SensorManager manager = (android.hardware.SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            for (android.hardware.Sensor sensor : manager.getSensorList(android.hardware.Sensor.TYPE_ALL)) {
                line(sensor.getName(), "sensor_" + sensor.getType(), composer);
            }
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** The latest saved sail, by name (or id), as the session the app offers to go on with. */
    public static void SessionPrompt(int changed, z1.n_2 composer) {
        composer.X(-1237000116);
        Context ctx = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        LocalSession latest = loadLatestSession(ctx);
        if (latest != null) {
            line(latest.name != null && !latest.name.isEmpty() ? latest.name : latest.id, "session_prompt", composer);
        }
        composer.s(false);
    }

    /** The runtime flags (glove navigation, under its two names gloveNav and enabled) as read-only switch rows. */
    public static void RuntimeFlags(int changed, z1.n_2 composer) {
        composer.X(-1237000115);
        showToggleRow(-1237000114, 0, "gloveNav", composer, (Boolean) RuntimeFlags.gloveNavState.getValue());
        showToggleRow(-1237000113, 0, "enabled", composer, (Boolean) RuntimeFlags.enabledState.getValue());
        composer.s(false);
    }

    /**
     * Before the account is deleted: stops the app's services (ServiceRunner.stop) and tells
     * whether no sail was recording, so a failed deletion need not restart the session.
     */
    public static boolean initializeServices(Context context) {
        service.ServiceRunner.INSTANCE.stop(context.getApplicationContext());
        return SailRecorder.config == null;
    }
}
