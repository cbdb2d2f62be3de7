package app.race2;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sailing helpers kept together: reading a TextProvider in each place it is shown, some track
 * geometry for the start line, waypoints and the app flags that screens share. Person is one of
 * the values that share this class as their base.
 */
public class SailingHelpersKt {
    /** Raised once the first screen has been set up, so a later pass does not repeat it. */
    public static volatile boolean initialized;
    /** Elapsed-realtime of the last tap that asked for a sync; 0 when none is pending. */
    public static volatile long lastSyncTime;

    public SailingHelpersKt() {
    }

    // ---- text ----

    /** Arguments that are texts themselves are read first, the rest pass as they are. */
    private static Object[] formatArgs(List args, Resources resources) {
        if (args == null) {
            return new Object[0];
        }
        Object[] out = new Object[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object arg = args.get(i);
            out[i] = arg instanceof TextProvider ? resolveLabelWithResources((TextProvider) arg, resources) : arg;
        }
        return out;
    }

    /** The text of any TextProvider, read with the given resources. */
    /** Queues the upload worker to drain the queue as soon as a network is there. */
    public static void enqueueUploadWork(Context context) {
        upload.UploadWorkers.scheduleUpload(context);
    }

    /** The four reads of a text under the one name Res calls them. */
    public static String resolve(TextProvider text, Resources resources) {
        return resolveLabelWithResources(text, resources);
    }

    public static String resolve(TextProvider text, Context context) {
        return resolveLabelText(text, context);
    }

    public static String resolve(TextProvider text, Object screen, Object composition) {
        return resolveText(text, screen, composition);
    }

    public static String resolve(TextProvider text, z1.n_2 composer) {
        return resolveLabel(text, composer);
    }

    public static String resolveLabelWithResources(TextProvider text, Resources resources) {
        cb.i_2.f("resources", resources);
        if (text == null) {
            return "";
        }
        if (text instanceof PlainText) {
            return ((PlainText) text).text;
        }
        if (text instanceof Res) {
            Res res = (Res) text;
            Object[] args = formatArgs(res.args, resources);
            return args.length == 0 ? resources.getString(res.id) : resources.getString(res.id, args);
        }
        if (text instanceof PluralText) {
            PluralText plural = (PluralText) text;
            Object[] args = formatArgs(plural.args, resources);
            return args.length == 0 ? resources.getQuantityString(plural.pluralId, plural.count)
                    : resources.getQuantityString(plural.pluralId, plural.count, args);
        }
        if (text instanceof TextParts) {
            TextParts parts = (TextParts) text;
            StringBuilder sb = new StringBuilder();
            if (parts.parts != null) {
                for (Object part : parts.parts) {
                    String s = part instanceof TextProvider ? resolveLabelWithResources((TextProvider) part, resources)
                            : String.valueOf(part);
                    if (s == null || s.isEmpty()) {
                        continue;
                    }
                    if (sb.length() > 0) {
                        sb.append(parts.sep);
                    }
                    sb.append(s);
                }
            }
            return sb.toString();
        }
        if (text instanceof ReasonText) {
            return resolveLabelWithResources(((ReasonText) text).text, resources);
        }
        return text.toString();
    }

    public static String resolveLabelText(TextProvider text, Context context) {
        cb.i_2.f("context", context);
        return resolveLabelWithResources(text, context.getResources());
    }

    /** Read while composing: the context comes from the composition. */
    public static String resolveLabel(TextProvider text, z1.n_2 composer) {
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        AppGlobals.remember(context);
        return resolveLabelText(text, context);
    }

    public static String resolveText(TextProvider text, z1.n_2 composer) {
        return resolveLabel(text, composer);
    }

    /**
     * The account's role (the "userRole" setting) as the settings screen shows it: the race
     * officer's title for an officer or committee account, otherwise the role as stored.
     */
    public static TextProvider roleText(String role) {
        String key = role.toLowerCase(java.util.Locale.ROOT);
        if (key.equals("officer") || key.equals("committee")) {
            return new Res(java.util.Collections.emptyList(), coach.tack.app.R.string.race_officer_title);
        }
        return TrackAnalysisKt.toText(role);
    }

