package app.survey;

import app.mesh.Outbox;
import app.TestState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.race2.ExperimentBundle;
import app.race2.ExperimentSupportKt;
import app.race2.CalibrationResult;
import app.race2.LocationState;
import app.race2.MotionCheckResult;
import app.race2.PpkResult;
import app.race2.UploadInfo;
import app.race2.RaceApiClient;
import app.ScreenDriver;

@RunWith(RobolectricTestRunner.class)
public class SurveyJobsTest {
    /** Three phone fixes around 54.9000 N, 23.9000 E in the CSV form the logs use. */
    static final byte[] LOG = ("t_ms,lat,lon,acc\n1000,54.90001,23.90001,3\n2000,54.89999,23.89999,3\n3000,54.9,23.9,3\n")
            .getBytes(StandardCharsets.UTF_8);

    Application app;
    String url;
    java.nio.file.Path dir;

    @Before
    public void startServer() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        int port = server.NidaServer.start(0, dir);
        url = "http://127.0.0.1:" + port;
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
    }

    @After
    public void stopServer() {
        server.NidaServer.stop();
    }

    @Test
    public void job81_uploadLogThenPollSolvedPoint() throws Exception {
        PpkResult sent = ExperimentSupportKt.uploadPpk(new RaceApiClient(url), LOG, "auto", true, "mark-a", false, "e1");
        assertNotNull(sent);
        assertEquals("mark-a", sent.name);
        PpkResult solved = new ModelUploadTask(url, sent).run();
        assertNotNull(solved);
        assertTrue(solved.ok);
        assertEquals(54.9, solved.lat, 1e-4);
        assertEquals(23.9, solved.lon, 1e-4);
        assertEquals(3, solved.epochs);
    }

    @Test
    public void job83_vrsStartThenSolve() {
        String token = new FindMountPointCoroutine(url, 54.9, 23.9).invoke();
        assertTrue(token, token.startsWith("vrs-"));
        PpkResult res = new RaceApiClient(url).solveVrs(token, "vrs1", LOG);
        assertTrue(res.ok);
        assertEquals(54.9, res.lat, 1e-4);
        assertEquals("", new FindMountPointCoroutine(url, null, 23.9).invoke());
    }

    @Test
    public void job89_compatResultsStored() throws Exception {
        new RaceApiClient(url).postCompatResults(new JSONObject().put("model", "Pixel").put("raw_gnss", true));
        String state = server.NidaServer.stateJson();
        assertTrue(state, state.contains("compat_results") && state.contains("\"raw_gnss\":true"));
    }

    @Test
    public void job90_diagnosticsUploaded() throws Exception {
        assertTrue(new RaceApiClient(url).postDiagnostics("sensors", "gyro ok\n", "s1", "b 1", "dev", 7));
        java.io.File[] files = dir.resolve("diag").toFile().listFiles();
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("kind=sensors session=s1 boat=b 1 device=dev build=7") && text.endsWith("gyro ok\n"));
    }

    @Test
    public void job91_experimentSubmitScored() {
        ExperimentBundle b = ExperimentSupportKt.uploadExperiment(new RaceApiClient(url), LOG, "static", 54.9, 23.9, 10.0, "e2", "", "");
        assertTrue(b.error, b.ok);
        assertTrue(b.name, b.name.contains("static"));
        assertFalse(b.results.isEmpty());
    }

    @Test
    public void job88_gyroCalibrationWithoutGyroUsesSimulatedNoise() throws Exception {
        z1.r0_2<Boolean> running = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(true);
        z1.u0_2 progress = androidx.compose.runtime.SnapshotStateKt.mutableFloatStateOf(0f);
        z1.r0_2<CalibrationResult> result = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null);
        z1.r0_2<CalibLive> stats = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null);
        z1.r0_2<String> message = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("");
        SensorCalibrationJob job = new SensorCalibrationJob(app, MotionCheckResult.STILL_GOOD, running, progress, result, stats, message);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.invokeSuspend(cont));
        assertFalse(running.getValue());
        assertEquals(1f, progress.getFloatValue(), 0f);
        assertNotNull(result.getValue());
        assertEquals(app.getString(coach.tack.app.R.string.survey_cal_no_gyro), message.getValue());
    }

    @Test
    public void job80_averageSurveyPointUntilConverged() {
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        core.RudderStateStore.startAveraging(app);
        assertTrue(core.RudderStateStore.isAveraging.getValue());
        for (int i = 0; i < 30; i++) {
            android.location.Location fix = new android.location.Location("gps");
            fix.setLatitude(54.9 + (i % 2 == 0 ? 1e-6 : -1e-6));
            fix.setLongitude(23.9);
            fix.setAccuracy(3f);
            LocationState.locationListener.onLocationChanged(fix);
        }
        core.RudderStateStore.AveragedPosition avg = core.RudderStateStore.averagedPosition.getValue();
        assertEquals(54.9, avg.getLatitude(), 1e-6);
        assertEquals(23.9, avg.getLongitude(), 1e-6);
        assertEquals(25, avg.getSampleCount());
        assertFalse(core.RudderStateStore.isAveraging.getValue());
    }

    @Test
    public void vrsErrorPaths() {
        String token = new FindMountPointCoroutine(url, 54.9, 23.9).invoke();
        PpkResult empty = new RaceApiClient(url).solveVrs(token, "e", "t_ms,lat,lon\n".getBytes(StandardCharsets.UTF_8));
        assertFalse(empty.ok);
        assertTrue(empty.error, empty.error.contains("no positions"));
        PpkResult stale = new RaceApiClient(url).solveVrs(token, "e", LOG);
        assertFalse(stale.ok);
        assertTrue(stale.error, stale.error.contains("no such vrs stream"));
    }

    /**
     * The survey page from the home screen's Precise point tile: the mark survey card starts a raw log and cancels it;
     * started again and stopped after a minute, its log goes to the server for a static solve under the log's name.
     */
    @Test
    public void job82_markSurveyCardCancelsOrStopsAndSendsTheLog() throws Exception {
        android.app.Activity activity = openSurveyPage();
        ScreenDriver.find(activity, "Precise position");
        ScreenDriver.find(activity, "btn_ppk_start").click();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "ppk_timer");
        ScreenDriver.find(activity, "btn_ppk_cancel").click();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, app.getString(coach.tack.app.R.string.survey_sv_cancelled));
        ScreenDriver.find(activity, "btn_ppk_start").click();
        for (int i = 0; i < 61; i++) { // the stop button shows after a minute of the wall clock
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            ScreenDriver.settle(1000);
        }
        ScreenDriver.find(activity, "btn_ppk_stop").click();
        ScreenDriver.waitFor(activity, app.getString(coach.tack.app.R.string.survey_sv_up_solving));
        JSONObject uploads = new JSONObject(server.NidaServer.stateJson()).getJSONObject("ppk").getJSONObject("uploads");
        String name = uploads.keys().next();
        assertTrue(name, name.startsWith("gnss-ppk-"));
        assertTrue(uploads.getJSONObject(name).getBoolean("static"));
    }

    /** The survey page's heading card is its live fix card (ComposeLambda2 8): the fix's accuracy and the heading text. */
    @Test
    public void surveyPageShowsTheLiveFix() throws Exception {
        LocationState.lastFix.setValue(3.4); // the last fix's accuracy in metres
        android.app.Activity activity = openSurveyPage();
        ScreenDriver.find(activity, app.getString(coach.tack.app.R.string.survey_sv_live_fix));
        ScreenDriver.find(activity, "\u00b13 m");
        ScreenDriver.find(activity, app.getString(coach.tack.app.R.string.survey_sv_hd_calib));
    }

    /** The survey page's tuning panel sends the phone's first ppk log with the typed mark position to the tune endpoint. */
    @Test
    public void job84_tunePanelSendsThePpkLog() throws Exception {
        java.io.File logs = new java.io.File(app.getExternalFilesDir(null), "gnsslog");
        logs.mkdirs();
        Files.write(new java.io.File(logs, "gnss-ppk-1.csv").toPath(), LOG);
        android.app.Activity activity = openSurveyPage();
        ScreenDriver.find(activity, "Mark latitude").type("54.9");
        ScreenDriver.find(activity, "Mark longitude").type("23.9");
        ScreenDriver.settle(100);
        ScreenDriver.find(activity, "Tune").click();
        String state = "";
        for (int i = 0; i < 50 && !state.contains("tune-1"); i++) {
            ScreenDriver.settle(100);
            state = server.NidaServer.stateJson();
        }
        assertTrue(z1.Composition.of(activity).root().dump(), state.contains("tune-1"));
        ScreenDriver.find(activity, app.getString(coach.tack.app.R.string.survey_sv_tune_sweeping));
    }

    /** The survey page's log list opens a log's solve page, which sends the log for a PPK solve, polls it and shows the answer. */
    @Test
    public void job81_logSolvePageSendsTheLogAndReadsTheSolve() throws Exception {
        java.io.File logs = new java.io.File(app.getExternalFilesDir(null), "gnsslog");
        logs.mkdirs();
        Files.write(new java.io.File(logs, "gnss-rec-1.csv").toPath(), LOG);
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        android.app.Activity activity = openSurveyPage();
        ScreenDriver.find(activity, "gnss-rec-1.csv").click();
        ScreenDriver.settle(200);
        ScreenDriver.find(activity, "Send and analyse").click();
        // The solved point of the three fixes, on the log's page.
        String solved = "54.9000000, 23.9000000";
        for (int i = 0; i < 100 && z1.Composition.of(activity).root().find(solved) == null; i++) {
            ScreenDriver.settle(100);
        }
        ScreenDriver.find(activity, solved);
        assertTrue(server.NidaServer.stateJson().contains("gnss-rec-1.csv"));
    }

    /** The survey page's VRS fix: at the phone's position it opens a VRS stream and records raw GNSS under a wake lock, until cancelled. */
    @Test
    public void job83_vrsFixFromThePage() throws Exception {
        android.app.Activity activity = openSurveyPage();
        // A live fix of the phone (no averaging).
        LocationState.startGps(app);
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(54.9);
        fix.setLongitude(23.9);
        fix.setAccuracy(3f);
        LocationState.locationListener.onLocationChanged(fix);
        ScreenDriver.settle(200);
        ScreenDriver.find(activity, "btn_vrs_fix").click();
        for (int i = 0; i < 50 && !server.NidaServer.stateJson().contains("vrs-"); i++) {
            ScreenDriver.settle(100);
        }
        ScreenDriver.settle(300);
        assertTrue(server.NidaServer.stateJson().contains("\"lat\":54.9,\"lon\":23.9,\"seconds\":120"));
        ScreenDriver.find(activity, "vrs_timer");
        // The streaming keeps the recording notification up.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
        assertEquals("lt.velroren.app.RecordingService", started.getComponent().getClassName());
        ScreenDriver.find(activity, "btn_vrs_cancel").click();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "btn_vrs_fix");
    }

    /** A saved group session that the server in the settings does not confirm (no answer) stays on the home screen, marked stale. */
    @Test
    @SuppressWarnings("unchecked")
    public void job20_unconfirmedGroupSessionShowsStale() throws Exception {
        server.NidaServer.stop(); // the server does not answer (one that does not know the session says it is gone)
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("grpActive", true)
                .putString("grpSessionId", "s-missing").putString("grpName", "Club").commit();
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName("lt.velroren.app.MainActivity")).setup().get();
        String stale = app.getString(coach.tack.app.R.string.app_live_stale);
        for (int i = 0; i < 50 && z1.Composition.of(activity).root().find(stale) == null; i++) {
            ScreenDriver.settle(100);
        }
        ScreenDriver.find(activity, stale);
        assertTrue(app.getSharedPreferences("nida", Context.MODE_PRIVATE).getBoolean("grpActive", false));
    }

    /** Settings' "Calibrate sensors" opens the gyroscope check; without a gyroscope it runs the simulated check. */
    @Test
    @SuppressWarnings("unchecked")
    public void job88_gyroscopeCalibrationFromSettings() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName("lt.velroren.app.MainActivity")).setup().get();
        ScreenDriver.settle(300);
        for (String tag : new String[] {"btn_rename_cancel", "top_settings", "set_calibrate", "calib_start"}) {
            ScreenDriver.find(activity, tag).click();
            ScreenDriver.settle(300);
        }
        ScreenDriver.find(activity, "This phone has no gyroscope.");
        for (int i = 0; i < 30; i++) { // the simulated check's 30 ticks of 60 ms on the main clock
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            ScreenDriver.settle(0);
        }
        assertTrue(ScreenDriver.find(activity, "calib_quality_label").text.startsWith("Calibration "));
        ScreenDriver.find(activity, "calib_done").click(); // a passed check goes on as the page's back does (ScreenSetter2 24)
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "compat_start");
    }

    /** MainActivity from the launcher, then the home screen's Advanced section and its Precise point tile. */
    @SuppressWarnings("unchecked")
    /** The settings' data mode chips, labelled by ComposeScreenLambda 3, keep the user's mode (PrefsUpdateLambda 1), and its profile follows it. */
    @Test
    public void settingsDataModePickIsKept() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName("lt.velroren.app.MainActivity")).setup().get();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "Settings").click();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "data_mode_endurance").click();
        ScreenDriver.settle(300);
        android.content.SharedPreferences prefs = app.getSharedPreferences("nida", Context.MODE_PRIVATE);
        assertEquals("endurance", prefs.getString("dataModeUser", null));
        assertEquals(900, prefs.getInt("telemBatch", 0));
        assertEquals(Boolean.TRUE, ScreenDriver.find(activity, "data_mode_endurance").value);
        z1.Node chip = ScreenDriver.find(activity, "data_mode_endurance");
        assertNotNull(chip.dump(), chip.find(app.getString(coach.tack.app.R.string.join_mode_endurance)));
    }

    /** The field test's fleet step shows, numbered, how it is done and what it tests (numberedStep, restarted by TextRowRecompose 0). */
    @SuppressWarnings("unchecked")
    @Test
    public void fieldTestsStepShowsHowItIsDone() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName("lt.velroren.app.MainActivity")).setup().get();
        ScreenDriver.settle(300);
        for (String tag : new String[] {"Settings", "Debug", "debug_gps_test", "location_explain_continue", "Fleet"}) {
            ScreenDriver.find(activity, tag).click();
            ScreenDriver.settle(300);
        }
        z1.Node step = ScreenDriver.find(activity, "numbered_step_1");
        assertNotNull(step.dump(), step.find("1. " + app.getString(coach.tack.app.R.string.exp_step1_title)));
        assertNotNull(step.dump(), step.find(app.getString(coach.tack.app.R.string.exp_step1_how)));
    }

    /** The Debug page's outbox Send without internet says so and keeps the mesh's bundle (SettingsActionLambda 0). */
    @Test
    public void debugPagesOutboxSendOfflineSaysNoInternet() throws Exception {
        Outbox.spool(app, "/v1/session/s1/discard", "t", new org.json.JSONObject().put("device", "dev-53"));
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName("lt.velroren.app.MainActivity")).setup().get();
        ScreenDriver.settle(300);
        for (String tag : new String[] {"Settings", "Debug", "device_list_action"}) {
            ScreenDriver.find(activity, tag).click();
            ScreenDriver.settle(300);
        }
        assertNotNull(ScreenDriver.find(activity, app.getString(coach.tack.app.R.string.join_nointernet_short)));
        assertEquals(1, Outbox.listQueued(app).size());
    }

    /** A solo sail's "Data mode" sample rate shows the data mode chips; a pick keeps the user's mode (PrefsUpdateLambda 5). */
    @Test
    public void soloSailsDataModeRatePicksTheMode() throws Exception {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName("lt.velroren.app.MainActivity")).setup().get();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "home_start").click();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, app.getString(coach.tack.app.R.string.ui_sd_title)).click(); // the sample rate's switch row
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, app.getString(coach.tack.app.R.string.ui_sd_data_mode)).click();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "data_mode_live").click();
        ScreenDriver.settle(300);
        assertEquals("live", app.getSharedPreferences("nida", Context.MODE_PRIVATE).getString("dataModeUser", null));
    }

    private android.app.Activity openSurveyPage() throws Exception {
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName("lt.velroren.app.MainActivity")).setup().get();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "tools_advanced").click();
        ScreenDriver.settle(200);
        ScreenDriver.find(activity, "Precise point").click();
        ScreenDriver.settle(300);
        return activity;
    }
}
