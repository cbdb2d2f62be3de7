package app.survey;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.race2.LocationState;
import app.race2.Waypoint;
import app.race2.WaypointStore;
import server.NidaServer;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import app.race2.GnssCapability;
import app.race2.GnssReadinessTracker;
import app.race2.LocalSession;
import app.race2.PpkResult;
import app.race2.RawGnssRecorder;
import app.race2.UploadInfo;
import app.race2.UploadQueue;
import coach.tack.app.R;
import java.io.File;
import java.util.ArrayList;

/** Survey and PPK jobs (80, 82, 84-87, 92, 93) through the classes their screens call, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PpkJobsTest {
    /** Phone fixes around 54.9 N, 23.9 E, as CSV. */
    static final String LOG = "t_ms,lat,lon,acc\n1000,54.90001,23.90001,3\n2000,54.89999,23.89999,3\n3000,54.9,23.9,3\n";

    Application ctx;
    String url;
    ActivityController<Activity> main;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        url = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
    }

    @After
    public void down() {
        NidaServer.stop();
        // What a test leaves in the app's statics.
        LocationState.buffer = new app.race2.Kinematics();
        LocationState.altitudeM.setValue(null);
        LocationState.gnssActive.setValue(false);
        UploadQueue.serverUrlOverride = null;
        RawGnssRecorder.currentSegment = null;
    }

    @SuppressWarnings("unchecked")
    private void openMain() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(main.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(main.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(200); }

    /** The last text field in the tree (an open dialog's). */
    private static z1.Node lastField(z1.Node n) {
        z1.Node found = n.onValueChange != null ? n : null;
        for (z1.Node c : n.children) {
            z1.Node f = lastField(c);
            found = f != null ? f : found;
        }
        return found;
    }

    private static <T> z1.r0_2<T> state(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value);
    }

    private static final lb.a0_2 SCOPE = () -> kotlinx.coroutines.Dispatchers.getIO();

    /** Runs the main looper (and its clock) until {@code done} holds or {@code ms} have passed. */
    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A log in the gnsslog folder. */
    private File logFile(String name) throws Exception {
        File dir = new File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), LOG.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static JSONObject stored(String... path) throws Exception {
        JSONObject o = new JSONObject(NidaServer.stateJson());
        for (String key : path) o = o.getJSONObject(key);
        return o;
    }

    /** A plain POST to the stand-in server (with a join token when given). */
    private JSONObject post(String path, JSONObject body, String joinToken) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (joinToken != null) c.setRequestProperty("X-Join-Token", joinToken);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void fix(double lat, double lon) {
        Location fix = new Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(3f);
        LocationState.locationListener.onLocationChanged(fix);
    }

    @Test
    public void job80_averagedPointSavedUnderTheTypedName() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        openMain();
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Precise point");
        click("btn_survey_start");
        for (int i = 0; i < 30; i++) fix(54.9 + (i % 2 == 0 ? 1e-6 : -1e-6), 23.9);
        settle(200);
        assertTrue(find("survey_est").text, find("survey_est").text.startsWith("\u00b1"));
        click("Save point");
        assertEquals(ctx.getString(R.string.survey_sv_name), lastField(root()).text); // its Name field, buoy.ScreenLambda 16
        lastField(root()).type("Pier");
        List<z1.Node> save = root().findAll("Save point");
        save.get(save.size() - 1).click();
        settle(200);
        List<Waypoint> saved = WaypointStore.loadWaypoints(ctx);
        assertEquals(1, saved.size());
        assertEquals("Pier", saved.get(0).name);
        assertEquals(54.9, saved.get(0).lat, 1e-6);
        assertTrue(LocationState.firstSampleMillis > 0L);
        click("New point"); // the phone's averaging starts again
        assertEquals(0L, LocationState.firstSampleMillis);
        assertTrue(LocationState.track.isEmpty());
        click("1 saved points"); // the saved point's card: Export sends it as a GPX, Delete drops it
        click("Export");
        Intent send = Shadows.shadowOf(ctx).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/gpx+xml", send.getType());
        click("Delete");
        assertTrue(WaypointStore.loadWaypoints(ctx).isEmpty());
    }

    @Test
    public void job82_markRecordingSolvedOnTheServerAndSaved() throws Exception {
        File log = logFile("gnss-1.csv");
        RawGnssRecorder.currentSegment = log;
        z1.r0_2<Boolean> recording = state(true), processing = state(false);
        z1.r0_2<Object> files = state(null), result = state(null);
        z1.r0_2<String> message = state("");
        new SurveyUploadAction(54.9, 23.9, ctx, SCOPE, recording, processing, log.getParentFile(), files, message, url,
                state("north facing"), state(new u3.u_2("pier")), result).b();
        assertTrue(processing.getValue());
        waitFor(() -> !processing.getValue(), 15000);
        PpkResult r = (PpkResult) result.getValue();
        assertTrue(message.getValue(), r.ok);
        assertEquals(54.9, r.lat, 1e-4);
        assertEquals("", message.getValue());
        assertEquals(1, ((List<?>) files.getValue()).size());
        assertTrue(stored("ppk", "uploads").toString().contains("north facing · pier"));
        new app.buoy.SurveyActionTask(ctx, r, state(null), state(false), state(""), 4).invoke();
        assertEquals("PPK point", ((Waypoint) WaypointStore.loadWaypoints(ctx).get(0)).name);
    }

    @Test
    public void job84_tuneUploadsTheCaptureAndShowsTheServersAnswer() throws Exception {
        z1.r0_2<String> status = state(""), effective = state("");
        z1.r0_2<Boolean> busy = state(false);
        z1.r0_2<List<File>> files = state(List.of(logFile("ppk-2.txt")));
        new TuneSweepAction(ctx, SCOPE, files, state("54.9"), state("23.9"), status, busy, url, effective).b();
        assertTrue(busy.getValue());
        waitFor(() -> !busy.getValue(), 20000);
        assertTrue(status.getValue(), status.getValue().startsWith("No fixed solution to tune from"));
        JSONObject tune = stored("ppk", "tunes", "tune-1");
        assertEquals(3, tune.getInt("positions"));
        assertEquals(android.os.Build.MODEL, tune.getString("device"));
    }

    @Test
    public void job85_baselineMeasuredBetweenTwoUploads() throws Exception {
        app.race2.RaceApiClient api = new app.race2.RaceApiClient(url);
        byte[] rover = "t_ms,lat,lon\n1000,54.90001,23.90004\n2000,54.89999,23.90002\n3000,54.9,23.90003\n".getBytes(StandardCharsets.UTF_8);
        app.race2.ExperimentSupportKt.uploadPpk(api, LOG.getBytes(StandardCharsets.UTF_8), "auto", true, "bl-a", false, "e");
        app.race2.ExperimentSupportKt.uploadPpk(api, rover, "auto", true, "bl-b", false, "e");
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        openMain();
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Precise point");
        waitFor(() -> { z1.Composition.flushAll(); return root().find("bl_base_bl-a") != null; }, 5000);
        assertTrue(root().find("Base phone") != null && root().find("Rover phone") != null);
        click("bl_base_bl-a");
        click("bl_rover_bl-b");
        find("Spacing (m)").type("2.0");
        click("btn_baseline");
        waitFor(() -> { z1.Composition.flushAll(); return find("baseline_result").text.startsWith("Baseline"); }, 10000);
        String text = find("baseline_result").text;
        assertTrue(text, text.startsWith("Baseline 1.9") && text.contains("against 2.000 m"));
    }

    @Test
    public void job93_recordingAttachedToSessionByCodeAndRecalculated() throws Exception {
        JSONObject ses = post("/v1/session/start", new JSONObject().put("name", "Evening race"), null);
        String boat = app.capture2.BoatIds.getBoatIdForHash(ctx, "Aurora");
        org.json.JSONArray track = new org.json.JSONArray().put(new JSONObject().put("t_ms", 1000).put("lat", 54.9).put("lon", 23.9))
                .put(new JSONObject().put("t_ms", 2000).put("lat", 54.9001).put("lon", 23.9));
        post("/v1/telemetry/ingest", new JSONObject().put("session_id", ses.getString("session_id")).put("boat_id", boat)
                .put("fixes", track), ses.getString("join_token"));
        String code = ses.getString("join_code");
        LocalSession local = new LocalSession("rec-1", "Solo", 1000L, "auto",
                List.of(new app.race2.LocalFix(54.9, 23.9, 1000L)), List.of(), false, 0.0, "", "Aurora", "", code, false, 0, 0, 0, 0,
                null, "", false, false, false, false);
        app.race2.ArmCoachScreen.saveSession(ctx, local);
        z1.r0_2<String> status = state("");
        lt.velroren.app.screens.RecalcUpdateTask task = new lt.velroren.app.screens.RecalcUpdateTask(url, ctx, local, () -> { },
                code, status);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> task.execute(c));
        assertEquals("Evening race updated, 2 points", status.getValue());
        LocalSession saved = (LocalSession) app.race2.ArmCoachScreen.loadSessions(ctx).get(0);
        assertEquals(ses.getString("session_id"), saved.sessionId);
        assertEquals(2, saved.correctedFixes.size());
        assertEquals("coach", saved.corrSource);
    }

    @Test
    public void job92_accuracyTestSolvesTheCaptureWithLiveCorrectionsAndPpk() throws Exception {
        String token = new FindMountPointCoroutine(url, 54.9, 23.9).invoke();
        RawGnssRecorder.currentSegment = logFile("gnss-test.csv");
        z1.r0_2<Object> running = state(true), vrs = state(null), ppk = state(null), vrsFailed = state(true);
        z1.r0_2<Object> vrsMsg = state("x"), ppkMsg = state("x"), status = state(""), result = state("");
        lb.d0_2.r(SCOPE, null, null, new lt.velroren.app.screens.SurveySolveCoroutine(null, ctx, vrsMsg, vrsFailed, token, running,
                vrs, status, state(false), state(0L), ppkMsg, result, ppk, null), 3);
        waitFor(() -> !"".equals(result.getValue()), 10000);
        assertEquals(status.getValue().toString(), "done", result.getValue());
        PpkResult live = (PpkResult) vrs.getValue();
        assertTrue(live.ok);
        assertEquals(54.9, live.lat, 1e-4);
        assertFalse((Boolean) vrsFailed.getValue());
        assertTrue(((PpkResult) ppk.getValue()).ok);
        assertEquals(1, stored("ppk", "uploads").length());
    }

    @Test
    public void job86_sailRecordingQueuedForPrecisePositionsAndSentAgain() throws Exception {
        File seg = logFile("gnss-sail1-202635017.csv");
        UploadQueue.configure(ctx, null); // as MainActivity's start does (RecordingUploader.onAppStart)
        z1.r0_2<Object> reps = state(List.of()), plan = state(null), msg = state(""), busy = state(true);
        qb.e_2 scope = new qb.e_2(kotlinx.coroutines.Dispatchers.getIO());
        new LaunchLambda(scope, ctx, reps, plan, msg, busy, new ArrayList<>(), url).invoke();
        waitFor(() -> !"".equals(msg.getValue()), 10000);
        assertEquals("Sending 1 point…", msg.getValue());
        assertFalse((Boolean) busy.getValue());
        assertTrue(UploadQueue.priorityBases.contains("gnss-sail1-202635017"));
        app.race2.PrefsStore.prefs(ctx).edit().putLong("upl_ok_" + seg.getName(), System.currentTimeMillis() + 3600_000L).commit();
        UploadQueue.appContext = ctx; // an earlier test's queue thread may hold its own Application
        new LaunchLambda(scope, ctx, reps, plan, msg, busy, new ArrayList<>(), url).invoke();
        waitFor(() -> plan.getValue() != null, 10000);
        app.race2.SoloPlan asked = (app.race2.SoloPlan) plan.getValue();
        assertTrue(asked.needsConfirm);
        assertEquals(List.of("sail1"), asked.already);
        UploadQueue.priorityBases.clear();
        msg.setValue("");
        new LaunchLambda(scope, plan, reps, ctx, new ArrayList<>(), url, busy, msg).invoke(); // "Send again"
        waitFor(() -> !"".equals(msg.getValue()), 10000);
        assertEquals("Sending 1 point…", msg.getValue());
        assertTrue(UploadQueue.priorityBases.contains("gnss-sail1-202635017"));
    }

    /** One raw epoch: six satellites with code lock at 40 dB-Hz, the first {@code carrier} also with carrier lock, the sixth on L5. */
    private static GnssMeasurementsEvent epoch(int carrier) {
        List<GnssMeasurement> sats = new ArrayList<>();
        for (int svid = 1; svid <= 6; svid++) {
            GnssMeasurement m = new GnssMeasurement();
            m.setSvid(svid);
            m.setConstellationType(svid == 6 ? 6 : 1);
            m.setCn0DbHz(40);
            m.setState(1);
            m.setAccumulatedDeltaRangeState(svid <= carrier ? 1 : 0);
            m.setCarrierFrequencyHz(svid == 6 ? 1.17645e9f : 1.57542e9f);
            sats.add(m);
        }
        return new GnssMeasurementsEvent.Builder().setClock(new android.location.GnssClock()).setMeasurements(sats).build();
    }

    /** The readiness test (1 s window): a first fix, then the epochs in the follow-up phase. */
    private app.race2.Verdict readiness(int epochs, int carrier) throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        GnssReadinessTracker.startMeasurement(ctx, 1);
        Location first = new Location("gps");
        first.setLatitude(54.9);
        first.setLongitude(23.9);
        GnssReadinessTracker.locationUpdateListener.onLocationChanged(first);
        waitFor(() -> !GnssReadinessTracker.isMeasuring(), 5000);
        for (int i = 0; i < epochs; i++) GnssReadinessTracker.gnssCallback.onGnssMeasurementsReceived(epoch(carrier));
        waitFor(() -> !GnssReadinessTracker.isActive(), 5000);
        return GnssReadinessTracker.getResultState();
    }

    @Test
    public void job87_readinessTestGivesTheTierAndChecklist() throws Exception {
        app.race2.Verdict v = readiness(5, 6);
        assertEquals(GnssCapability.CM_DUAL, v.tier);
        assertTrue(v.isDualBand());
        assertEquals(6, v.checks.size());
        assertEquals("GPS GAL", v.constellations);
    }

    @Test
    public void readinessTiersFollowCarrierLockAndRawData() throws Exception {
        assertEquals(GnssCapability.LIVE_ONLY, readiness(5, 3).tier);
        assertEquals(GnssCapability.CM_L1, readiness(5, 5).tier);
        assertEquals(GnssCapability.NO_RAW, readiness(0, 0).tier);
    }

    @Test
    public void tuneAndBaselineTurnAwayWhatCannotBeSolved() throws Exception {
        z1.r0_2<String> status = state(""), effective = state("");
        z1.r0_2<Boolean> busy = state(false);
        new TuneSweepAction(ctx, SCOPE, state(List.of(logFile("gnss-1.csv"))), state("54.9"), state("23.9"), status, busy, url, effective).b();
        assertEquals(ctx.getString(R.string.survey_sv_tune_do_first), status.getValue());
        new TuneSweepAction(ctx, SCOPE, state(List.of(logFile("ppk-3.txt"))), state("north"), state("23.9"), status, busy, url, effective).b();
        assertEquals(ctx.getString(R.string.survey_sv_tune_enter), status.getValue());
        assertFalse(busy.getValue());
        z1.r0_2<Object> solving = state(false), ok = state(true), text = state("");
        new TuneSweepAction(ctx, SCOPE, state(new UploadInfo("gone", "A", "Pixel", true)),
                state(new UploadInfo("gone-too", "B", "Pixel", true)), solving, ok, text, state(""), url).b();
        waitFor(() -> !(Boolean) solving.getValue(), 10000);
        assertFalse((Boolean) ok.getValue());
        assertEquals(ctx.getString(R.string.scr_rec_server, "no upload named gone"), text.getValue());
    }

    @Test
    public void markRecordingWithoutPositionsShowsTheServersReason() throws Exception {
        File log = logFile("gnss-2.csv");
        Files.write(log.toPath(), "t_ms,lat,lon\n".getBytes(StandardCharsets.UTF_8));
        RawGnssRecorder.currentSegment = log;
        z1.r0_2<Boolean> processing = state(false);
        z1.r0_2<Object> result = state(null);
        z1.r0_2<String> message = state("");
        new SurveyUploadAction(null, null, ctx, SCOPE, state(true), processing, log.getParentFile(), state(null), message, url,
                state(null), state(new u3.u_2("")), result).b();
        assertEquals(ctx.getString(R.string.survey_sv_up_processing, "NIDA"), message.getValue());
        waitFor(() -> !processing.getValue(), 15000);
        assertFalse(((PpkResult) result.getValue()).ok);
        assertEquals(ctx.getString(R.string.scr_rec_server, "no positions in the log"), message.getValue());
    }
    @Test
    public void soloSailFileSolvedLiveForItsPrecisePositions() throws Exception {
        File file = logFile("gnss-solo-202635018.csv");
        z1.r0_2<Boolean> started = state(false);
        z1.r0_2<String> status = state(""), error = state(null);
        j2.x<String, PpkResult> cache = new j2.x<>();
        z1.r0_2<List<String>> synced = state(List.of());
        app.survey3.MapSyncKt.MapSync(ctx, SCOPE, started, status, state(0f), cache, error, synced, "s1", file);
        waitFor(() -> !started.getValue(), 10000);
        assertEquals(error.getValue(), ctx.getString(R.string.scr_res_solved), status.getValue());
        assertEquals(3, cache.get(file.getName()).epochs);
        assertEquals(List.of(file.getName()), synced.getValue());
    }
    @SuppressWarnings("unchecked")
    @Test
    public void solvedSailShowsItsPpkLayerAndThePickedOne() throws Exception {
        long t0 = 1_800_000_000_000L;
        app.race2.ArmCoachScreen.saveSession(ctx, new LocalSession("rec-" + t0, "Morning run", t0, null, List.of(new app.race2.LocalFix(54.9,
                23.9, t0), new app.race2.LocalFix(54.9002, 23.9, t0 + 2000)), new ArrayList(), false, 0, "", "Aurora", "", "", true, 2,
                0, 0, 0, null, "", false, false, false, false));
        StringBuilder log = new StringBuilder("t_ms,lat,lon,acc\n"); // the sail's raw part, big enough for the queue, and its meta
        for (int i = 1; i <= 20; i++) log.append(String.format(java.util.Locale.US, "%d,%.5f,23.9,3\n", i * 1000, 54.9 + i * 1e-5));
        Files.writeString(logFile("gnss-rec-" + t0 + "-202701512.csv").toPath(), log);
        Files.writeString(new File(ctx.getExternalFilesDir(null), "gnsslog/gnss-rec-" + t0 + "-202701512.meta.json").toPath(), "{\"mode\":\"ppk\"}");
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class); // online
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                intent.putExtra("nida.openSail", "rec-" + t0)).setup();
        settle(300);
        click("Upload");
        waitFor(() -> root().find("btn_get_precise") != null && find("btn_get_precise").enabled, 30000);
        click("btn_get_precise");
        synchronized (UploadQueue.INSTANCE) { // the resend's wake of the queue waits: the page polls the solve only while it is busy
            click("btn_precise_resend"); // already sent: sent again, then solved
            waitFor(() -> root().find("ppk_layer_ppk") != null, 30000);
        }
        assertEquals(Boolean.TRUE, find("ppk_layer_ppk").value); // solved and nothing picked: the solved track
        z1.Node map = app.race2.DrawsJobsTest.kind(find("ppk_layer_ppk").parent, "AndroidView");
        app.race2.DrawsJobsTest.MapCatch ready = new app.race2.DrawsJobsTest.MapCatch();
        ((org.maplibre.android.maps.d0_2) map.value).getMapAsync(ready);
        org.maplibre.android.maps.h0_2 style = ready.map.getStyle();
        java.util.function.Function<String, String> source = id -> String.valueOf(((org.maplibre.geojson.FeatureCollection)
                ((org.maplibre.android.style.sources.GeoJsonSource) style.getSource(id)).data).features());
        assertTrue(source.apply("nida-qtrack"), source.apply("nida-qtrack").contains("LineString"));
        click("ppk_layer_fused"); // the sail as the phone recorded it
        assertEquals(Boolean.TRUE, find("ppk_layer_fused").value);
        assertEquals("[]", source.apply("nida-qtrack"));
        assertTrue(source.apply("nida-lines"), source.apply("nida-lines").contains("\"kind\":\"avg\""));
        UploadQueue.uploads.clear(); // the queue is shared with the other test classes
    }
}
