package app.race2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import coach.tack.app.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONObject;

/**
 * Helpers around recordings and their upload: the recording and pre-join foreground services
 * with their notifications, the shared HTTP client, where session tokens are kept, and the time,
 * date and size labels of the upload screens.
 */
public final class RecordingUploader {
    public static final String RECORDING_CHANNEL = "nida_recording";
    public static final String PREJOIN_CHANNEL = "nida_prejoin";

    /** Sessions the app shows on the lock screen right now (each holder counts itself). */
    public static volatile int activeSessionCount;
    /** Whether the recording screen may show over the lock screen. */
    public static volatile boolean lockScreenAllowed = true;
    /** Time zone id chosen for shown times; "" for the device zone. */
    public static volatile String timeZoneId = "";


    /** Google sign-in: fetches a Google ID token through the credential manager. */
    public static final lt.velroren.app.screens.GoogleIdTokenSource flushInstance = new lt.velroren.app.screens.GoogleIdTokenSource();

    /** The one uploader instance, for the start-up sweep. */
    public static final RecordingUploader shared = new RecordingUploader();

    /**
     * The start-up sweep of old recordings: the raw-log prune (RawGnssRecorder.pruneOldLogs), run
     * at nowMs; returns the number of logs deleted.
     */
    public int sweep(Context context, long nowMs) {
        return RawGnssRecorder.pruneOldLogs(context);
    }

    private RecordingUploader() {
    }

    // ---- HTTP ----

    /** The app's one HTTP client, shared so connections are reused: RaceApiClient's, with its headers and call log. */
    public static kc.s_2 httpClient() {
        return (kc.s_2) RaceApiClient.lazyApiClient.getValue();
    }