    /**
     * Read inside a screen lambda. A composer passed as the second argument gives the context;
     * otherwise the application context kept by AppGlobals is used.
     */
    public static String resolveText(TextProvider text, Object screen, Object composition) {
        if (composition instanceof z1.n_2) {
            Context context = (Context) ((z1.n_2) composition).l(AndroidCompositionLocals_androidKt.b);
            AppGlobals.remember(context);
            return resolveLabelText(text, context);
        }
        Context context = AppGlobals.context;
        if (context == null) {
            return text instanceof PlainText ? ((PlainText) text).text : String.valueOf(text);
        }
        return resolveLabelText(text, context);
    }

    // ---- start line geometry, metres on a local flat earth ----

    /** Metres north and east of the second point from the first. */
    public static na.i_2 localOffset(double lat1, double lon1, double lat2, double lon2) {
        double cos = Math.cos(Math.toRadians((lat1 + lat2) / 2.0));
        double east = (lon2 - lon1) * 111_320.0 * cos;
        double north = (lat2 - lat1) * 111_320.0;
        return new na.i_2(Double.valueOf(north), Double.valueOf(east));
    }

    public static double planarDistance(double lat1, double lon1, double lat2, double lon2) {
        double cos = Math.cos(Math.toRadians((lat1 + lat2) / 2.0));
        double east = (lon2 - lon1) * 111_320.0 * cos;
        double north = (lat2 - lat1) * 111_320.0;
        return Math.sqrt(east * east + north * north);
    }

    /** Bearing square to the line from the first end to the second, toward the side the wind comes from, in 0..360 degrees. */
    public static double relativeBearing(double lat1, double lon1, double lat2, double lon2, double windDeg) {
        double cos = Math.cos(Math.toRadians((lat1 + lat2) / 2.0));
        double east = (lon2 - lon1) * 111_320.0 * cos;
        double north = (lat2 - lat1) * 111_320.0;
        double bearing = Math.toDegrees(Math.atan2(east, north));
        double rad = Math.toRadians(windDeg);
        return ((east * Math.cos(rad) - north * Math.sin(rad) >= 0.0 ? bearing - 90.0 : bearing + 90.0) + 360.0) % 360.0;
    }

    /**
     * Signed distance in metres of the boat from the line between the pin and the committee
     * end: positive on the side the wind comes from (over the line), negative below it.
     */
    public static Double signedSideOffset(double lat, double lon, double pinLat, double pinLon, double rcLat, double rcLon, double windDeg) {
        double cos = Math.cos(Math.toRadians(pinLat));
        double lx = (rcLon - pinLon) * 111_320.0 * cos;
        double ly = (rcLat - pinLat) * 111_320.0;
        double len = Math.sqrt(lx * lx + ly * ly);
        if (len <= 0.0) {
            return null;
        }
        double px = (lon - pinLon) * 111_320.0 * cos;
        double py = (lat - pinLat) * 111_320.0;
        double d = (lx * py - ly * px) / len;
        double rad = Math.toRadians(windDeg);
        // Side of the line the wind comes from: the unit vector (sin, cos) of the wind direction.
        double upwind = lx * Math.cos(rad) - ly * Math.sin(rad);
        return Double.valueOf(upwind >= 0.0 ? d : -d);
    }

    // ---- small helpers ----

