package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The values, holders and small classes of app/race2 as the jobs that use them run, from where a person starts them. */
@RunWith(RobolectricTestRunner.class)
public class ValuesJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;
    private String coachToken = "";
    private java.nio.file.Path dir;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, dir = Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        GhostVoice.reset();
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        SailRecorder.stopRecording();
        GhostVoice.reset();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        RecordingUploader.lockScreenAllowed = true; // as an app start finds them
        app.distress.SosManager.sessionReady = false;
        StateFlags.openRecordingCount.k(null, 0); // a nida.openRecording a test sent would open the recordings again
        UploadQueue.uploads.clear(); // the queue is shared with the other test classes
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() {
        return z1.Composition.of(controller.get()).root();
    }

    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(50);
    }

    private void soloSail() {
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.SOLO, base, System.currentTimeMillis(), "", "", "LTU 7", "", "", false,
                0, "", false));
    }

    @Test
    public void job19_theSoloPageShowsTheSmoothedAccuracyOfTheFixes() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        soloSail();
        long now = System.currentTimeMillis();
        for (int i = 0; i < 5; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 4, now + i * 1_000L);
        Double sigma = ((SailSnapshot) SailRecorder.state.getValue()).onDeviceSigmaM;
        assertNotNull(sigma);
        start();
        ScreenDriver.find(controller.get(), "gps_accuracy_red"); // no GPS fix of its own yet: the red light
        ScreenDriver.find(controller.get(), "btn_pro_details").click();
        settle(300);
        assertNotNull(ScreenDriver.find(controller.get(), "Smoothed"));
        ScreenDriver.find(controller.get(), String.format("±%.1f m", sigma));
    }

    @Test
    public void job34_aRunningGhostShowsItsLiveLineOnTheSailPage() throws Exception {
        java.util.List<GhostGate> gates = java.util.Arrays.asList(new GhostGate(55.7, 21.1), new GhostGate(55.7, 21.11));
        new app.join2.SessionActionTask(ctx, new bb.a_2() { @Override public Object invoke() { return kotlin.Unit.INSTANCE; } },
                new z1.y0_2<>("Bay run"), "Course", new z1.y0_2<>(gates), new z1.y0_2<>(20), new z1.y0_2<>(false)).invoke(); // "Save"
        GhostCourse course = (GhostCourse) GhostCourseStore.loadCourses(ctx).courses.get(0);
        new d4.c_2(ctx, 13, course).invoke(true); // the course card's "Arm the ghost"
        soloSail();
        waitFor(() -> GhostVoice.INSTANCE.getStatus().getValue() != null, 5000);
        start();
        assertEquals("Level with your ghost.", ScreenDriver.find(controller.get(), "ghost_live").text);
        ScreenDriver.find(controller.get(), "Mark 1.");
    }

    @Test
    public void job27_anInterruptedGroupRunWhoseSessionEndedIsSavedWithoutAsking() throws Exception {
        AuthResult r = (AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        new RaceApiClient(base).postJson("/v1/session/" + ses.id + "/stop", new org.json.JSONObject()); // the coach ends it
        long start = System.currentTimeMillis() - 300_000L;
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("GROUP", ses.id, "Evening", "LTU 7", ses.joinCode, base, start,
                "rec-" + start, start + 240_000L, 200));
        start();
        waitFor(() -> ActiveRunStore.readMarker(prefs) == null, 8000);
        assertNull(ActiveRunStore.readMarker(prefs));
        settle(300);
        assertNull(root().find("interrupted_run"));
    }

    @Test
    public void job27_aRunThatDiedIsReportedWithItsProcessExit() throws Exception {
        long start = System.currentTimeMillis() - 300_000L;
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("SOLO", "", "", "LTU 7", "", base, start, "rec-" + start,
                start + 240_000L, 200));
        Shadows.shadowOf(ctx.getSystemService(android.app.ActivityManager.class)).addApplicationExitInfo( // Android's record of the death
                org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setProcessName(ctx.getPackageName())
                        .setReason(android.app.ApplicationExitInfo.REASON_ANR).setTimestamp(start + 250_000L).setDescription("Input dispatching timed out")
                        .setTraceInputStream(new java.io.ByteArrayInputStream("\"main\" prio=5 tid=1 Blocked".getBytes())).build());
        start();
        java.io.File diag = dir.resolve("diag").toFile();
        waitFor(() -> diag.list() != null && diag.list().length > 0, 8000);
        String text = new String(Files.readAllBytes(diag.listFiles()[0].toPath()), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(text, text.contains("kind=recording_died") && text.contains("died without stop()"));
        assertTrue(text, text.contains("exit ANR status=0") && text.contains("desc='Input dispatching timed out'"));
        assertTrue(text, text.contains("--- ANR trace (top) ---\n\"main\" prio=5 tid=1 Blocked"));
    }

    @Test
    public void job32_withMilesAnHourTheHudGivesDistancesInMiles() {
        assertEquals("mi", app.join2.HudKt.formatValue("dist", 3218.688, "mph").L);
        assertEquals("2.00", app.join2.HudKt.formatValue("dist", 3218.688, "mph").H);
        assertEquals("km", app.join2.HudKt.formatValue("dist", 3218.688, "knots").L);
    }

    @Test
    public void job93_aCorrectedSailsPreciseButtonIsOffWithItsReason() throws Exception {
        java.util.List fixes = java.util.Arrays.asList(new LocalFix(54.9, 23.9, 1000L), new LocalFix(54.9001, 23.9, 2000L));
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-93c", "Solo", 1000L, "auto", fixes, fixes, true, 0.0, "", "Aurora",
                "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        ScreenDriver.find(controller.get(), "rec_card_sail-93c").click();
        settle(300);
        assertFalse(ScreenDriver.find(controller.get(), "rec_refine").enabled);
        ScreenDriver.find(controller.get(), "Synced, 2 points corrected");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job57_aCaptureRunCountsAsRecordingForTheLockScreenAndTheSosKeys() throws Exception {
        start();
        assertFalse(RecordingUploader.lockScreenAllowed);
        Intent record = new Intent().setComponent(new ComponentName(ctx, "lt.velroren.app.capture.CaptureService")).putExtra("record", true);
        org.robolectric.android.controller.ServiceController<android.app.Service> service = Robolectric.buildService(
                (Class<android.app.Service>) Class.forName("lt.velroren.app.capture.CaptureService"), record).create().startCommand(0, 1);
        waitFor(() -> RecordingUploader.lockScreenAllowed, 5000);
        assertTrue(RecordingUploader.lockScreenAllowed); // MainActivity shows over the lock screen while the capture runs
        assertTrue(app.distress.SosManager.sessionReady); // and the volume keys' SOS is ready (NidaApp)
        service.destroy();
        waitFor(() -> !RecordingUploader.lockScreenAllowed, 5000);
        assertFalse(RecordingUploader.lockScreenAllowed);
    }

    @Test
    public void job19_withoutAGpsFixForAMinuteTheWatchdogRegistersTheLocationUpdatesAgain() throws Exception {
        soloSail();
        android.location.Location gps = new android.location.Location("gps");
        gps.setLatitude(54.0);
        gps.setLongitude(24.0);
        gps.setAccuracy(4f);
        gps.setTime(System.currentTimeMillis());
        SailRecorder.INSTANCE.onLocation(gps);
        assertTrue(SailRecorder.retryBackoff.getActive());
        SailRecorder.retryBackoff.armedAtValueMs -= 61_000L; // the last GPS fix came a minute ago
        waitFor(() -> AppLog.recentLines(50).contains("watchdog kick 1: REREGISTER"), 12000);
        assertTrue(AppLog.recentLines(50), AppLog.recentLines(50).contains("watchdog kick 1: REREGISTER"));
        SailRecorder.retryBackoff.lastAttemptAtMs -= 121_000L; // still none two minutes later
        waitFor(() -> AppLog.recentLines(50).contains("watchdog kick 2: REREGISTER_GAP"), 12000);
        assertNull(SailRecorder.locationListener);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // registered again after a second's gap
        assertNotNull(SailRecorder.locationListener);
    }

    @Test
    public void job46_theCrewCardTellsTheHornOfTheCommitteeBoat() throws Exception {
        AuthResult r = (AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        RaceApiClient committee = new RaceApiClient(base);
        committee.joinSession(ses.joinCode, null);
        committee.declareBoat(ses.id, "RC", new org.json.JSONObject().put("display_name", "Committee"));
        committee.postJson("/v1/sessions/" + ses.id + "/boats/RC/state", new org.json.JSONObject().put("state", "joined")
                .put("horn", new org.json.JSONObject().put("on", true).put("ok", false))); // its horn is on but does not sound
        RaceApiClient boat = new RaceApiClient(base);
        boat.joinSession(ses.joinCode, null);
        boat.declareBoat(ses.id, "LTU 7", new org.json.JSONObject().put("display_name", "LTU 7"));
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev7", "LTU 7",
                "Evening", ses.joinCode, false, 0, "", false));
        start();
        waitFor(() -> root().find("Committee") != null, 5000);
        ScreenDriver.find(controller.get(), "crew_card").click(); // the crew's list with each boat's state
        settle(300);
        String crew = root().dump();
        assertTrue(crew, crew.contains("horn down"));
    }

    @Test
    public void job93_aSessionSailsResendTakesItsCorrectedTrackBack() throws Exception {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        SessionTokenStore.tokens.put(ses.id, http("GET", "/v1/join/" + ses.joinCode, null, null, null).getString("join_token"));
        java.util.List fixes = java.util.Arrays.asList(new LocalFix(54.9, 23.9, 1000L), new LocalFix(54.9001, 23.9, 2000L));
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-93s", "Evening", 1000L, "auto", fixes, new java.util.ArrayList(), false,
                0.0, ses.id, "Aurora", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        ScreenDriver.find(controller.get(), "rec_card_sail-93s").click();
        settle(300);
        ScreenDriver.find(controller.get(), "rec_sync").click();
        for (int i = 0; i < 40 && root().find("Synced, 2 points corrected") == null; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the poll's waits
            settle(200);
        }
        ScreenDriver.find(controller.get(), "Synced, 2 points corrected"); // the boat's track back from the session (BackgroundJob 12)
    }

    @Test
    public void job16_aBoatNameTheCoachPushesIsAppliedAndToldWhileTheInviteWaitRuns() throws Exception {
        AuthResult r = (AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        coachToken = r.token;
        String join = http("GET", "/v1/join/" + ses.joinCode, null, null, null).getString("join_token");
        http("POST", "/v1/sessions/" + ses.id + "/boats/B16", new org.json.JSONObject().put("declare", true).put("display_name", "B16"),
                join, "dev-16"); // this phone joins as B16
        http("POST", "/v1/sessions/" + ses.id + "/boats/B16", new org.json.JSONObject().put("display_name", "Aurora"),
                null, null); // the coach renames the boat
        prefs.edit().putString("deviceUuid", "dev-16").putString("boatId", "B16").commit();
        org.robolectric.android.controller.ServiceController<lt.velroren.app.PreJoinWaitService> svc = Robolectric.buildService(
                lt.velroren.app.PreJoinWaitService.class, new Intent().putExtra("sessionName", "Evening")).create().startCommand(0, 1);
        waitFor(() -> "AURORA".equals(prefs.getString("boatId", null)), 10000);
        svc.destroy();
        assertEquals("AURORA", prefs.getString("boatId", null)); // kept as boat ids are
        assertEquals("Coach renamed this boat to \u201cAurora\u201d", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getLong("namePushAckMs", 0L) > 0L);
    }

    @Test
    public void job24_aCoachsPauseOfTheCaptureBoatIsToldAndTaken() throws Exception {
        AuthResult r = (AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        coachToken = r.token;
        http("POST", "/v1/sessions/" + ses.id + "/boats/B24/pause", new org.json.JSONObject(), null, null); // the coach pauses B24
        CredentialStore.getPrefsOrDefault(prefs).edit().putString("ingest_token", "cap-tok-24").commit(); // capture settings
        prefs.edit().putString("boatId", "B24").commit();
        start(); // the app is open while the capture runs
        org.robolectric.android.controller.ServiceController<lt.velroren.app.capture.CaptureService> service =
                Robolectric.buildService(lt.velroren.app.capture.CaptureService.class).create().startCommand(0, 1);
        String told = ctx.getString(coach.tack.app.R.string.cap_svc_coach_paused_boat);
        long end = System.currentTimeMillis() + 40_000L;
        while (!told.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(11)); // the next heartbeat comes due
            settle(1000);
        }
        assertEquals(told, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(service.get().paused);
        for (String step : new String[] {"top_settings", "set_coach"}) ScreenDriver.waitFor(controller.get(), step).click();
        assertNotNull(ScreenDriver.waitFor(controller.get(), "coach_control_banner").find("\uD83E\uDDD1\u200D\uD83C\uDFEB " + told)); // the coach control banner tells it
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        settle(300);
        assertNull(root().find("coach_control_banner")); // taken down after 15 s
        service.destroy();
    }

    @Test
    public void job95_theHomeUploadsCardTellsWhatStillWaits() throws Exception {
        java.io.File gnss = UploadStatusKt.getGnssLogDir(ctx);
        gnss.mkdirs();
        Files.write(new java.io.File(gnss, "gnss-rec-1765900000000-202635012.csv").toPath(), ("t,x\n" + "1,2\n".repeat(80)).getBytes());
        Files.write(new java.io.File(gnss, "gnss-rec-1765900000000-202635012.meta.json").toPath(), "{\"mode\":\"ppk\"}".getBytes());
        NidaServer.stop(); // the phone is offline: the file waits
        start();
        UploadQueue.wake(UploadQueue.INSTANCE, ctx, "segment closed", base, 0); // as a closed raw segment wakes it
        waitFor(() -> !UploadQueue.snapshot().files.isEmpty(), 5000);
        controller.recreate();
        settle(500);
        ScreenDriver.find(controller.get(), "1 sails \u00b7 0 readings \u00b7 0 unsent");
        UploadQueue.uploads.clear(); // the queue is shared with the other test classes
    }

    @Test
    public void job95_aRecordingsHourRowsTellTheirUploadToTheServer() throws Exception {
        java.io.File water = new java.io.File(ctx.getFilesDir(), "water");
        java.io.File sails = new java.io.File(ctx.getFilesDir(), "recordings");
        java.io.File gnss = UploadStatusKt.getGnssLogDir(ctx);
        water.mkdirs();
        sails.mkdirs();
        gnss.mkdirs();
        for (String rec : new String[]{"rec-1765900000000", "rec-1765800000000"}) {
            Files.write(new java.io.File(water, rec + ".jsonl").toPath(), "{\"ms\":1}\n".getBytes());
            Files.write(new java.io.File(sails, rec + ".json").toPath(), ("{\"id\":\"" + rec + "\",\"name\":\"" + rec
                    + "\",\"startedMs\":" + rec.substring(4) + "}").getBytes());
            Files.write(new java.io.File(gnss, "gnss-" + rec + "-202635012.csv").toPath(), ("t,x\n" + "1,2\n".repeat(80)).getBytes());
            Files.write(new java.io.File(gnss, "gnss-" + rec + "-202635012.meta.json").toPath(), "{\"mode\":\"ppk\"}".getBytes());
        }
        NidaServer.stop(); // offline: the hours wait in the queue
        FileCatalog.cachedList = null;
        start();
        UploadQueue.wake(UploadQueue.INSTANCE, ctx, "segment closed", base, 0);
        waitFor(() -> UploadQueue.snapshot().files.size() == 2, 5000);
        controller.recreate();
        settle(300);
        ScreenDriver.find(controller.get(), "btn_rename_cancel").click();
        settle(300);
        ScreenDriver.find(controller.get(), "upload_card_others").click();
        settle(300);
        String page = root().dump();
        UploadQueue.uploads.clear(); // the queue is shared with the other test classes
        assertTrue(page, page.contains("server: waiting 0 %"));
    }

    @Test
    public void job31_aSavedSailsSummaryKeepsItsFastest500Metres() throws Exception {
        long start = System.currentTimeMillis() - 600_000L;
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.SOLO, base, start, "", "", "LTU 7", "", "", false, 0, "", false));
        for (int i = 0; i < 20; i++) SailRecorder.locationSender.report(54.0 + i * 0.0003, 24.0, 3, start + i * 5_000L); // 33 m a fix
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true)); // the notification's stop
        settle(300);
        ScreenDriver.find(controller.get(), "btn_confirm_stop_notification").click(); // "Stop & save"
        waitFor(() -> !SailCache.loadRecent(ctx, 10).isEmpty(), 5000);
        Summary sail = (Summary) SailCache.loadRecent(ctx, 10).get(0);
        assertNotNull(sail.best500Kn);
        assertEquals(33.4 / 5 * 3600 / 1852, sail.best500Kn, 0.3); // 6.7 m/s
        assertNull(sail.bestNmKn); // 630 m do not cover a mile
    }

    @Test
    public void job20_aMeshSailWithNoOneInReachSaysItWaits() throws Exception {
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "", "dev7", "LTU 7", "Bay",
                "ABC123", false, 0, "", false)); // a sail over the mesh alone
        start();
        assertEquals("Status: No signal \u00b7 ABC123", ScreenDriver.find(controller.get(), "join_status").text);
    }

    @Test
    public void job19_aLocationPermissionGrantedInTheSettingsShowsOnReturnToTheSoloPage() throws Exception {
        soloSail();
        start();
        ScreenDriver.find(controller.get(), "Location permission is needed.");
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION); // granted in the app's settings
        controller.pause().stop();
        controller.restart().resume();
        settle(300);
        assertNull(root().dump(), root().find("Location permission is needed."));
    }

    /** A plain HTTP call to the stand-in server with the coach's bearer when no join token is given. */
    private org.json.JSONObject http(String method, String path, org.json.JSONObject body, String joinToken, String fleetId) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (joinToken != null) c.setRequestProperty("X-Join-Token", joinToken);
        else if (!coachToken.isEmpty()) c.setRequestProperty("Authorization", "Bearer " + coachToken);
        if (fleetId != null) c.setRequestProperty("X-Fleet-Id", fleetId);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }
}
