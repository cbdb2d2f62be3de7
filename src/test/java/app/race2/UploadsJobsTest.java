package app.race2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import lt.velroren.app.capture.CaptureService;

/** The upload manager's jobs and the kinds that its pages build, from where a user starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UploadsJobsTest {
    Application ctx;
    String url;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        url = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
    }

    @After
    public void down() {
        z1.Composition.disposeAll();
        SailRecorder.stopRecording();
        RaceApiClient.bearerToken = "";
        UploadQueue.serverUrlOverride = null; // the send of what is left points the queue at its server
        server.NidaServer.stop();
    }

    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    android.app.Activity home;

    /** The app opened from its icon, past the boat-name prompt. */
    @SuppressWarnings("unchecked")
    void openHome() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new android.content.ComponentName(ctx, "lt.velroren.app.MainActivity"));
        home = Robolectric.buildActivity((Class<android.app.Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        app.ScreenDriver.settle(300);
        app.ScreenDriver.find(home, "btn_rename_cancel").click();
        app.ScreenDriver.settle(200);
    }

    z1.Node find(String textOrTag) { return app.ScreenDriver.find(home, textOrTag); }

    z1.Node seen(String textOrTag) throws Exception {
        for (int i = 0; i < 100 && z1.Composition.of(home).root().find(textOrTag) == null; i++) settle(50);
        return find(textOrTag);
    }

    void online() {
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance(); // on Wi-Fi
        Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** A raw log of twelve fixes in the gnsslog folder. */
    File rawLog(String name) throws Exception {
        File dir = new File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        File f = new File(dir, name);
        StringBuilder csv = new StringBuilder("t_ms,lat,lon,acc\n");
        for (int i = 0; i < 12; i++) csv.append(1000 + i * 1000).append(",54.9000").append(i % 10).append(",23.9000").append(i % 10).append(",3\n");
        Files.write(f.toPath(), csv.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Whether the stand-in server holds the PPK upload of that name. */
    static boolean uploaded(String name) throws Exception {
        JSONObject ppk = new JSONObject(server.NidaServer.stateJson()).optJSONObject("ppk");
        return ppk != null && ppk.optJSONObject("uploads") != null && ppk.getJSONObject("uploads").has(name);
    }

    /** A coach signed in by e-mail with a session started (MapSyncCoroutine 8). */
    Session coachSession(String name) {
        AuthResult r = (AuthResult) new app.mesh.MapSyncCoroutine(url, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        CredentialStore.getPrefsOrDefault(ctx.getSharedPreferences("nida", Context.MODE_PRIVATE)).edit().putString("userToken", r.token).commit();
        return new RaceApiClient(url).startSession(name, "training", "club", null, null, null, "B7", "dev7", null);
    }

    /** A no-op action, as the screens' own are. */
    static final class Nothing extends cb.j implements bb.a_2, bb.c_2 {
        Nothing() { super(0); }
        @Override public Object b() { return kotlin.Unit.INSTANCE; }
        @Override public Object l(Object value) { return kotlin.Unit.INSTANCE; }
    }

    /**
     * A recording capture sends its heartbeat, and at "Stop and save" the run's finished raw
     * segment goes up through the capture's upload manager (queued, uploaded, marked done).
     */
    @Test
    public void job75_aStoppedCapturesRawSegmentGoesUpThroughItsUploadManager() throws Exception {
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-75").commit();
        File dir = new File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        File segment = new File(dir, "gnss-cap-75.csv");
        StringBuilder csv = new StringBuilder("t_ms,lat,lon,acc\n");
        for (int i = 0; i < 12; i++) csv.append(1000 + i * 1000).append(",54.9000").append(i % 10).append(",23.9000").append(i % 10).append(",3\n");
        Files.write(segment.toPath(), csv.toString().getBytes(StandardCharsets.UTF_8));
        RawGnssRecorder.completedRuns.add(segment); // the raw logger's finished segment (no GNSS measurements under Robolectric)
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance(); // on Wi-Fi
        Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(ctx, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        String device = DeviceIdentity.getDeviceId(ctx);
        JSONObject seen = null;
        for (int i = 0; i < 100 && seen == null; i++) {
            settle(50);
            seen = new JSONObject(server.NidaServer.stateJson()).optJSONObject("capture") == null ? null
                    : new JSONObject(server.NidaServer.stateJson()).getJSONObject("capture").optJSONObject(device);
        }
        assertNotNull(seen);
        assertTrue(seen.getBoolean("recording"));
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Nothing nothing = new Nothing();
        z1.Node dashboard = z1.Composition.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            app.capture2.CaptureDashboardKt.captureDashboard(false, nothing, nothing, null, null, null, nothing, null, null, null, (z1.n_2) composer, 0, 952);
            return kotlin.Unit.INSTANCE;
        }).root();
        dashboard.find("Stop and save").click();
        CallbackSlot.runPending(); // both volume keys confirm the held stop (MainActivity's key handler)
        assertNotNull(Shadows.shadowOf(ctx).getNextStoppedService());
        c.destroy(); // the phone ends the stopped service
        for (int i = 0; i < 400 && ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).getLong("upl_ok_gnss-cap-75.csv", 0L) == 0L; i++) settle(50);
        assertTrue(ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).getLong("upl_ok_gnss-cap-75.csv", 0L) > 0L);
        JSONObject stored = new JSONObject(server.NidaServer.stateJson()).getJSONObject("ppk").getJSONObject("uploads");
        assertTrue(stored.toString(), stored.toString().contains("gnss-cap-75"));
    }

    /**
     * The coach sailing in a session that another was merged into sees it under the coach's
     * screen and moves it back (ActionRunner 4); the list is read again and no longer holds it.
     */
    @Test
    public void job40_aSessionMergedIntoTheCoachsIsListedAndMovedBack() throws Exception {
        online();
        Session main = coachSession("Main");
        Session late = new RaceApiClient(url).startSession("Late", "training", "code", null, null, null, null, null, null);
        new RaceApiClient(url).postJson("/v1/sessions/" + late.id + "/merges", new JSONObject().put("into", main.id));
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, url, System.currentTimeMillis(), main.id, "dev-40",
                "boat-40", main.name, main.joinCode, false, 0, "", false)); // the coach sails in the main session
        openHome();
        find("Settings").click();
        settle(200);
        find("set_coach").click();
        assertEquals("Late \u00b7 " + late.joinCode, seen("merged_" + late.id).text);
        find("btn_move_back_" + late.id).click();
        for (int i = 0; i < 100 && z1.Composition.of(home).root().find("merged_" + late.id) != null; i++) settle(50);
        assertEquals(null, z1.Composition.of(home).root().find("merged_" + late.id));
        assertTrue(!new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(late.id).has("merged_into"));
    }

    /**
     * With a recording still to send, the home page shows what is left (counted by MapSyncCoroutine 4) and its
     * Upload all (RetryUploadAction 0), which counts only what went; the uploads screen's Send now (UiUpdateLambda 2) does the same send.
     */
    @Test
    public void job95_whatIsLeftToSendIsSentFromTheHomeCardAndTheUploadsScreen() throws Exception {
        online();
        rawLog("gnss-left-95.csv");
        openHome();
        assertNotNull(seen("1 hour still to send"));
        server.NidaServer.stop(); // the server is down: nothing goes
        find("Upload all").click();
        assertNotNull(seen("0 uploaded, 1 left"));
        server.NidaServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)), Files.createTempDirectory("nida-server"));
        find("Upload all").click();
        for (int i = 0; i < 200 && z1.Composition.of(home).root().find("1 hour still to send") != null; i++) settle(50);
        assertTrue(server.NidaServer.stateJson(), uploaded("gnss-left-95"));
        find("home_uploads").click();
        seen("uploads_send_now").click();
        assertNotNull(seen("uploads_send_message"));
    }

    /** A field test run still pending (its metadata as its start writes it) is a test still to send on the home card. */
    @Test
    public void job95_aPendingFieldTestIsATestStillToSend() throws Exception {
        File dir = new File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        Files.write(new File(dir, "gnss-exp-straight-95.csv").toPath(), "t_ms,lat,lon,acc\n1000,54.9,23.9,3\n".getBytes());
        Files.write(new File(dir, "gnss-exp-straight-95.meta.json").toPath(), ("{\"kinds\":\"straight\",\"lat\":0,\"lon\":0,"
                + "\"radius\":10,\"experiment\":\"Straight-line coast\",\"key\":\"straight\"}").getBytes());
        openHome();
        assertNotNull(seen("1 test still to send"));
    }

    /**
     * The join page asks the server whether this boat started the session (the access
     * check, MapSyncCoroutine 2); the starter's stop (AppStarter mode 1) then tells the server, whose answer (or its
     * refusal, counted as done) ends in "Stopped.".
     */
    @Test
    public void job28_theStartingBoatsStopAlsoStopsTheSessionAtTheServer() throws Exception {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(url, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        Session ses = new RaceApiClient(url).startSession("Evening", "training", "code", null, null, null, "boat-28", null, null);
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, url, System.currentTimeMillis(), ses.id, "dev-28",
                "boat-28", ses.name, ses.joinCode, false, 0, "", false)); // this boat started it
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("grpActive", true).putString("grpName", ses.name)
                .putString("grpSessionId", ses.id).commit();
        openHome();
        for (int i = 0; i < 100 && !(SessionRegistry.sessions.get(ses.id) instanceof StarterFacts
                && ((StarterFacts) SessionRegistry.sessions.get(ses.id)).starter); i++) settle(50);
        assertTrue(((StarterFacts) SessionRegistry.sessions.get(ses.id)).starter);
        find("btn_stop_join").click();
        settle(300);
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) { // confirmed with both volume keys
            home.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_UP));
            home.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        }
        String stopped = ctx.getString(coach.tack.app.R.string.join_stopped);
        for (int i = 0; i < 100 && !stopped.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) settle(50);
        assertEquals(stopped, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The precise point page's recordings are sent from its list (Send: SurveyActionTask 14), a count in the status. */
    @Test
    public void job86_thePrecisePointPagesRecordingsAreSentFromItsList() throws Exception {
        online();
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        rawLog("gnss-pt1-202635016.csv");
        openHome();
        find("tools_advanced").click();
        settle(200);
        find("Precise point").click();
        settle(300);
        assertNotNull(find("btn_open_gnss-pt1-202635016.csv"));
        find("btn_send_points").click();
        assertEquals("Sending 1 point\u2026", seen("send_points_status").text);
        for (int i = 0; i < 300 && !uploaded("gnss-pt1-202635016"); i++) settle(50);
        assertTrue(server.NidaServer.stateJson(), uploaded("gnss-pt1-202635016"));
    }
}