    /** Reads an int held in a state delegate. */
    public static int intState(z1.r0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /** One water log line: time, position, session, boat, the readings and the raw sensor values. */
    public static String fixToJson(long tMs, Double lat, Double lon, String sessionId, String boatId, java.util.Map readings, java.util.Map raw) {
        try {
            // One line of the water log: the Reading of its minute.
            Reading reading = new Reading(tMs / 60_000L, tMs, lat, lon, sessionId, boatId != null ? boatId : "",
                    new java.util.LinkedHashMap(readings), new java.util.LinkedHashMap(raw));
            JSONObject json = new JSONObject().put("bucket", reading.bucket).put("t_ms", reading.tMs);
            if (reading.lat != null && reading.lon != null) {
                json.put("lat", reading.lat.doubleValue()).put("lon", reading.lon.doubleValue());
            }
            json.put("session_id", reading.session).put("boat_id", reading.boat);
            json.put("w", new JSONObject(reading.water));
            json.put("raw", new JSONObject(reading.raw));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- waypoints ----

    public static void saveWaypoint(Context context, Waypoint waypoint) {
        WaypointStore.saveWaypoint(context, waypoint);
    }

    public static List loadWaypoints(Context context) {
        return WaypointStore.loadWaypoints(context);
    }

    /**
     * Notes that the readings of a water log up to {@code upToMs} reached the server: the time
     * goes to &lt;log&gt;.stamp beside it, the log itself is left as it is.
     */
    public static void writeRunStamp(java.io.File runFile, long upToMs) {
        ya.c_2.W(new java.io.File(runFile.getPath() + ".stamp"), String.valueOf(upToMs));
    }

    /** Shares a saved sail through the share sheet, as its GPX track (Exporter.export, BackgroundJob 22). */
    public static void shareSailCard(android.content.Context context, LocalSession session) throws InterruptedException {
        Object gpx = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) ->
                new androidx.lifecycle.BackgroundJob(null, new sailing.ExportRequest(context, session), 22)
                        .invoke(s, (kotlin.coroutines.Continuation) c));
        ArmCoachScreen.shareGpx(context, (java.io.File) gpx,
                context.getString(coach.tack.app.R.string.join_share_sail));
    }

    /** The home screen's tip: the tip of the day (one tip a day, in order), its icon, title and text. */
    public static void TipCard(int changed, z1.n_2 composer) {
        java.util.List tips = Tips.all();
        if (tips.isEmpty()) {
            return;
        }
        int day = (int) (System.currentTimeMillis() / 86_400_000L);
        AppTip tip = (AppTip) tips.get(Math.floorMod(day, tips.size()));
        composer.X(-1237000001);
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), "home_tip"), p1.e_2.b(14), TextDefaults.cardColor(),
                0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1237000002, new ContentLambda(tip, 0)), composer, 12582918, 120);
        composer.s(false);
    }

    /**
     * The raw hours that may be deleted to free bytesNeeded: those the server has confirmed,
     * that no queued upload (a meta base the hour's name starts with) still holds and that are
     * not being written (protectedNames), oldest first, until their sizes reach bytesNeeded.
     */
    public static java.util.ArrayList selectHitsToUpload(java.util.List hours, java.util.List metaBases, java.util.Set protectedNames,
            long bytesNeeded) {
        java.util.ArrayList candidates = new java.util.ArrayList();
        outer:
        for (Object item : hours) {
            RecordedHour hour = (RecordedHour) item;
            if (hour.confirmedAtMs == null || protectedNames.contains(hour.name)) {
                continue;
            }
            for (Object base : metaBases) {
                if (hour.name.startsWith((String) base)) {
                    continue outer;
                }
            }
            candidates.add(hour);
        }
        java.util.Collections.sort(candidates, (a, b) -> Long.compare(((RecordedHour) a).mtimeMs, ((RecordedHour) b).mtimeMs));
        java.util.ArrayList chosen = new java.util.ArrayList();
        long total = 0L;
        for (Object item : candidates) {
            if (total >= bytesNeeded) {
                break;
            }
            chosen.add(item);
            total += ((RecordedHour) item).bytes;
        }
        return chosen;
    }
    /** How long the track replay takes at speed 1. */
    static final long REPLAY_MS = 10_000L;

    /** Plain text line in the app's text colour. */
    private static void line(String text, long color, z1.n_2 composer) {
        w1.g6_2.b(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /**
     * The race officer's scheduled start (the start at timeMillis, named in label): a button that schedules it
     * (onClick), enabled as given.
     */
    public static void statRow(String label, long timeMillis, boolean enabled, bb.a_2 onClick, z1.n_2 composer, int changed) {
        composer.X(-1237000002);
        app.ui2.PlainUi.button(label, "race_schedule", onClick, enabled, composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ItemContent(label, timeMillis, enabled, onClick, changed);
        }
    }

    /**
     * A position (lat, lon) as "lat, lon" with five decimals, followed by its accuracy in whole metres
     * (the JOIN page's place and the accuracy that comes with it). The two Object arguments and the mask
     * stand for optional arguments left at their defaults.
     */
    public static String formatPosition(na.i_2 position, Object format, double accuracyM, Object label, int defaults) {
        double lat = ((Number) position.first).doubleValue();
        double lon = ((Number) position.second).doubleValue();
        return String.format(java.util.Locale.US, "%.5f, %.5f  \u00b1 %.0f m", lat, lon, accuracyM);
    }

    /**
     * The level row, a card that calls onLevel: the hint to lay the phone level and set zero
     * (StateKeys' TILT_SET), or while levelling is on that the phone moved (TILT_HINT).
     */
    public static void levelRow(boolean levelEnabled, bb.a_2 onLevel, z1.n_2 composer, int changed) {
        composer.X(-1237000106);
        w1.z4_2.a(androidx.compose.foundation.a_2.e(h3.l0_2.t(l2.l_2.a, "level_row"), false, null, null, onLevel, 7), null, 0L, 0L, 0.0F, 0.0F,
                null, levelEnabled ? StateKeys.primaryKey : StateKeys.secondaryKey, composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.ui2.LayoutLambda(levelEnabled, onLevel, changed, 1);
    }

    /** CaptureMatcher.latestCapture under the name the science run's report (MapSyncCoroutine 13) calls. */
    public static String latestCapture(java.util.Collection names, String boatId, long startedMs) {
        return CaptureMatcher.latestCapture(names, boatId, startedMs);
    }

    /** The phone level card (race.LevelCardKt.levelCard) under the name the settings screen calls it. */
    public static void levelCard(android.content.SharedPreferences prefs, z1.n_2 composer, int changed) {
        race.LevelCardKt.levelCard(prefs, composer, changed);
    }

    /**
     * The tilt card (TiltScreen in a card): the live heel (tiltX) and pitch (tiltY), how the phone
     * lies by its axes, its zero (slot 0 of cals: set, re-zero through zeroTilt, reset) and the two
     * chips that say whether the phone stands in portrait or landscape (the zero's swap).
     */
    public static void tiltCard(double tiltX, double tiltY, double[] axes, android.content.SharedPreferences prefs, Cal[] cals, z1.n_2 composer,
            int changed) {
        composer.X(-1237000003);
        Cal zero = cals.length > 0 ? cals[0] : null;
        z1.r0_2 cal = remembered(composer, zero);
        z1.r0_2 measuring = remembered(composer, Boolean.FALSE);
        z1.r0_2 status = remembered(composer, "");
        z1.r0_2 swap = remembered(composer, zero != null && zero.swap);
        android.content.Context context = composer.getContext();
        z1.o_2.e((kotlin.jvm.functions.Function2) (scope, c) -> TiltZeroKt.zeroTilt(context, axes, prefs, cals, cal, measuring, status, swap,
                (kotlin.coroutines.Continuation) c), measuring.getValue(), composer);
        w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "tilt_card"), null, 0L, 0L, 0.0F, 0.0F, null, h2.g_2.b(composer, -1237000013,
                new TiltScreen(PhoneOrientation.of(axes), tiltX, tiltY, cal, measuring, status, prefs, cals, swap,
                        coach.tack.app.R.string.phone_orientation_upright_portrait, coach.tack.app.R.string.phone_orientation_upright_landscape)),
                composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new CalibrationTask(tiltX, tiltY, axes, prefs, cals, changed, 0);
        }
    }

    private static z1.r0_2 remembered(z1.n_2 composer, Object initial) {
        Object value = composer.M();
        if (value == z1.k_2.a) {
            value = z1.o_2.L(initial, z1.m0_2.T);
            composer.i0(value);
        }
        return (z1.r0_2) value;
    }

    /** The tilt dialog: the tilt card with a close button calling onExit (ExitScreenLambda). */
    public static void tiltDialog(double tiltX, double tiltY, double[] axes, android.content.SharedPreferences prefs, Cal[] cals, bb.a_2 onExit,
            z1.n_2 composer, int changed) {
        composer.X(-1237000004);
        d0.k_2.b(onExit, null, h2.g_2.b(composer, -1237000014, new ExitScreenLambda(tiltX, tiltY, axes, prefs, cals, onExit)), composer, 390, 2);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ExitScreenLambda(tiltX, tiltY, axes, prefs, cals, onExit, changed);
        }
    }

    /**
     * Chooses portrait (swap false) or landscape (true) for the heel axis: the chip's state, and the
     * zero in slot 0 of sensors (when there is one) with its swap flag, kept again as heel_cal
     * (rx,ry,rz,swap) and heel_cal_at. Without a zero, the choice applies at the next one.
     */
    public static void setHeelSwap(android.content.SharedPreferences prefs, z1.r0_2 swapState, z1.r0_2 calState, Cal[] sensors, boolean swap) {
        swapState.setValue(swap);
        Cal cal = sensors[0];
        if (cal == null) {
            return;
        }
        Cal swapped = new Cal(cal.rx, cal.ry, cal.rz, swap, cal.atMs);
        sensors[0] = swapped;
        prefs.edit().putString("heel_cal", swapped.rx + "," + swapped.ry + "," + swapped.rz + "," + swap)
                .putLong("heel_cal_at", swapped.atMs).apply();
        calState.setValue(swapped);
    }

    /**
     * The launch tip: while "tips_on_launch" is on (the default), the app's content opens with a dialog
     * of the tip of the day (as TipCard picks it): its icon, title, the tip card with the show-on-launch
     * toggle, and "Got it", which closes it as a dismiss does.
     */
    public static void launchTipGate(int changed, z1.n_2 composer) {
        composer.X(-1237000111);
        android.content.SharedPreferences prefs = PrefsStore.prefs(composer.getContext());
        java.util.List tips = Tips.all();
        Object open = composer.M();
        if (open == z1.k_2.a) {
            open = z1.o_2.M(prefs.getBoolean("tips_on_launch", true) && !tips.isEmpty());
            composer.i0(open);
        }
        Object showOnLaunch = composer.M();
        if (showOnLaunch == z1.k_2.a) {
            showOnLaunch = z1.o_2.M(prefs.getBoolean("tips_on_launch", true));
            composer.i0(showOnLaunch);
        }
        z1.r0_2 openState = (z1.r0_2) open;
        composer.W(-1237000113);
        if (Boolean.TRUE.equals(openState.getValue())) {
            AppTip tip = (AppTip) tips.get(Math.floorMod((int) (System.currentTimeMillis() / 86_400_000L), tips.size()));
            w1.w_2.a(new FlagSetterLambda(openState, 22), h2.g_2.b(composer, -1237000114, new ScreenContentLambda(openState, 11)),
                    h3.l0_2.t(l2.l_2.a, "launch_tip"), null, h2.g_2.b(composer, -1237000115, new ContentLambda(tip, 1)),
                    h2.g_2.b(composer, -1237000116, new ContentLambda(tip, 2)),
                    h2.g_2.b(composer, -1237000117, new ContentLambda2(tip, prefs, showOnLaunch, 3)), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 0, 0);
        }
        composer.v();
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new StepContinuation(changed, 3);
        }
    }

    /**
     * The app update card (UpdateStatusContent): the status of the last check, "Check again",
     * "Update now" when a newer release is known (or the after-sail notice while recording) and
     * when it was last checked. Its states live as long as the card.
     */
    public static void updateBanner(int changed, z1.n_2 composer) {
        composer.X(-1237000112);
        Context context = composer.getContext();
        z1.r0_2 status = (z1.r0_2) remember(composer, "");
        z1.r0_2 info = (z1.r0_2) remember(composer, null);
        Object progress = composer.M();
        if (progress == z1.k_2.a) {
            progress = new z1.v0_2(0);
            composer.i0(progress);
        }
        z1.r0_2 lastChecked = (z1.r0_2) remember(composer, Long.valueOf(0L));
        Object scopeHolder = composer.M();
        if (scopeHolder == z1.k_2.a) {
            scopeHolder = android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer);
        }
        String installed = "";
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "update_banner"), k1.i_2.g(4));
        new UpdateStatusContent(false, installed != null ? installed : "", SailRecorder.isRecording(), status, info,
                ((z1.v_2) scopeHolder).H, context, (z1.v0_2) progress, lastChecked).j(composer, 0);
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new StepContinuation(changed, 5);
        }
    }

    /** A state remembered in the current slot, made with initial on the first pass. */
    private static Object remember(z1.n_2 composer, Object initial) {
        Object state = composer.M();
        if (state == z1.k_2.a) {
            state = z1.ComposerKt.mutableStateOf(initial);
            composer.i0(state);
        }
        return state;
    }

    /**
     * One capture heartbeat for the run rec, labelled extra, with the phone status (StatusSnapshot)
     * merged in, posted to the app server the capture service uses (POST /v1/capture/heartbeat).
     * Returns the server's answer, or null when the post failed.
     */
    public static JSONObject sendHeartbeat(Context context, String rec, String extra, JSONObject status, boolean paused) {
        try {
            JSONObject body = new JSONObject(status.toString());
            body.put("device_id", DeviceIdentity.getDeviceId(context));
            body.put("capture_id", rec);
            body.put("label", extra != null ? extra : "");
            body.put("recording", true);
            body.put("paused", paused);
            return new RaceApiClient(UploadQueue.serverUrl(context)).postJson("/v1/capture/heartbeat", body);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Channel and id of the notice shown while a run's upload works (runWithUploadNotice). */
    public static final String UPLOAD_NOTICE_CHANNEL = "nida_upload";
    public static final int UPLOAD_NOTICE_ID = 4711;

    /**
     * Runs block (an upload of run rec) while a notification titled label tells the user an
     * upload is working; the notice goes away when the block ends, and the block's result is
     * returned.
     */
    public static Object runWithUploadNotice(Context context, String rec, String label, bb.a_2 block) {
        android.app.NotificationManager nm = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            if (nm.getNotificationChannel(UPLOAD_NOTICE_CHANNEL) == null) {
                nm.createNotificationChannel(new android.app.NotificationChannel(UPLOAD_NOTICE_CHANNEL, label, android.app.NotificationManager.IMPORTANCE_LOW));
            }
            nm.notify(UPLOAD_NOTICE_ID, new android.app.Notification.Builder(context, UPLOAD_NOTICE_CHANNEL)
                    .setContentTitle(label)
                    .setContentText(rec)
                    .setSmallIcon(android.R.drawable.stat_sys_upload)
                    .setProgress(0, 0, true)
                    .setOngoing(true)
                    .build());
        }
        try {
            return block.invoke();
        } finally {
            if (nm != null) {
                nm.cancel(UPLOAD_NOTICE_ID);
            }
        }
    }

    /** The hint that the phone moved since it was zeroed (StateKeys' TILT_HINT), a card that calls onClick. */
    public static void levelMovedHint(bb.a_2 onClick, z1.n_2 composer, int changed) {
        composer.X(-1237000107);
        w1.z4_2.a(androidx.compose.foundation.a_2.e(h3.l0_2.t(l2.l_2.a, "level_moved_hint"), false, null, null, onClick, 7), null, 0L, 0L, 0.0F,
                0.0F, null, StateKeys.primaryKey, composer, 0, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.ComposeRenderLambda(onClick, changed, 7);
    }
    /** AboutScreenKt.aboutScreen under the name the screen lambdas call it. */
    public static void aboutScreen(bb.a_2 onShowWelcome, bb.a_2 onBack, z1.n_2 composer, int changed, int defaults) {
        AboutScreenKt.aboutScreen(onShowWelcome, onBack, composer, changed, defaults);
    }

    /**
     * The replay screen: its title and subtitle, one line per boat, the chart of the speed samples given as fixes, a button per action that hands
     * the action to onClick, and the footer. The int arguments are the composer's changed and
     * default flags.
     */
    public static void replayScreen(Object key, java.util.List boats, java.util.List fixes, java.util.List hours,
            java.util.List rooms, String title, String subtitle, String footer, int mode, na.i_2 theme, hb.h_2 style,
            boolean enabled, boolean compact, java.util.List actions, bb.c_2 onClick, z1.n_2 composer, int changed,
            int defaults, int flags) {
        composer.X(-1237000115);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "replay_screen"), k1.i_2.g(4));
        if (title != null) {
            w1.g6_2.b(title, null, TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131066);
        }
        if (subtitle != null && subtitle.length() > 0) {
            line(subtitle, TackColors.muted(), composer);
        }
        if (boats != null) {
            for (Object boat : boats) {
                line(String.valueOf(boat), TackColors.text(), composer);
            }
        }
        if (fixes != null && !fixes.isEmpty()) {
            // The chart, mode dp high: a point a speed sample; a tapped point hands its time to onClick.
            w1.Ui.open(composer, "Canvas", h3.l0_2.t(l2.l_2.a, "replay_chart"), true);
            for (Object point : fixes) {
                Sample2 sample = (Sample2) point;
                w1.Ui.open(composer, "Point", null, enabled).onClick = () -> {
                    if (onClick != null) {
                        onClick.l(sample.timeMs);
                    }
                };
                line(String.format(java.util.Locale.US, "%.1f kn", sample.sogKn), TackColors.text(), composer);
                w1.Ui.close(composer);
            }
            w1.Ui.close(composer);
        }
        if (actions != null) {
            for (Object action : actions) {
                app.ui2.CoachScreensKt.SmallTextButton(String.valueOf(action), h3.l0_2.t(l2.l_2.a, "replay_action"),
                        new bb.a_2() {
                            @Override
                            public Object b() {
                                return onClick != null && enabled ? onClick.l(action) : na.q_2.a;
                            }
                        }, composer, 0, 0);
            }
        }
        if (footer != null && footer.length() > 0) {
            line(footer, TackColors.muted(), composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new ScreenContentLambda2(key, boats, fixes, hours, rooms, title, subtitle, footer, mode, theme, style, enabled,
                    compact, actions, onClick, changed, defaults, flags);
        }
    }

    /**
     * A confirm dialog: "Continue" runs onConfirm, "Cancel" and dismissing the dialog run onDismiss.
     */
    public static void confirmDialog(bb.a_2 onConfirm, bb.a_2 onDismiss, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1237000114);
        bb.e_2 confirmButton = new bb.e_2() {
            @Override
            public Object j(Object c, Object flags) {
                w1.l1_2.n(onConfirm, h3.l0_2.t(l2.l_2.a, "confirm_dialog_confirm"), true, null, null, null, null,
                        ThemeTokens.buttonContent, c, 0, 0);
                return na.q_2.a;
            }
        };
        bb.e_2 dismissButton = new bb.e_2() {
            @Override
            public Object j(Object c, Object flags) {
                w1.l1_2.n(onDismiss, h3.l0_2.t(l2.l_2.a, "confirm_dialog_dismiss"), true, null, null, null, null,
                        app.ui2.PromptButtons.cancelButton, c, 0, 0);
                return na.q_2.a;
            }
        };
        w1.w_2.a(onDismiss, confirmButton, h3.l0_2.t(l2.l_2.a, "confirm_dialog"), dismissButton, null, null, null, null, 0L, 0L, 0L, 0L,
                0.0F, null, composer, 0, 0);
        composer.s(false);
    }

    /**
     * The replay of a session's track: one line per track that has points (raw, fused, precise),
     * its label and how many points it holds, in a column tagged "track_replay" of heightDp, and the replay's
     * position with its play/pause button and its speed. The
     * Object, boolean and int arguments after the labels stand for optional arguments left at
     * their defaults.
     */
    public static void trackReplay(String sessionId, java.util.List rawFixes, java.util.List fusedFixes, java.util.List preciseFixes,
            Object modifier, String rawLabel, String fusedLabel, String preciseLabel, int heightDp, Object marks, Object onSeek,
            boolean autoPlay, boolean showSpeed, Object start, Object end, z1.n_2 composer, int changed, int changed1, int defaults) {
        composer.X(-1237000003);
        Object base = modifier != null ? modifier : l2.l_2.a;
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(androidx.compose.foundation.layout.d_2.g(base, (float) heightDp), "track_replay"),
                k1.i_2.g(2));
        java.util.List[] tracks = {rawFixes, fusedFixes, preciseFixes};
        String[] labels = {rawLabel, fusedLabel, preciseLabel};
        for (int i = 0; i < tracks.length; i++) {
            if (tracks[i] != null && !tracks[i].isEmpty()) {
                line(labels[i] + ": " + tracks[i].size(), TackColors.text(), composer);
            }
        }
        // Play/pause (ScreenContentLambda 12): while it plays, ProgressAnimator moves the replay position (0 to 1) over
        // REPLAY_MS at the replay's speed; autoPlay starts it playing and again from the start once it ends.
        Object held = composer.M();
        if (held == z1.k_2.a) {
            held = new z1.r0_2[]{z1.o_2.M(Boolean.valueOf(autoPlay)), z1.o_2.M(Float.valueOf(0.0F)), z1.o_2.M(Integer.valueOf(1))};
            composer.i0(held);
        }
        z1.r0_2[] replay = (z1.r0_2[]) held; // playing, position, speed
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) composer.l(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        z1.o_2.f(replay[0].getValue(), replay[2].getValue(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) ->
                new ProgressAnimator(true, autoPlay, owner, REPLAY_MS, replay[0], replay[1], replay[2])
                        .animate((kotlin.coroutines.Continuation) cont), composer);
        app.capture3.x3_2.d(replay[1].getValue(), h3.l0_2.t(l2.l_2.a, "replay_position"), 0L, 0L, composer, 0, 0);
        // The map of the tracks with the boat at the replay's position and its tail behind it (TrackMapView's play list).
        java.util.List track = fusedFixes != null && !fusedFixes.isEmpty() ? fusedFixes : rawFixes;
        if (track != null && !track.isEmpty()) {
            int at = Math.round((Float) replay[1].getValue() * (track.size() - 1));
            java.util.ArrayList<na.i_2> tail = new java.util.ArrayList<>();
            for (Object fix : track.subList(0, at + 1)) tail.add(new na.i_2(((LocalFix) fix).lon, ((LocalFix) fix).lat));
            LocalFix now = (LocalFix) track.get(at);
            TrackMapView.render(RecordingUploader.buildTracksJson(fusedFixes, rawFixes, oa.v_2.H, true, null, null, null, null, null,
                    null, null, 0), l2.l_2.a, heightDp, null, java.util.Collections.singletonList(new BoatState(new Pos(now.lat, now.lon, null),
                    tail, false)), null, composer, 0, 8);
        }
        w1.l1_2.f((kotlin.jvm.functions.Function0<Object>) () -> {
            if ((Float) replay[1].getValue() >= 1.0F) {
                replay[1].setValue(Float.valueOf(0.0F));
            }
            replay[0].setValue(Boolean.valueOf(!(Boolean) replay[0].getValue()));
            return na.q_2.a;
        }, h3.l0_2.t(l2.l_2.a, "replay_play"), true, null, null, h2.g_2.b(composer, -1237000004,
                new ScreenContentLambda(replay[0], 12)), composer, 0, 0);
        // The replay's speed ("%1$d×", ScreenContentLambda 13), shown unless showSpeed is given false: a tap steps it through
        // TrackUtilsKt.intervals (CycleIntervalAction).
        if (showSpeed || (defaults & 4096) != 0) {
            w1.l1_2.f(new app.ui2.CycleIntervalAction(true, replay[2], 1), h3.l0_2.t(l2.l_2.a, "replay_speed"), true, null, null,
                    h2.g_2.b(composer, -1237000005, new ScreenContentLambda(replay[2], 13)), composer, 0, 0);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /**
     * The label of a recording: the name kept for its key in names, or the key itself when none
     * is kept. The number beside the key does not change the label.
     */
    public static TextProvider buildRecordingLabel(String key, long value, java.util.Map names) {
        Object name = names == null ? null : names.get(key);
        return new PlainText(name != null ? String.valueOf(name) : key);
    }

    /** The time of a recording file (its last change), in the given time pattern. */
    public static TextProvider recordingTimeLabel(String fileName, long timeMs, String pattern) {
        return new PlainText(RecordingUploader.formatDateTime(0, timeMs, pattern));
    }

    /** The size of a recording file in MiB with one decimal (Locale.US), e.g. "1.5 MB" for 1572864 bytes. */
    public static TextProvider buildSizeLabel(String key, long sizeBytes, java.util.Map extras) {
        return new PlainText(String.format(java.util.Locale.US, "%.1f", sizeBytes / 1048576.0d) + " MB");
    }
}
