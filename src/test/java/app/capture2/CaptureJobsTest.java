package app.capture2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.capture.BoatFix;
import app.capture.Relay;
import app.capture.RelayServer;
import app.capture4.LocalCaptureQueue;
import app.capture4.QueueRepository;
import app.capture4.RunMeta;
import app.capture4.RunStore;
import app.capture4.TelemetryUploader;
import app.dispatch.TaskDispatcher;
import app.race2.RaceApiClient;
import app.race2.CredentialStore;
import app.race2.RawGnssRecorder;
import app.race2.StorageCleaner;
import app.race2.SessionTokenStore;
import app.ui2.BufferMarkRequest;
import app.ui2.NetworkRequestCoroutine;
import lt.velroren.app.capture.CaptureService;

@RunWith(RobolectricTestRunner.class)
public class CaptureJobsTest {
    Application app;
    String url;
    Path dir;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        url = "http://127.0.0.1:" + server.NidaServer.start(0, dir);
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", url).commit();
    }

    @After
    public void stopServer() {
        server.NidaServer.stop();
    }

    /** A session started on the stand-in server: {session_id, join_token, ...}. */
    JSONObject startSession() throws Exception {
        return post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}");
    }

    JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    static Record fix(String sessionId, long t, double lat, double lon) {
        return new Record(1, t, "boat7", "dev7", lat, lon, null, null, 4f, 2.5f, 90f, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, sessionId, null);
    }

    /** The uploader with the defaults its Kotlin callers get: every fix sent at once. */
    TelemetryUploader uploader(String sid, String token) {
        return uploader(sid, token, 1);
    }

    TelemetryUploader uploader(String sid, String token, int every) {
        return new TelemetryUploader(() -> url + "/v1/telemetry/ingest", new TaskDispatcher(20), () -> sid, () -> token,
                () -> every, () -> null, () -> 0.0, () -> 0.0, () -> 1, () -> null, () -> 0.0, () -> null,
                System::currentTimeMillis, () -> false);
    }

    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    List<String> lines(String... path) throws Exception {
        File f = dir.resolve(String.join("/", path)).toFile();
        return f.isFile() ? Files.readAllLines(f.toPath()) : Collections.emptyList();
    }

    @Test
    public void job57_recordStartWritesRunMetaAndStopEnds() throws Exception {
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-7").commit();
        Intent start = new Intent(app, CaptureService.class).putExtra("record", true);
        org.robolectric.android.controller.ServiceController<CaptureService> c =
                Robolectric.buildService(CaptureService.class, start).create().startCommand(0, 1);
        settle(1500);
        CaptureService s = c.get();
        assertTrue(s.isRecording());
        assertNotNull(s.sessionRecorder);
        List metas = RunStore.listRuns(app);
        assertEquals(1, metas.size());
        assertEquals("LTU-7", ((RunMeta) metas.get(0)).boatId);
        assertEquals(s.sessionRecorder.runId + ".jsonl", s.sessionRecorder.file.getName());
        s.setPaused(true, null, false);
        android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
        assertEquals("paused", Shadows.shadowOf(nm).getNotification(CaptureService.NOTIFICATION_ID).extras.getString("android.text"));
        s.setPaused(false, null, false);
        assertEquals("recording", Shadows.shadowOf(nm).getNotification(CaptureService.NOTIFICATION_ID).extras.getString("android.text"));
        s.stopRecording();
        assertFalse(s.isRecording());
        c.destroy();
        assertEquals(null, CaptureService.instance);
    }

    @Test
    public void aCapturesHeartbeatGoesAtOnceWhenTheStorageRunsLow() throws Exception {
        CredentialStore.prefs(app).edit().putString("ingest_token", "cap-token").commit(); // the capture settings' ingest token
        org.robolectric.android.controller.ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        long seen = 0;
        for (int i = 0; i < 100 && seen == 0; i++) {
            settle(50);
            seen = heartbeatMs(c.get());
        }
        long first = seen;
        for (int i = 0; i < 300 && seen == first; i++) {
            settle(20);
            seen = heartbeatMs(c.get()); // a heartbeat just went; the next is seconds away
        }
        for (File d : new File[] {app.getFilesDir(), app.getExternalFilesDir(null)}) {
            org.robolectric.shadows.ShadowStatFs.registerStats(d, 100_000, 76_800, 76_800); // 300 MB free: WARN
        }
        StorageCleaner.instance.acquire(); // a raw log's watch refreshes the level
        StorageCleaner.instance.refreshState(app);
        long next = seen;
        for (int i = 0; i < 15 && next == seen; i++) {
            settle(50);
            next = heartbeatMs(c.get());
        }
        StorageCleaner.instance.release();
        c.get().stopRecording();
        c.destroy();
        assertTrue(seen > 0);
        assertTrue(next > seen);
    }

    static long heartbeatMs(CaptureService s) throws Exception {
        JSONObject dev = new JSONObject(server.NidaServer.stateJson()).optJSONObject("capture");
        dev = dev == null ? null : dev.optJSONObject(s.deviceId);
        return dev == null ? 0 : dev.optLong("last_seen_ms");
    }

    @Test
    public void job57_aRecordedCaptureKeepsItsRawGnssLogUntilItStops() throws Exception {
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        org.robolectric.android.controller.ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        CaptureService s = c.get();
        for (int i = 0; i < 100 && s.rawSessionId == 0; i++) settle(50);
        assertTrue(RawGnssRecorder.isRunning());
        assertEquals(RawGnssRecorder.runId, s.rawSessionId); // the raw log's token, kept by the run
        assertEquals(s.captureRunId, RawGnssRecorder.runLabel);
        s.stopRecording();
        for (int i = 0; i < 100 && RawGnssRecorder.isRunning(); i++) settle(50);
        assertFalse(RawGnssRecorder.isRunning());
        c.destroy();
    }

    @Test
    public void job57_recordedRunKeepsThePhonesBattery() throws Exception {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 77).putExtra("scale", 100));
        org.robolectric.android.controller.ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        settle(2500);
        File run = c.get().sessionRecorder.file;
        c.get().stopRecording();
        c.destroy();
        String rows = String.join("\n", Files.readAllLines(run.toPath()));
        assertTrue(rows, rows.contains("\"battery\":{") && rows.contains("\"pct\":77"));
    }

    @Test
    public void job58_liveFixConnectsThenIngests() throws Exception {
        JSONObject ses = startSession();
        String sid = ses.getString("session_id");
        String token = ses.getString("join_token");
        TelemetryUploader up = uploader(sid, token);
        Object r1 = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(null, 1_700_000_000_000L, 54.9, 23.9), cont));
        Object r2 = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(null, 1_700_000_001_000L, 54.91, 23.9), cont));
        assertTrue(String.valueOf(r1), r1 == Sent.INSTANCE);
        assertTrue(String.valueOf(r2), r2 == Sent.INSTANCE);
        List<String> stored = lines("telemetry", sid, "boat7.jsonl");
        assertEquals(2, stored.size());
        assertTrue(stored.get(1), stored.get(1).contains("54.91"));
        JSONObject state = new JSONObject(server.NidaServer.stateJson());
        assertEquals(1, state.getJSONObject("telemetry_ctx").length());
    }


    @Test
    public void job60_stationReadingStored() throws Exception {
        JSONObject extra = new JSONObject().put("sog_mps", 0.4).put("mode", "station");
        assertTrue(new RaceApiClient(url).postStationReading("st-1", null, null, 1_700_000_000_000L, 54.9, 23.9, 4.5, 270.0, extra));
        List<String> stored = lines("stations", "st-1.jsonl");
        assertEquals(1, stored.size());
        JSONObject r = new JSONObject(stored.get(0));
        assertEquals(4.5, r.getDouble("wind_mps"), 0);
        assertEquals(270.0, r.getDouble("wind_dir_deg"), 0);
        assertEquals("station", r.getString("mode"));
        assertEquals(1_700_000_000_000L, r.getLong("t_ms"));
    }

    @Test
    public void job57_liveFixReachesTheWindStabiliser() throws Exception {
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        org.robolectric.android.controller.ServiceController<CaptureService> c =
                Robolectric.buildService(CaptureService.class, new Intent(app, CaptureService.class)).create().startCommand(0, 1);
        settle(800);
        android.location.Location l = new android.location.Location("gps");
        l.setLatitude(54.9);
        l.setLongitude(23.9);
        l.setAccuracy(4f);
        l.setSpeed(0.25f);
        l.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(l);
        settle(800);
        WindowAggregator wind = WindowAggregator.instance;
        assertEquals(54.9, wind.lastMin, 0);
        assertEquals(23.9, wind.lastMax, 0);
        assertEquals(0.25, wind.lastDistance, 1e-6);
        c.destroy();
    }

    @Test
    public void job58_fixThroughTheFleetRelayShowsTheBoatThere() throws Exception {
        JSONObject ses = startSession();
        String sid = ses.getString("session_id");
        RelayServer relay = new RelayServer(url);
        relay.start();
        try {
            TelemetryUploader up = uploader(sid, ses.getString("join_token"));
            url = "http://127.0.0.1:" + relay.getListeningPort(); // the uploader now posts to the relay
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(null, 1_700_000_000_000L, 54.91, 23.9), cont));
            BoatFix at = (BoatFix) Relay.boatFixes.get("boat7");
            assertNotNull(Relay.boatFixes.toString(), at);
            assertEquals(54.91, at.lat, 0);
            assertEquals(23.9, at.lon, 0);
            assertEquals(1_700_000_000_000L, at.t);
            assertEquals(1, lines("telemetry", sid, "boat7.jsonl").size()); // and forwarded to the server
        } finally {
            relay.stop();
        }
    }

    @Test
    public void job64_phFitFromTwoBuffers() throws Exception {
        RaceApiClient api = new RaceApiClient(url);
        assertTrue(api.postStationReading("st-2", null, null, 1000L, null, null, 0, null, new JSONObject().put("vph1", 2.0)));
        assertTrue(api.postStationReading("st-2", null, null, 5000L, null, null, 0, null, new JSONObject().put("vph1", 1.5)));
        assertNotNull(new BufferMarkRequest(url, "st-2", 4.0, 0L, 2000L, null).invokeSuspend(kotlin.Unit.INSTANCE));
        assertNotNull(new BufferMarkRequest(url, "st-2", 7.0, 4000L, 6000L, null).invokeSuspend(kotlin.Unit.INSTANCE));
        JSONObject fit = (JSONObject) new NetworkRequestCoroutine(url, "st-2", null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        JSONObject ph1 = fit.getJSONObject("fits").getJSONObject("ph1");
        assertEquals(-6.0, ph1.getDouble("m"), 1e-6);
        assertEquals(16.0, ph1.getDouble("b"), 1e-6);
    }

    @Test
    public void telemetryBatchBuffersRequeuesWhenServerDownAndFlushesLater() throws Exception {
        JSONObject ses = startSession();
        String sid = ses.getString("session_id");
        String token = ses.getString("join_token");
        int port = server.NidaServer.port();
        TelemetryUploader up = uploader(sid, token, 2);
        assertTrue(BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(null, 1_700_000_000_000L, 54.9, 23.9), cont)) instanceof Pending);
        server.NidaServer.stop();
        Object down = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(null, 1_700_000_001_000L, 54.91, 23.9), cont));
        assertTrue(String.valueOf(down), down instanceof QueuedState);
        server.NidaServer.start(port, dir);
        assertEquals(Sent.INSTANCE, BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.process(cont)));
        assertEquals(2, lines("telemetry", sid, "boat7.jsonl").size());
        assertEquals(Sent.INSTANCE, BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.process(cont)));
    }

    @Test
    public void telemetryFixesOfThePreviousSessionNeverGoOutUnderTheNextOne() throws Exception {
        JSONObject ses = startSession();
        JSONObject nextSes = startSession();
        String first = ses.getString("session_id");
        String next = nextSes.getString("session_id");
        SessionTokenStore.tokensByKey.put(first, ses.getString("join_token"));
        SessionTokenStore.tokensByKey.put(next, nextSes.getString("join_token"));
        int port = server.NidaServer.port();
        TelemetryUploader up = uploader(first, null, 2);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(first, 1_700_000_000_000L, 54.9, 23.9), cont));
        server.NidaServer.stop();
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(next, 1_700_000_001_000L, 54.91, 23.9), cont));
        server.NidaServer.start(port, dir);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.process(cont));
        assertEquals(1, lines("telemetry", next, "boat7.jsonl").size());
    }

    @Test
    public void runListSkipsBrokenMetaNewestFirstAndKeepsForty() throws Exception {
        for (int i = 1; i <= 41; i++) {
            RunStore.writeMeta(app, "r" + i, "b", 1000L * i, 0L, i);
        }
        Files.write(new File(app.getFilesDir(), "runs/bad.meta.json").toPath(), "{not json".getBytes(StandardCharsets.UTF_8));
        List runs = RunStore.listRuns(app);
        assertEquals(41, runs.size());
        assertEquals("r41", ((RunMeta) runs.get(0)).runId);
        RunStore.deleteOldRuns(app);
        runs = RunStore.listRuns(app);
        assertEquals(40, runs.size());
        assertEquals("r2", ((RunMeta) runs.get(39)).runId);
        assertFalse(new File(app.getFilesDir(), "runs/r1.meta.json").exists());
    }

    @Test
    public void stationRejectsForgedTokenAndFitNeedsTwoBuffers() throws Exception {
        RaceApiClient api = new RaceApiClient(url);
        assertFalse(api.postStationReading("st-3", null, "st-3.99.forged", 1000L, null, null, 1.0, null, new JSONObject()));
        assertTrue(lines("stations", "st-3.jsonl").isEmpty());
        assertTrue(api.postStationReading("st-3", null, null, 1000L, null, null, 0, null, new JSONObject().put("vph1", 2.0)));
        assertNotNull(new BufferMarkRequest(url, "st-3", 4.0, 0L, 2000L, null).invokeSuspend(kotlin.Unit.INSTANCE));
        JSONObject fit = (JSONObject) new NetworkRequestCoroutine(url, "st-3", null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        assertFalse(fit.toString(), fit.optBoolean("ok", true));
        assertEquals(0, fit.getJSONObject("fits").length());
    }

    @Test
    public void telemetry409DropsContextSoNextFixReconnects() throws Exception {
        JSONObject ses = startSession();
        String sid = ses.getString("session_id");
        TelemetryUploader up = uploader(sid, ses.getString("join_token"));
        int port = server.NidaServer.port();
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(null, 1_700_000_000_000L, 54.9, 23.9), cont));
        server.NidaServer.stop();
        server.NidaServer.start(port, Files.createTempDirectory("other-server"));
        Object lost = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(null, 1_700_000_001_000L, 54.9, 23.9), cont));
        assertTrue(String.valueOf(lost), lost instanceof Failed);
        server.NidaServer.stop();
        server.NidaServer.start(port, dir);
        Object back = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> up.fetch(fix(null, 1_700_000_002_000L, 54.9, 23.9), cont));
        assertEquals(Sent.INSTANCE, back);
        assertEquals(2, new JSONObject(server.NidaServer.stateJson()).getJSONObject("telemetry_ctx").length());
        assertEquals(2, lines("telemetry", sid, "boat7.jsonl").size());
    }
}
