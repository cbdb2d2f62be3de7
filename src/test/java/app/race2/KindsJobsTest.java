package app.race2;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import app.ScreenDriver;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The kinds that nothing built, from where a user starts them. */
@RunWith(RobolectricTestRunner.class)
public class KindsJobsTest {
    private Application ctx;
    private Path dir;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit()
                .putBoolean("onboarded", true).putString("serverUrl", "http://127.0.0.1:" + server.NidaServer.start(0, dir)).commit();
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void down() {
        server.NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private void click(String textOrTag) throws Exception {
        ScreenDriver.find(controller.get(), textOrTag).click();
        settle(300);
    }

    private File[] files(String folder) {
        File[] in = dir.resolve(folder).toFile().listFiles();
        return in == null ? new File[0] : in;
    }

    /** Sensor diagnostics (90): Settings, Debug, Run diagnostics; the saved report's Send posts it to /v1/diag. */
    @Test
    public void diagnosticsRunThenSendReport() throws Exception {
        start();
        click("Settings");
        click("Debug"); // the DIAGNOSTICS card
        click("diag_run");
        for (int i = 0; i < 60 && z1.Composition.of(controller.get()).root().find("Send report") == null; i++) {
            settle(500);
        }
        click("Send report");
        for (int i = 0; i < 20 && files("diag").length == 0; i++) {
            settle(200);
        }
        assertEquals(1, files("diag").length);
        String text = new String(Files.readAllBytes(files("diag")[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("kind=sensors") && text.contains("\"schema_version\":1"));
        for (int i = 0; i < 20 && new File(ctx.getFilesDir(), "phone-capabilities").list().length > 0; i++) settle(200);
        assertEquals(1, new org.json.JSONObject(server.NidaServer.stateJson()).getJSONObject("capability_reports").length());
        assertEquals(0, new File(ctx.getFilesDir(), "phone-capabilities").list().length); // sent, so no longer kept
    }

    /** A finished experiment run left pending: its Upload on the field test page submits it (TrackUploadJob); its result's Show details shows the details. */
    @Test
    public void pendingExperimentUploadSubmitsTheRun() throws Exception {
        File log = new File(ctx.getExternalFilesDir(null), "gnsslog");
        log.mkdirs();
        String base = "gnss-exp-straight-1000";
        Files.write(new File(log, base + ".csv").toPath(),
                "t_ms,lat,lon,acc\n1000,54.9,23.9,3\n2000,54.9,23.9,3\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(log, base + ".meta.json").toPath(), ("{\"kinds\":\"straight\",\"lat\":0,\"lon\":0,\"radius\":10,"
                + "\"experiment\":\"Straight-line coast\",\"key\":\"straight\"}").getBytes(StandardCharsets.UTF_8));
        start();
        click("Settings");
        click("Debug"); // the DIAGNOSTICS card
        click("debug_gps_test");
        click("Upload");
        for (int i = 0; i < 30 && new File(log, base + ".meta.json").exists(); i++) {
            settle(200);
        }
        assertEquals(1, files("experiments").length);
        assertTrue(!new File(log, base + ".meta.json").exists());
        assertNull(ExperimentScreenKtKt.pendingExperiment());
        click("Alone");
        click("Show details"); // the result's details, key by key (JsonTable; StateResetLambda 8)
        assertTrue(z1.Composition.of(controller.get()).root().find("sde m") != null);
        click("Hide details"); // its label follows (ActionButtonLambda 7)
        assertNull(z1.Composition.of(controller.get()).root().find("sde m"));
    }

    /**
     * The starter of a group sail stops it from the join page's tabs (confirmed with both volume keys): the stop runs
     * through AppStarter mode 1, so the session's stop goes to the server too (POST /v1/session/{sid}/stop; without
     * the join token, hidden data, the server refuses it) and a toast says it stopped or will retry.
     */
    @Test
    public void startersStopAlsoStopsTheSessionAtTheServer() throws Exception {
        String base = ctx.getSharedPreferences("nida", 0).getString("serverUrl", "");
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-21",
                "boat-21", ses.name, ses.joinCode, false, 0, "", false));
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("grpActive", true).putString("grpName", ses.name)
                .putString("grpSessionId", ses.id).commit();
        SessionRegistry.sessions.put(ses.id, new StarterFacts(0, true)); // the access check found this phone the starter
        start();
        click("btn_stop_join");
        Activity activity = controller.get();
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            activity.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_UP));
            activity.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        }
        // The session's stop at the server ends with one of its two toasts (refused, counted as done; or spooled).
        java.util.List<String> toasts = java.util.Arrays.asList(ctx.getString(coach.tack.app.R.string.join_stopped),
                ctx.getString(coach.tack.app.R.string.join_stopping_retry));
        for (int i = 0; i < 50 && !toasts.contains(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            settle(200);
        }
        assertTrue(toasts.contains(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(false, ctx.getSharedPreferences("nida", 0).getBoolean("grpActive", true));
    }

    /** The precise point page's chosen mark: Corrections asks the nearest station for its corrections (UiUpdateLambda 4). */
    @Test
    public void surveyMarkCorrectionsAreFetchedForTheChosenMark() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        GeoMark mark = (GeoMark) SurveyMarks.marks.get(0);
        ctx.getSharedPreferences("nida", 0).edit().putString("surveyMark", mark.code).putString("experimentDate",
                new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date())).commit();
        start();
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Precise point");
        click("btn_survey_corr");
        String station = Stations.nearestStation(mark.lat, mark.lon);
        String none = ctx.getString(coach.tack.app.R.string.scr_rec_no_corr, station, "(");
        none = none.substring(0, none.indexOf('('));
        for (int i = 0; i < 30 && !String.valueOf(ScreenDriver.find(controller.get(), "survey_litpos").text).startsWith(none); i++) {
            settle(200);
        }
        // The stand-in server holds no static log of that station (its base), so the page says why there is no corrected mark.
        String shown = String.valueOf(ScreenDriver.find(controller.get(), "survey_litpos").text);
        assertTrue(shown, shown.startsWith(none));
    }

    /** The home upload card's Send first puts its recording's segments ahead of the queue (UiUpdateLambda 6). */
    @Test
    public void uploadCardSendFirstPutsItsRecordingAhead() throws Exception {
        File water = new File(ctx.getFilesDir(), "water");
        File sails = new File(ctx.getFilesDir(), "recordings");
        File gnss = UploadStatusKt.getGnssLogDir(ctx);
        water.mkdirs();
        sails.mkdirs();
        gnss.mkdirs();
        String rec = "rec-1765700000000";
        Files.write(new File(water, rec + ".jsonl").toPath(), "{\"ms\":1}\n".getBytes());
        Files.write(new File(sails, rec + ".json").toPath(), ("{\"id\":\"" + rec + "\",\"name\":\"" + rec
                + "\",\"startedMs\":" + rec.substring(4) + "}").getBytes());
        Files.write(new File(gnss, "gnss-" + rec + "-202635012.csv").toPath(), "t,x\n1,2\n".getBytes());
        FileCatalog.cachedList = null;
        UploadQueue.paused = true; // the queue waits, so the recording stays queued
        try {
            start();
            click("btn_rename_cancel");
            click("upload_card_send_first");
            String base = UploadQueue.baseName("gnss-" + rec + "-202635012.csv");
            for (int i = 0; i < 20 && !UploadQueue.priorityBases.contains(base); i++) {
                settle(100);
            }
            assertTrue(UploadQueue.priorityBases.contains(base));
        } finally {
            UploadQueue.paused = false; // the queue is shared with the other test classes
        }
    }
}