    /** The wait between loads of the upload list while the last load did not reach the server. */
    /**
     * What is still to be sent, as the home card reads it (hours, tests): the files waiting in the
     * upload queue and the field test runs still pending (the field test page's Pending card).
     */
    public static na.i_2 countRecordings(Context context) {
        int files;
        try {
            files = UploadQueue.buildQueue(context).size();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return new na.i_2(files, ExperimentScreenKtKt.listPending(context).size());
    }

    /**
     * The recording files of the GNSS log folder (those getRecordName names), as FileIn of name,
     * size, modification time and upload mark ("upl_ok_" and the file name), in the folder's order.
     * No folder gives an empty list.
     */
    public static java.util.List listRecordingFiles(Context context) {
        java.io.File dir = UploadStatusKt.getGnssLogDir(context);
        java.io.File[] files = dir != null ? dir.listFiles() : null;
        android.content.SharedPreferences prefs = PrefsStore.prefs(context);
        java.util.ArrayList out = new java.util.ArrayList();
        if (files != null) {
            for (java.io.File file : files) {
                if (!file.isFile() || UploadStatusKt.getRecordName(file.getName()) == null) {
                    continue;
                }
                boolean sent = prefs.getLong("upl_ok_".concat(file.getName()), -1L) >= 0L;
                out.add(new FileIn(file.getName(), file.length(), file.lastModified(), sent));
            }
        }
        return out;
    }

    /** The upload status Report of each recording name, by name (UploadStatusKt.loadUploadStatus). */
    public static java.util.Map buildRecordingRows(Context context, java.util.Set names) {
        java.util.LinkedHashMap rows = new java.util.LinkedHashMap();
        for (Object name : names) {
            rows.put(name, UploadStatusKt.loadUploadStatus(context, (String) name, false, 0L, 8));
        }
        return rows;
    }

    public static long uploadDelayMillis() {
        return 30000L;
    }

    public static kc.s_2 sharedAuthClient() {
        return httpClient();
    }

    /**
     * One live fix as the telemetry ingest takes it: sequence (whole seconds), time, position,
     * motion and accuracy always; every other value only when it is given (null leaves the key out).
     * The stamp adds the GNSS fix time and its source.
     */
    public static JSONObject buildFixJson(int seq, long timeMs, double lat, double lon, double sog, double cog,
            double heel, double pitch, Double rateOfTurn, Boolean moving, double accuracy, Integer battery,
            Double wind, Integer satellites, Boolean rtk, String phase, Object cellType, String carrier,
            Integer cellDbm, String mark, JSONObject extra, JSONObject roll, Double imuHeading, Double heading,
            Integer batchSize, Double trueHeading, String token, Integer charging, Double batteryTempC,
            Object batteryHealth, Boolean finished, JSONObject extraSensors, Stamp stamp, JSONObject sensors) {
        try {
            JSONObject o = new JSONObject();
            o.put("seq", seq);
            o.put("t_utc_ms", timeMs);
            // The place in the form the fleet relay (Relay.ingest) reads: position {lat, lon, speed_mps}.
            o.put("position", new JSONObject().put("lat", lat).put("lon", lon).put("speed_mps", sog));
            o.put("sog", sog);
            o.put("cog", cog);
            o.put("heel", heel);
            o.put("pitch", pitch);
            o.put("acc_m", accuracy);
            putIfPresent(o, "rot", rateOfTurn);
            putIfPresent(o, "moving", moving);
            putIfPresent(o, "battery", battery);
            putIfPresent(o, "wind", wind);
            putIfPresent(o, "sats", satellites);
            putIfPresent(o, "rtk", rtk);
            putIfPresent(o, "phase", phase);
            putIfPresent(o, "cell_type", cellType);
            putIfPresent(o, "carrier", carrier);
            putIfPresent(o, "cell_dbm", cellDbm);
            putIfPresent(o, "mark", mark);
            putIfPresent(o, "extra", extra);
            putIfPresent(o, "roll", roll);
            putIfPresent(o, "imu_heading", imuHeading);
            putIfPresent(o, "heading", heading);
            putIfPresent(o, "batch", batchSize);
            putIfPresent(o, "true_heading", trueHeading);
            putIfPresent(o, "token", token);
            putIfPresent(o, "charging", charging);
            putIfPresent(o, "batt_temp_c", batteryTempC);
            putIfPresent(o, "batt_health", batteryHealth);
            putIfPresent(o, "finished", finished);
            putIfPresent(o, "sensors", extraSensors);
            if (stamp != null) {
                o.put("fix_t_ms", stamp.timeMs);
                o.put("fix_src", stamp.source);
            }
            putIfPresent(o, "sensor", sensors);
            return o;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * buildFixJson in the form the telemetry payload calls it, with the two default masks of its
     * optional values; every value left at its default is passed as null, so the masks add nothing.
     */
    public static JSONObject buildFixJson(int seq, long timeMs, double lat, double lon, double sog, double cog,
            double heel, double pitch, double rateOfTurn, boolean moving, double accuracy, Integer battery,
            Double wind, Integer satellites, Boolean rtk, String phase, Integer cellType, String carrier,
            Integer cellDbm, String mark, JSONObject extra, JSONObject roll, Double imuHeading, Double heading,
            Integer batchSize, Double trueHeading, String token, Integer charging, Double batteryTempC,
            Integer batteryHealth, Boolean finished, JSONObject extraSensors, Stamp stamp, JSONObject sensors,
            int defaultsMask, int defaultsMask2) {
        return buildFixJson(seq, timeMs, lat, lon, sog, cog, heel, pitch, (Double) rateOfTurn, (Boolean) moving,
                accuracy, battery, wind, satellites, rtk, phase, (Object) cellType, carrier, cellDbm, mark, extra, roll,
                imuHeading, heading, batchSize, trueHeading, token, charging, batteryTempC, (Object) batteryHealth,
                finished, extraSensors, stamp, sensors);
    }

    private static void putIfPresent(JSONObject o, String key, Object value) throws org.json.JSONException {
        if (value != null) {
            o.put(key, value);
        }
    }

    /** The string under {@code key}, or null when it is absent, JSON null or empty. */
    public static String optStringOrNull(String key, JSONObject json) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        String value = json.optString(key, "");
        return value.length() == 0 ? null : value;
    }

    /**
     * What a boat joining by code tells the server about itself: its id, the club, its recent
     * position (lat/lon null when there is none), the stored device uuid ("" when none), the fleet
     * id and the device id, as the boat join sends them.
     */
    public static Hints buildPositionReport(Context context, String boat, na.i_2 location) {
        android.content.SharedPreferences preferences = PrefsStore.getPrefs(context);
        String uuid = preferences.getString("deviceUuid", "");
        return new Hints(boat, ClubPrefs.getClubName(preferences),
                location != null ? (Double) location.H : null,
                location != null ? (Double) location.L : null,
                uuid == null ? "" : uuid,
                DeviceIdentity.getFleetId(context), DeviceIdentity.getDeviceId(context));
    }

    public static String sessionBoatPath(String sessionId, String boatId) {
        return "/v1/sessions/" + sessionId + "/boats/" + boatId;
    }

    /** Where a relayed distress call of a boat in the session goes. */
    public static String distressPath(String sessionId, String boatId) {
        return "/v1/sessions/" + sessionId + "/boats/" + boatId + "/distress";
    }

    // ---- session tokens ----

    /** The join token of a session held in memory (from the "join_tokens" file), or "". */
    public static String lookupSessionKey(String sessionId) {
        return SessionTokenStore.tokenForSession(sessionId);
    }

    public static String resolveToken(String sessionId) {
        return lookupSessionKey(sessionId);
    }

    public static String joinTokenFor(String sessionId) {
        return lookupSessionKey(sessionId);
    }

    public static String storedJoinToken(String sessionId) {
        return lookupSessionKey(sessionId);
    }

    /** Key of a session's upload job token in the credentials file. */
    public static String uploadTokenPrefKey(String sessionId) {
        return CredentialStore.JOB_TOKEN_PREFIX + sessionId;
    }

    public static String joinTokenKey(String sessionId) {
        return uploadTokenPrefKey(sessionId);
    }

    public static String sessionKeyPrefName(String sessionId) {
        return uploadTokenPrefKey(sessionId);
    }

    // ---- services and notifications ----

    /** At app start: keep the app context for the labels, configure the upload queue, load the chosen time zone, create the channels. */
    public static void onAppStart(Context context) {
        AppGlobals.context = context.getApplicationContext();
        UploadQueue.configure(context, null);
        String zone = PrefsStore.prefs(context).getString("timeZone", "");
        timeZoneId = zone == null ? "" : zone;
        createRecordingChannel(context);
        createPreJoinChannel(context);
    }

    public static void createRecordingChannel(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(RECORDING_CHANNEL) == null) {
            nm.createNotificationChannel(new NotificationChannel(RECORDING_CHANNEL, context.getString(R.string.rec_title), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static void createPreJoinChannel(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(PREJOIN_CHANNEL) == null) {
            nm.createNotificationChannel(new NotificationChannel(PREJOIN_CHANNEL, context.getString(R.string.join_gate_prejoin), NotificationManager.IMPORTANCE_LOW));
        }
    }

    private static PendingIntent openApp(Context context) {
        Intent open = new Intent(context, lt.velroren.app.MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("nida.openRecording", true);
        return PendingIntent.getActivity(context, 4711, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The recording notification (id 4711); it opens the recording screen. */
    public static Notification buildRecordingNotification(Context context, String title, String text, boolean ongoing) {
        createRecordingChannel(context);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, RECORDING_CHANNEL) : new Notification.Builder(context);
        return builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentIntent(openApp(context))
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true)
                .build();
    }

    /** The pre-join wait notification (id 4712), with a cancel action. */
    public static Notification buildPreJoinNotification(Context context, String sessionName) {
        createPreJoinChannel(context);
        Intent cancel = new Intent(context, lt.velroren.app.PreJoinWaitService.class).setAction("lt.velroren.app.PREJOIN_CANCEL");
        PendingIntent cancelIntent = PendingIntent.getService(context, 4712, cancel, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, PREJOIN_CHANNEL) : new Notification.Builder(context);
        return builder.setContentTitle(context.getString(R.string.join_prejoined_head, sessionName))
                .setContentText(context.getString(R.string.join_prejoined_sub))
                .setSmallIcon(android.R.drawable.ic_popup_sync)
                .setContentIntent(openApp(context))
                .setOngoing(true)
                .addAction(new Notification.Action.Builder(null, context.getString(android.R.string.cancel), cancelIntent).build())
                .build();
    }

    /**
     * The question after a revive push (SessionRevive, normal priority): resume the interrupted run of
     * this join code? Tapping opens the app, which offers the run's resume (id 4722).
     */
    public static void showReviveNotification(Context context, String code) {
        createRecordingChannel(context);
        Intent open = new Intent(context, lt.velroren.app.MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, RECORDING_CHANNEL) : new Notification.Builder(context);
        Notification n = builder.setContentTitle(context.getString(R.string.join_resume_q, code))
                .setContentText(context.getString(R.string.join_resume_sub))
                .setSmallIcon(android.R.drawable.ic_menu_mylocation).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 4722, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(4722, n);
    }

    private static void startForegroundService(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Throwable t) {
            AppLog.warn("service", "not started: " + t.getMessage());
        }
    }

    /** Starts the recording service with its notification text (not a sail when {@code sail} is false). */
    public static void startRecordingService(Context context, String title, String text, boolean sail) {
        Intent intent = new Intent(context, lt.velroren.app.RecordingService.class).putExtra("title", title).putExtra("text", text)
                .putExtra("sail", sail);
        startForegroundService(context, intent);
    }

    public static void stopRecordingService(Context context) {
        context.stopService(new Intent(context, lt.velroren.app.RecordingService.class));
    }

    public static void startPreJoinService(Context context, String sessionName) {
        startForegroundService(context, new Intent(context, lt.velroren.app.PreJoinWaitService.class).putExtra("sessionName", sessionName));
    }

    public static void stopPreJoinService(Context context) {
        context.stopService(new Intent(context, lt.velroren.app.PreJoinWaitService.class));
    }

    // ---- labels ----

    public static TimeZone currentTimeZone() {
        String id = timeZoneId;
        return id == null || id.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(id);
    }

    /** "HH:mm" for a 24-hour clock, "h:mm a" otherwise; with seconds when asked. */
    public static String timeFormatPattern(boolean seconds) {
        Context context = AppGlobals.context;
        boolean h24 = context == null || android.text.format.DateFormat.is24HourFormat(context);
        return h24 ? (seconds ? "HH:mm:ss" : "HH:mm") : (seconds ? "h:mm:ss a" : "h:mm a");
    }

    private static String format(String pattern, long ms) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(currentTimeZone());
        return format.format(new Date(ms));
    }

    /** Clock time; the first argument is the default-argument mask (bit 1: no seconds flag given). */
    public static String formatTime(int mask, long ms, boolean seconds) {
        return format(timeFormatPattern((mask & 2) == 0 && seconds), ms);
    }

    public static String m0(int mask, long ms, boolean seconds) {
        return formatTime(mask, ms, seconds);
    }

    /** Date in the given pattern ("d MMM yyyy" when not given). */
    public static String formatDate(int mask, long ms, String pattern) {
        return format((mask & 2) != 0 || pattern == null ? "d MMM yyyy" : pattern, ms);
    }

    public static String n(int mask, long ms, String pattern) {
        return formatDate(mask, ms, pattern);
    }

    /** Date and time, e.g. "12 May 2026 14:05". */
    public static String formatDateTime(int mask, long ms, String pattern) {
        return format((mask & 4) != 0 || pattern == null ? "d MMM yyyy " + timeFormatPattern(false) : pattern, ms);
    }

    /** "yyyy-MM-dd" in the shown time zone. */
    public static String formatIsoDate(long ms) {
        return format("yyyy-MM-dd", ms);
    }

    /** Size in megabytes with one decimal, e.g. "12.3 MB". */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.US, "%.1f MB", bytes / 1_048_576.0);
    }

    /** Size with a unit that fits: B, KB, MB or GB. */
    public static String H(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        if (bytes < 1_048_576L) {
            return String.format(Locale.US, "%.0f KB", bytes / 1024.0);
        }
        if (bytes < 1_073_741_824L) {
            return String.format(Locale.US, "%.1f MB", bytes / 1_048_576.0);
        }
        return String.format(Locale.US, "%.2f GB", bytes / 1_073_741_824.0);
    }

    // ---- GNSS log metadata ----

    /**
     * Writes the default metadata beside a GNSS log (&lt;base&gt;.meta.json): a PPK log for the
     * given base station, not solved yet. An existing metadata file is kept.
     */
    public static void writeDefaultMeta(Context context, java.io.File log, String station) {
        java.io.File dir = log.getParentFile();
        if (dir == null) {
            return;
        }
        java.io.File meta = new java.io.File(dir, UploadQueue.baseName(log.getName()) + ".meta.json");
        if (meta.exists()) {
            return;
        }
        try {
            ya.c_2.W(meta, new JSONObject().put("mode", "ppk").put("station", station).put("solve", false).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the metadata of a survey log (gnsslog/&lt;base&gt;.meta.json) that the upload queue
     * turns into a PPK job: the base station, whether the point was static, whether to solve on
     * upload, and the summary as its experiment note; the surveyed position and the log's file
     * name go with it. An existing metadata file of that base is replaced.
     */
    public static void writePpkMeta(Context context, String base, double lat, double lon, String summary,
                                    String fileName, String station, boolean isStatic, boolean solve) {
        java.io.File external = context.getExternalFilesDir(null);
        if (external == null) {
            return;
        }
        java.io.File dir = new java.io.File(external, "gnsslog");
        dir.mkdirs();
        try {
            JSONObject meta = new JSONObject().put("mode", "ppk").put("station", station).put("static", isStatic)
                    .put("solve", solve).put("experiment", summary).put("lat", lat).put("lon", lon)
                    .put("file", fileName);
            ya.c_2.W(new java.io.File(dir, base + ".meta.json"), meta.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Queues a GNSS log for upload: its metadata, then a wake of the upload queue. */
    public static void queueFile(Context context, java.io.File log, String station) {
        writeDefaultMeta(context, log, station);
        UploadQueue.wake(UploadQueue.instance, context, "queued " + log.getName(), null, 12);
    }

    public static void enqueue(Context context, java.io.File log, String station) {
        queueFile(context, log, station);
    }

    /**
     * Wakes the upload queue for serverUrl (waits kept), waits while its runner still works on the
     * files it held, and returns how many of them it uploaded.
     */
    public static int flushPendingUploads(Context context, String serverUrl) {
        java.util.List pending;
        try {
            pending = UploadQueue.buildQueue(context);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        UploadQueue.wake(UploadQueue.instance, context, "flush", kb.j.S0(serverUrl).toString(), 8);
        int uploaded = 0;
        for (Object job : pending) {
            FileStatus status = UploadQueue.uploads.get(((RouteBundle) job).base);
            // A file still queued or being sent is waited for while a runner is alive; a wait
            // for a retry or the network ends it.
            while (status != null && status.phase.compareTo(UploadStatus.UPLOADING) <= 0
                    && (isAlive(UploadQueue.runnerThread) || isAlive(UploadQueue.uploadThread))) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                status = UploadQueue.uploads.get(((RouteBundle) job).base);
            }
            if (status != null && status.phase == UploadStatus.DONE) {
                uploaded++;
            }
        }
        return uploaded;
    }

    private static boolean isAlive(Thread thread) {
        return thread != null && thread.isAlive();
    }

    // ---- telemetry bodies (POST /v1/telemetry/ingest, /raw, /backfill) ----

    /** One fix as the server reads it: t_ms, lat, lon and, when known, acc (m), sog (m/s), cog (deg). */
    public static JSONObject fixJson(Object fix) throws org.json.JSONException {
        if (fix instanceof JSONObject) {
            return (JSONObject) fix;
        }
        if (fix instanceof String) {
            return new JSONObject((String) fix);
        }
        if (fix instanceof LocalFix) {
            LocalFix f = (LocalFix) fix;
            JSONObject json = new JSONObject().put("t_ms", f.timestampMs).put("lat", f.lat).put("lon", f.lon);
            if (f.accuracyM != null) {
                json.put("acc", f.accuracyM.doubleValue());
            }
            if (f.sog != null) {
                json.put("sog", f.sog.doubleValue());
            }
            if (f.cog != null) {
                json.put("cog", f.cog.doubleValue());
            }
            return json;
        }
        if (fix instanceof java.util.Map) {
            return new JSONObject((java.util.Map) fix);
        }
        throw new org.json.JSONException("not a fix: " + fix);
    }

    private static org.json.JSONArray fixesJson(java.util.List fixes) throws org.json.JSONException {
        org.json.JSONArray array = new org.json.JSONArray();
        if (fixes != null) {
            for (Object fix : fixes) {
                array.put(fixJson(fix));
            }
        }
        return array;
    }

    /** A batch of live fixes of one boat. */
    public static JSONObject buildIngestJson(String sessionId, String boatId, String deviceId, java.util.List fixes) {
        try {
            JSONObject body = new JSONObject();
            AlarmHelper.putSessionIds(body, sessionId, boatId, deviceId);
            return body.put("fixes", fixesJson(fixes));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The exported track file of a sail sent to its session as the boat's raw data (source "gpx",
     * stamped with the file's time). Nothing is sent without a file, a client or a
     * session.
     */
    public static void uploadTrack(Context context, RaceApiClient apiClient, String sessionId, String boatId, java.io.File file)
            throws java.io.IOException, org.json.JSONException {
        if (file == null || apiClient == null || sessionId == null || sessionId.isEmpty()) {
            return;
        }
        byte[] data = java.nio.file.Files.readAllBytes(file.toPath());
        if (!apiClient.postRawBoatData(sessionId, boatId, "gpx", file.lastModified(), data)) {
            AppLog.warn("upload", "track of " + sessionId + " not taken");
        }
    }

    /** A batch of raw GNSS epochs of one device. */
    public static JSONObject buildRawJson(String sessionId, String deviceId, String boatId, java.util.List epochs) {
        try {
            JSONObject body = new JSONObject();
            AlarmHelper.putSessionIds(body, sessionId, boatId, deviceId);
            return body.put("epochs", fixesJson(epochs));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Fixes sent after the sail for a boat's track. */
    public static JSONObject buildBackfillJson(java.util.List fixes) {
        try {
            return new JSONObject().put("fixes", fixesJson(fixes));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static JSONObject backfillBody(java.util.List fixes) {
        return buildBackfillJson(fixes);
    }

    // ---- lock screen ----

    /** Lets the recording screen show over the lock screen and wake it, when allowed. */
    public static void applyLockScreenFlags(android.app.Activity activity) {
        if (!lockScreenAllowed) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 27) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    /**
     * The kind of a failed upload from the last HTTP code (0 when none) and the error's text:
     * 409 another runner holds the upload, 413/415/501 the server cannot take it, 429 rate limit,
     * 5xx server, other 4xx client; without a code, the text tells a stall, a full disk or a
     * network failure.
     */
    public static Failure2 classifyUploadError(int code, String reason) {
        String text = reason == null ? "" : reason;
        String lower = text.toLowerCase(java.util.Locale.ROOT);
        ErrorKind kind;
        if (code == 409) {
            kind = ErrorKind.BUSY_ELSEWHERE;
        } else if (code == 413 || code == 415 || code == 501 || lower.contains("http 413") || lower.contains("unsupported")) {
            kind = ErrorKind.UNSUPPORTED;
        } else if (code == 429) {
            kind = ErrorKind.RATE_LIMIT;
        } else if (code >= 500) {
            kind = ErrorKind.SERVER;
        } else if (code >= 400) {
            kind = ErrorKind.CLIENT;
        } else if (lower.contains("stall")) {
            kind = ErrorKind.STALL;
        } else if (lower.contains("disk space") || lower.contains("no space left") || lower.contains("enospc")) {
            kind = ErrorKind.DISK;
        } else if (lower.contains("timeout") || lower.contains("timed out") || lower.contains("unable to resolve host")
                || lower.contains("failed to connect") || lower.contains("connection") || lower.contains("network")
                || lower.contains("unreachable") || lower.contains("socket")) {
            kind = ErrorKind.NETWORK;
        } else {
            kind = ErrorKind.OTHER;
        }
        return new Failure2(kind, text, code);
    }

    /** The outcome of an unmerge request from its HTTP answer: 2xx done, 401/403 not allowed, 409 (not merged) not merged. */
    public static MergeStatus unmergeOutcome(int code, String body) {
        if (code >= 200 && code < 300) {
            return MergeStatus.DONE;
        }
        if (code == 401 || code == 403) {
            return MergeStatus.NOT_ALLOWED;
        }
        if (code == 409 || (body != null && body.contains("not_merged"))) {
            return MergeStatus.NOT_MERGED;
        }
        return MergeStatus.FAILED;
    }

    /**
     * The hour stamp (yyyyDDDHH, UTC) a raw GNSS log name ends with ("gnss-<recording>-<stamp>",
     * with or without .csv/.nqs), so later hours compare larger; null for other names.
     */
    public static Long parseDurationFromName(String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-(\\d{9})(?:\\.(?:csv|nqs))?$").matcher(name);
        return m.find() ? Long.valueOf(m.group(1)) : null;
    }

    /**
     * The session's course as the server keeps it: "marks" (each with id, name, kind, lat, lon,
     * rounding and boat_id), "sequence" (the mark ids in rounding order) and "laps" (1 when
     * absent). Marks without an id or a position are left out.
     */
    public static CourseData parseCourse(JSONObject course) {
        java.util.ArrayList marks = new java.util.ArrayList();
        org.json.JSONArray markArray = course.optJSONArray("marks");
        if (markArray != null) {
            for (int i = 0; i < markArray.length(); i++) {
                JSONObject m = markArray.optJSONObject(i);
                if (m == null || m.optString("id", "").length() == 0 || !m.has("lat") || !m.has("lon")) {
                    continue;
                }
                String id = m.optString("id");
                marks.add(new CourseMark(id, m.optString("name", id), m.optString("kind", ""), m.optDouble("lat"), m.optDouble("lon"),
                        m.optString("rounding", ""), m.isNull("boat_id") ? null : m.optString("boat_id", null)));
            }
        }
        java.util.ArrayList sequence = new java.util.ArrayList();
        org.json.JSONArray seqArray = course.optJSONArray("sequence");
        if (seqArray != null) {
            for (int i = 0; i < seqArray.length(); i++) {
                sequence.add(seqArray.optString(i));
            }
        }
        return new CourseData(marks, sequence, course.optInt("laps", 1));
    }

    /** The track segments (each a list of fixes) joined in order into one list. */
    public static java.util.ArrayList concatSegments(java.util.List segments) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object segment : segments) {
            out.addAll((java.util.List) segment);
        }
        return out;
    }

    /**
     * The server client a recovered run reports its upload state through: a client for the given
     * server address (the run's id travels with each report, not with the client).
     */
    public static RaceApiClient createUploadApi(Context context, String serverUrl, String sessionId) {
        return new RaceApiClient(serverUrl);
    }

    /**
     * Sends the upload state of a recovered run to the server as an "upload_report" log entry of
     * the session and boat (the report as JSON), as the other log uploads do.
     */
    public static boolean sendUploadReport(Context context, RaceApiClient api, String sessionId, String boatId,
            Report report) {
        return api.uploadLog("upload_report", report.toJson().toString(), sessionId, boatId, Build.MODEL, 0);
    }

    /**
     * The sessions merged into a session, from the server's answer {"merges": [...]}: one MergeEntry
     * each (session_id, name, join_code, boats, merged_ms, how, by, can_unmerge), in the server's
     * order; a missing or zero merged_ms is null. No array, no merges.
     */
    public static java.util.List<MergeEntry> parseMerges(JSONObject answer) {
        java.util.ArrayList<MergeEntry> merges = new java.util.ArrayList<>();
        org.json.JSONArray array = answer.optJSONArray("merges");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    long mergedMs = item.optLong("merged_ms", 0L);
                    merges.add(new MergeEntry(item.optString("session_id", ""), item.optString("name", ""),
                            item.optString("join_code", ""), item.optInt("boats", 0), mergedMs > 0L ? Long.valueOf(mergedMs) : null,
                            item.optString("how", ""), item.isNull("by") ? null : item.optString("by"), item.optBoolean("can_unmerge", false)));
                }
            }
        }
        return merges;
    }

    /**
     * The map JSON for a single solution: the phone position and the pinned point (each
     * {"lat","lon"}, left out when null) and the accuracy in metres. extra and mask are the
     * defaults marker of the call form and carry nothing.
     */
    public static String buildSolutionJsonDefaults(na.i_2 position, na.i_2 pin, double accuracyM, Object extra, int mask) {
        JSONObject json = new JSONObject();
        try {
            if (position != null) {
                json.put("position", new JSONObject().put("lat", position.first).put("lon", position.second));
            }
            if (pin != null) {
                json.put("pin", new JSONObject().put("lat", pin.first).put("lon", pin.second));
            }
            json.put("accuracyM", accuracyM);
        } catch (org.json.JSONException e) {
            // put only fails for non-finite numbers; the JSON is kept as far as it got.
        }
        return json.toString();
    }

    /**
     * The map JSON for the recorded track: the kept fixes and the raw fixes (each a list of
     * {"lat","lon"}), the current position and the course marks (pairs of lat and lon), each left
     * out when null. The other arguments and mask are the defaults marker of the call form and
     * carry nothing.
     */
    public static String buildTracksJson(java.util.List fixes, java.util.List rawFixes, java.util.List extraTracks, boolean showRaw,
                                         Object a, Object b, Object c, na.i_2 position, java.util.List marks, Object d, Object e, int mask) {
        JSONObject json = new JSONObject();
        try {
            json.put("track", pointsJson(fixes));
            if (showRaw) {
                json.put("raw", pointsJson(rawFixes));
            }
            if (position != null) {
                json.put("position", new JSONObject().put("lat", position.first).put("lon", position.second));
            }
            if (marks != null) {
                org.json.JSONArray markArray = new org.json.JSONArray();
                for (Object mark : marks) {
                    if (mark instanceof na.i_2) {
                        markArray.put(new JSONObject().put("lat", ((na.i_2) mark).first).put("lon", ((na.i_2) mark).second));
                    }
                }
                json.put("marks", markArray);
            }
        } catch (org.json.JSONException ex) {
            // put only fails for non-finite numbers; the JSON is kept as far as it got.
        }
        return json.toString();
    }

    private static org.json.JSONArray pointsJson(java.util.List fixes) throws org.json.JSONException {
        org.json.JSONArray array = new org.json.JSONArray();
        if (fixes != null) {
            for (Object item : fixes) {
                if (item instanceof LocalFix) {
                    LocalFix fix = (LocalFix) item;
                    array.put(new JSONObject().put("lat", fix.lat).put("lon", fix.lon));
                }
            }
        }
        return array;
    }

    /**
     * The state of a file's upload as a text: waiting (queued or waiting for its retry time),
     * preparing, the MiB sent of the total while uploading, failed, or done.
     */
    public static TextProvider describeUploadStatus(FileStatus status, long nowMs, Object onClear) {
        switch (UploadStatusOrdinalMap.$SwitchMap$app$race2$UploadStatus[status.phase.ordinal()]) {
            case 2:
                return new Res(java.util.Collections.emptyList(), R.string.last_mark_preparing);
            case 3:
                return new Res(java.util.Arrays.<Object>asList(
                        String.format(Locale.US, "%.1f", status.sent / 1048576.0d),
                        String.format(Locale.US, "%.1f", status.total / 1048576.0d)), R.string.ui_up_sent_of);
            case 5:
                return new Res(java.util.Collections.emptyList(), R.string.last_mark_failed);
            case 6:
                return new Res(java.util.Collections.emptyList(), R.string.ui_up_done);
            default:
                return new Res(java.util.Collections.emptyList(), R.string.last_mark_waiting);
        }
    }

    /**
     * The summary of a set of file uploads (FileStatus): how many files and how many are done, the
     * bytes sent of the total, the speed of the files uploading now, the time left at that speed
     * (null while nothing moves), the file uploading (or preparing) first, and the latest activity.
     */
    public static UploadSummary k0(java.util.Collection files) {
        int count = 0;
        int done = 0;
        long sent = 0L;
        long total = 0L;
        long speed = 0L;
        long lastActivity = 0L;
        FileStatus active = null;
        for (Object item : files) {
            FileStatus file = (FileStatus) item;
            count++;
            if (file.phase == UploadStatus.DONE) {
                done++;
            }
            sent += file.sent;
            total += file.total;
            if (file.phase == UploadStatus.UPLOADING) {
                speed += file.speedBps;
            }
            if (active == null && (file.phase == UploadStatus.UPLOADING || file.phase == UploadStatus.PREPARING)) {
                active = file;
            }
            lastActivity = Math.max(lastActivity, file.lastActivityMs);
        }
        Long eta = speed > 0L ? Long.valueOf(Math.max(0L, total - sent) / speed) : null;
        return new UploadSummary(count, done, sent, total, speed, eta, active, lastActivity);
    }
}
