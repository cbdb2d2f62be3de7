package app.race2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The core sailing jobs of app.race2 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    private Application ctx;
    private Path stateDir;
    private String url;

    @Before
    public void startServer() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        stateDir = Files.createTempDirectory("nida-server");
        url = "http://127.0.0.1:" + server.NidaServer.start(0, stateDir);
        prefs().edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
    }

    @After
    public void stopServer() {
        SailRecorder.stopRecording();
        RawGnssRecorder.stopImmediately(0);
        server.NidaServer.stop();
    }

    private SharedPreferences prefs() {
        return ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
    }

    /** One call to the stand-in server, as a coach console would make it; answers the JSON body. */
    private JSONObject call(String method, String path, String header, String value, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod(method);
        if (header != null) c.setRequestProperty(header, value);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(50);
    }

    @Test
    public void updateCheckSurvivesABadFeedAndWaitsBetweenChecks() throws Exception {
        Path feed = Files.createDirectories(stateDir.resolve("updates")).resolve("latest.json");
        prefs().edit().putString("updateUrl", url).commit();
        Files.writeString(feed, "<html>maintenance</html>");
        assertNull(new app.sync.UpdateCheckCoroutine(2, null, 3).s(na.q_2.a));
        for (int code : new int[]{9001, 9002}) {
            Files.writeString(feed, "{\"versionCode\":" + code + ",\"versionName\":\"9\",\"apk\":\"" + url + "/latest.apk\"}");
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> UpdateManager.INSTANCE.checkForUpdate(cont));
        }
        assertEquals(9001L, UpdateManager.INSTANCE.getUpdateState().getValue().versionCode);
    }

    private SailConfig solo(long startMs) {
        return new SailConfig(CrewMode.SOLO, url, startMs, "", "", "LTU 7", "", "", false, 0, "", false);
    }

    @Test
    public void job19_soloSailRecordsWithServiceMarkerAndRawArchive() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.hardware.SensorManager sensors = SensorHub.sensorManager != null ? SensorHub.sensorManager
                : (android.hardware.SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        android.hardware.Sensor rotation = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ROTATION_VECTOR);
        Shadows.shadowOf(sensors).addSensor(rotation);
        SailRecorder.trueHeading = Double.NaN;
        SailRecorder.startRecording(ctx, solo(0L));
        assertTrue(SailRecorder.isRecording());
        float[] quarterTurn = {0f, 0f, (float) Math.sqrt(0.5), (float) Math.sqrt(0.5)}; // 90 degrees about the vertical
        Shadows.shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(rotation, quarterTurn)
                .setTimestamp(System.nanoTime()).build());
        assertEquals(270.0, SailRecorder.trueHeading, 0.5); // the sail's motion sensors give its heading
        String tag = SailRecorder.sessionTag();
        Intent service = Shadows.shadowOf(ctx).getNextStartedService();
        assertEquals("lt.velroren.app.RecordingService", service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("sail", false));
        RunMarker marker = ActiveRunStore.readMarker(prefs());
        assertEquals("SOLO", marker.mode);
        assertEquals(tag, marker.recordingId);
        assertTrue(RawGnssRecorder.INSTANCE.start(ctx, tag));
        assertTrue(RawGnssRecorder.writeRawRow(System.currentTimeMillis(), "Fix,GPS,54.1,24.2,3.0\n"));
        RawGnssRecorder.stopImmediately(0);
        List<?> files = UploadStatusKt.listRecordFiles(ctx, tag);
        assertEquals(1, files.size());
        String text = new String(RawGnssRecorder.readArchiveBytes((java.io.File) files.get(0)), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Fix,GPS,54.1,24.2,3.0"));
    }

    /** A row stamped in the hour before the open one (a late fix across the hour) keeps the raw log writing. */
    @Test
    public void job19_aLateRowFromTheHourBeforeKeepsTheRawArchiveWriting() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(RawGnssRecorder.INSTANCE.start(ctx, "late-row"));
        long now = System.currentTimeMillis();
        assertTrue(RawGnssRecorder.writeRawRow(now - 3_600_000L, "Fix,GPS,54.1,24.2,3.0\n"));
        assertTrue(RawGnssRecorder.writeRawRow(now, "Fix,GPS,54.2,24.2,3.0\n"));
    }

    @Test
    public void signInAdoptsTheClockPrefsSavedFromAnotherPhone() throws Exception {
        JSONObject login = call("POST", "/v1/auth/login", null, null,
                new JSONObject().put("email", "ben@example.org").put("password", "pw").put("device_id", "d2"));
        String auth = "Bearer " + login.getString("token");
        call("PUT", "/v1/me/prefs", "Authorization", auth, new JSONObject().put("tz", "Europe/Oslo").put("clock", "12"));
        prefs().edit().putString("timeZone", "Europe/Vilnius").putString("clock", "24").commit();
        Object signedIn = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AuthManager.INSTANCE.signIn(prefs(), url, RaceApiClient.parseLogin(login), cont));
        assertEquals(Boolean.TRUE, signedIn);
        assertEquals("Europe/Oslo", prefs().getString("timeZone", null));
        assertEquals("12", prefs().getString("clock", null));
        call("PUT", "/v1/me/prefs", "Authorization", auth, new JSONObject().put("tz", "Mars/Base").put("clock", "25"));
        Remote odd = TimePrefsApi.INSTANCE.read(ctx);
        assertEquals("", odd.prefs.timeZone);
        assertEquals("", odd.prefs.clock);
    }

    @Test
    public void job28_discardQueuedByUndoReachesTheServer() throws Exception {
        JSONObject ses = call("POST", "/v1/session/start", null, null, new JSONObject().put("name", "Evening race"));
        String sid = ses.getString("session_id");
        JSONObject body = new JSONObject().put("device", "d1").put("boat", "LTU 7");
        app.mesh.Outbox.spool(ctx, "/v1/session/" + sid + "/discard", ses.getString("join_token"), SessionUploader.gzipJson(body));
        assertEquals(1, SessionUploader.listPendingLeaves(ctx).size());
        SessionUploader.uploadPending(ctx, url);
        assertEquals("discarded", call("GET", "/v1/sessions/" + sid + "/status", null, null, null).getString("status"));
        assertTrue(SessionUploader.listPendingLeaves(ctx).isEmpty());
    }

    @Test
    public void leaveRefusedAsUnknownFallsBackToTheBoatStateCall() throws Exception {
        JSONObject ses = call("POST", "/v1/session/start", null, null, new JSONObject().put("name", "Club race"));
        String sid = ses.getString("session_id");
        JSONObject body = new JSONObject().put("device", "d1").put("reason", "user");
        app.mesh.Outbox.spool(ctx, SessionUploader.leavePath(sid, "LTU 7"), ses.getString("join_token"), SessionUploader.gzipJson(body));
        SessionUploader.uploadPending(ctx, url);
        assertTrue(SessionUploader.listPendingLeaves(ctx).isEmpty());
        JSONObject boat = call("GET", "/v1/sessions/" + sid + "/boats", null, null, null).getJSONArray("boats").getJSONObject(0);
        assertEquals("stopped", boat.getString("state"));
        String discard = "/v1/session/" + sid + "/discard", leave = SessionUploader.leavePath(sid, "LTU 7");
        assertEquals(SyncOutcome.DONE, SessionUploader.classifyResponse(403, discard));
        assertEquals(SyncOutcome.TOKEN, SessionUploader.classifyResponse(403, leave));
        assertEquals(SyncOutcome.RETRY, SessionUploader.classifyResponse(429, leave));
        assertEquals(SyncOutcome.RETRY, SessionUploader.classifyResponse(null, discard));
    }

    @Test
    public void countryDetectionAnswersTheSimsCountry() {
        Shadows.shadowOf(ctx.getSystemService(android.telephony.TelephonyManager.class)).setSimCountryIso("lt ");
        assertEquals("LT", CountryCodes.detectCountryCode(ctx));
    }

    @Test
    public void sessionSnapshotHoldsTheServersBoatsByTheirIds() throws Exception {
        JSONObject ses = call("POST", "/v1/session/start", null, null, new JSONObject().put("name", "Club race"));
        String sid = ses.getString("session_id");
        call("PUT", "/v1/sessions/" + sid + "/boats/LTU7", "X-Join-Token", ses.getString("join_token"), new JSONObject().put("display_name", "Aurora"));
        assertTrue(new RaceApiClient(url).fetchSnapshot(sid).boats.containsKey("LTU7"));
    }

    @Test
    public void job47_judgeCallsOcsAtTheGunAndClearsAfterReturning() {
        long gun = 1_800_000_000_000L;
        LineSample line = new LineSample(60.0, 24.0, 60.0, 24.001, null, gun, "PIN", "RC");
        RaceJudge judge = new RaceJudge();
        judge.setGunTime(gun);
        for (long t = gun - 100_000L; t <= gun - 20_000L; t += 10_000L) {
            assertNull(judge.update(new GpsFix(t, 59.9995, 24.0005, 3.0, 2.0, 0.0), line, null));
        }
        assertNull(judge.update(new GpsFix(gun - 1_000L, 60.0002, 24.0005, 3.0, 2.0, 0.0), line, null));
        Event ocs = judge.update(new GpsFix(gun + 1_000L, 60.0003, 24.0005, 3.0, 2.0, 0.0), line, null);
        assertEquals(CheckState.OCS, ocs.kind);
        assertEquals(gun, ocs.gunMs);
        assertTrue(ocs.distM > 20.0 && ocs.distM < 30.0);
        assertNull(judge.update(new GpsFix(gun + 20_000L, 59.9998, 24.0005, 3.0, 2.0, 180.0), line, null));
        Event cleared = judge.update(new GpsFix(gun + 21_000L, 59.9997, 24.0005, 3.0, 2.0, 180.0), line, null);
        assertEquals(CheckState.CLEARED, cleared.kind);
        assertEquals(ClearanceState.CLEARED, judge.state);
        assertNull(judge.ocsTime);
    }

    @Test
    public void job94_queuedRawLogIsUploadedAndMarkedSent() throws Exception {
        java.io.File dir = UploadStatusKt.getGnssLogDir(ctx);
        dir.mkdirs();
        StringBuilder csv = new StringBuilder("# raw log\n");
        for (int i = 0; i < 10; i++) csv.append("Fix,GPS,54.10").append(i).append(",24.2,3.0,1.0,4.0,0,").append(1_800_000_000_000L + i * 1000L).append('\n');
        java.io.File log = new java.io.File(dir, "gnss-rec-1800000000000.csv");
        Files.writeString(log.toPath(), csv);
        UploadQueue.configure(ctx, url);
        List<?> jobs = UploadQueue.buildQueue(ctx);
        assertEquals(java.util.Arrays.toString(dir.list()), 1, jobs.size());
        UploadQueue.upload(ctx, (RouteBundle) jobs.get(0), false);
        String base = ((RouteBundle) jobs.get(0)).base;
        assertTrue(UploadQueue.isUploaded(ctx, base));
        assertEquals(base, call("GET", "/v1/ppk/uploads", null, null, null).getJSONArray("uploads").getJSONObject(0).getString("base"));
        assertTrue(UploadQueue.buildQueue(ctx).isEmpty());
    }

    @Test
    public void judgeRulesAtTheGun() {
        long gun = 1_800_000_000_000L;
        LineSample windLine = new LineSample(60.0, 24.0, 60.0, 24.001, 0.0, gun, "PIN", "RC");
        RaceJudge judge = new RaceJudge();
        judge.setGunTime(gun);
        judge.update(new GpsFix(gun - 500L, 60.00002, 24.0005, 3.0, 2.0, 0.0), windLine, null);
        Event check = judge.update(new GpsFix(gun + 500L, 60.00003, 24.0005, 3.0, 2.0, 0.0), windLine, null);
        assertEquals(CheckState.CHECK, check.kind);
        assertFalse(judge.setGunTime(gun + 3_000L));
        assertTrue(judge.setGunTime(gun + 3_001L));
        assertEquals(ClearanceState.WAITING, judge.state);
        RaceJudge wide = new RaceJudge();
        wide.setGunTime(gun);
        assertNull(wide.update(new GpsFix(gun + 500L, 60.0003, 24.0013, 3.0, 2.0, 0.0), windLine, null));
        assertEquals(ClearanceState.CLEAR, wide.state);
        RaceJudge late = new RaceJudge();
        late.setGunTime(gun);
        assertNull(late.update(new GpsFix(gun + 5_000L, 60.0003, 24.0005, 3.0, 2.0, 0.0), windLine, null));
        assertEquals(ClearanceState.UNJUDGED, late.state);
        assertEquals("no fix within 2000 ms of the gun", late.reason);
    }

    @Test
    public void uploadQueueSkipsTinyLogsAndSendsAGrownLogAgain() throws Exception {
        java.io.File dir = UploadStatusKt.getGnssLogDir(ctx);
        dir.mkdirs();
        Files.writeString(new java.io.File(dir, "gnss-rec-1.csv").toPath(), "Fix,GPS,54.1,24.2,3.0,1.0,4.0,0,1800000000000\n");
        java.io.File log = new java.io.File(dir, "gnss-rec-2.csv");
        String row = "Fix,GPS,54.100,24.2,3.0,1.0,4.0,0,1800000000000\n";
        Files.writeString(log.toPath(), row.repeat(5));
        UploadQueue.configure(ctx, url);
        List<?> jobs = UploadQueue.buildQueue(ctx);
        assertEquals(java.util.Arrays.toString(dir.list()), 1, jobs.size());
        assertEquals("gnss-rec-2", ((RouteBundle) jobs.get(0)).base);
        UploadQueue.upload(ctx, (RouteBundle) jobs.get(0), false);
        assertTrue(UploadQueue.buildQueue(ctx).isEmpty());
        Files.writeString(log.toPath(), row.repeat(8));
        assertTrue(log.setLastModified(System.currentTimeMillis() + 10_000L));
        assertEquals(1, UploadQueue.buildQueue(ctx).size());
    }

    @Test
    public void officersRecallRaisesTheBoatsOcsOnceAndALaterListWithoutItOverrulesIt() {
        long gun = 1_800_000_000_000L;
        Race recalled = new Race(gun, 5, "started", gun, null, new Recall(gun + 30_000L, "individual", List.of("LTU 7")),
                3L, gun, List.of(), null, false, 0);
        Event ocs = StartSignalController.evaluateTrigger(new Snapshot("s9", "LTU 7", recalled), gun + 40_000L);
        assertEquals(CheckState.OCS, ocs.kind);
        assertEquals(FixSource.COMMITTEE, ocs.src);
        assertNull(StartSignalController.evaluateTrigger(new Snapshot("s9", "LTU 7", recalled), gun + 45_000L));
        Race corrected = new Race(gun, 5, "started", gun, null, new Recall(gun + 50_000L, "individual", List.of("LTU 9")),
                4L, gun, List.of(), null, false, 0);
        assertNull(StartSignalController.evaluateTrigger(new Snapshot("s9", "LTU 7", corrected), gun + 55_000L));
        assertEquals(ClearanceState.OVERRULED, StartSignalController.alarmState.state);
        assertNull(StartSignalController.alarmState.ocsTime);
    }

    @Test
    public void job97_debriefFindsTheTacksOfAZigzag() {
        List<LocalFix> fixes = new ArrayList<>();
        double lat = 54.0, lon = 24.0;
        long t0 = 1_800_000_000_000L;
        for (int i = 0; i < 120; i++) {
            boolean port = (i / 30) % 2 == 0;
            lat += 0.00002;
            lon += port ? 0.00003 : -0.00003;
            fixes.add(new LocalFix(t0 + i * 2_000L, lat, lon, 3.0, null, null));
        }
        ReplayInput track = TrackAnalysisKt.buildTrack(fixes);
        assertEquals(119, track.samples.size());
        assertEquals(238_000L, track.durationMs);
        assertEquals(3, TrackAnalysisKt.findTurns(track).size());
        assertNull(TrackAnalysisKt.buildTrack(fixes.subList(0, 9)));
    }

    @Test
    public void job101_timePrefsFollowTheSailorToTheServer() throws Exception {
        JSONObject login = call("POST", "/v1/auth/login", null, null,
                new JSONObject().put("email", "ana@example.org").put("password", "pw").put("device_id", "d1"));
        RaceApiClient.bearerToken = login.getString("token");
        TimePrefsSync.INSTANCE.saveTimeSettings(ctx, "Europe/Vilnius", "24", true);
        String auth = "Bearer " + RaceApiClient.bearerToken;
        waitFor(() -> {
            try { return "24".equals(call("GET", "/v1/me/prefs", "Authorization", auth, null).optString("clock")); }
            catch (Exception e) { return false; }
        }, 5_000);
        JSONObject stored = call("GET", "/v1/me/prefs", "Authorization", auth, null);
        assertEquals("Europe/Vilnius", stored.getString("tz"));
        assertEquals("24", stored.getString("clock"));
        assertEquals("Europe/Vilnius", prefs().getString("timeZone", null));
    }

    /** Composes a page on a plain Activity through the Compose stand-in and gives its tree. */
    private static z1.Node compose(java.util.function.Consumer<z1.n_2> body) {
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        return z1.Composition.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            body.accept((z1.n_2) composer);
            return kotlin.Unit.INSTANCE;
        }).root();
    }

    @Test
    public void job87_preciseGnssCardStartsTheReadinessTestShownOnTheMainScreen() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        bb.a_2 back = new bb.a_2() { @Override public Object b() { return na.q_2.a; } };
        z1.Node page = compose(c -> app.capture2.CaptureDashboardKt.SettingsPage(
                (app.capture2.CaptureUiState) app.capture2.SessionStateKt.sessionState.getValue(), back, c, 0));
        page.find("Precise GNSS").parent.find("Test").click();
        try {
            assertTrue(GnssReadinessTracker.isActive());
            z1.Composition.flushAll();
            assertNotNull(page.dump(), page.find("Testing… 0%"));
            android.app.Activity main = org.robolectric.Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup().get();
            app.ScreenDriver.settle(300);
            assertNotNull(app.ScreenDriver.find(main, "Catching satellites…"));
            assertNotNull(app.ScreenDriver.find(main, "0 of 0 satellites"));
        } finally {
            GnssReadinessTracker.cancel();
        }
    }
}
