package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import kotlin.Unit;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import lt.velroren.app.SailReadyWorker;
import server.NidaServer;
import z1.y0_2;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The running sail's loops (settings long poll, raw log, tack detector, ghost run, sail-ready notice, officer grant), from where a person starts a sail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoopsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private String coachToken;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // an earlier class's sign-in
        app.TestState.reset();
        Shadows.shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void down() throws Exception {
        SailRecorder.stopRecording();
        waitFor(() -> !RawGnssRecorder.isRunning(), 5000); // the sail's raw log ends with it
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(controller.get(), textOrTag).click(); settle(300); }

    private static void waitFor(BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(100);
    }

    /** A coach signs in and starts a training session; the sailor's phone then is not signed in. */
    private Session coachSession(String name) {
        coachToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"), new y0_2<>("pw-1"), null, 8)
                .invokeSuspend(Unit.INSTANCE)).token;
        RaceApiClient.bearerToken = coachToken;
        Session ses = new RaceApiClient(base).startSession(name, "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        return ses;
    }

    /** The coach's console, by plain HTTP. */
    private void coachPost(String path, JSONObject body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + coachToken);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /** The sailor joins the session by its invited code on the join page: the group sail records. */
    private void joinSail(Session ses) throws Exception {
        prefs.edit().putString("boat_id", "Aurora").commit();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode)); // an invite's "Join"
        click("btn_do_join");
        waitFor(() -> root().find("join_tabs") != null, 15000);
        assertTrue(SailRecorder.isRecording());
    }

    /** The sailor's solo sail from the home screen. */
    private void soloSail() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("btn_rename_cancel");
        click("home_start");
        click("btn_start_recording");
        click("pf_gate_start"); // past the pre-start checks
        assertTrue(SailRecorder.isRecording());
    }

    @Test
    public void job23_aShoreMessageReachesTheJoinedSailsHud() throws Exception {
        Session ses = coachSession("Shore");
        joinSail(ses);
        click("btn_hud");
        coachPost("/v1/sessions/" + ses.id + "/settings", new JSONObject().put("message", new JSONObject().put("text", "Come ashore")));
        waitFor(() -> root().find("\ud83d\udce3 Come ashore") != null, 15000); // the sail's settings long poll
        assertNotNull(root().dump(), root().find("shore_message_banner"));
        assertEquals("Come ashore", ((Msg) MessageHandler.latestMessage.getValue()).text);
        MessageHandler.messageFlow.setValue(null); // a later class's sail shows no message
    }

    @Test
    public void job46_aReturnHomeOrderReachesTheBuoyPhoneOfTheSession() throws Exception {
        Session ses = coachSession("Buoys");
        prefs.edit().putString("phoneKind", "buoy").commit();
        joinSail(ses);
        coachPost("/v1/sessions/" + ses.id + "/race/signal", new JSONObject().put("kind", "return_home").put("at_ms", System.currentTimeMillis() + 1_000L));
        app.horn.HornOutputs horn = app.horn.RaceHorn.INSTANCE.getOrCreate(ctx);
        app.dispatch.HornHistory handled = horn.lazyHolder;
        waitFor(() -> { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100L)); // the race clock (the uptime clock) runs on to the order's time
            return handled.keys().keySet().stream().anyMatch(k -> k.startsWith("home-")); }, 15000);
        Snapshot race = (Snapshot) RaceController.raceFlow.getValue();
        assertEquals(ses.id, race.sessionId);
        assertNotNull(race.race.returnHomeAtMs);
        assertTrue(handled.keys().containsKey("home-" + race.race.returnHomeAtMs)); // carried out once, by this buoy phone
        assertTrue(new app.horn.HornOutputs(horn.context).lazyHolder.keys().containsKey("home-" + race.race.returnHomeAtMs)); // kept for the controller after a restart
        RaceController.INSTANCE.clearRace(ses.id); // a later class's sail has no race
    }

    @Test
    public void job46_aHornSoundedNowIsQueuedOnTheRaceClock() throws Exception {
        RaceController.clockSync.offsetMs = System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime() + 30_000L; // the race clock is 30 s ahead of the phone's
        try {
            app.horn.HornOutputs horn = app.horn.RaceHorn.INSTANCE.getOrCreate(ctx);
            int queued = horn.pending.size();
            app.horn.RaceHorn.start(ctx, "S1", "RC", base, app.horn.HornPattern.ONE_SHORT, null, null, null, 448);
            assertEquals(queued + 1, horn.pending.size()); // due hornLeadMs after the race clock's now, not dropped as late
        } finally {
            RaceController.clockSync.offsetMs = null;
            app.horn.RaceHorn.instance = null; // the horn this test queued holds its application
        }
    }

    @Test
    public void job47_aSailorsPhoneCountsDownTheScheduledStart() throws Exception {
        Session ses = coachSession("Start");
        joinSail(ses);
        long start = System.currentTimeMillis() + 6_000L;
        coachPost("/v1/sessions/" + ses.id + "/race/signal", new JSONObject().put("kind", "schedule").put("seq_min", 3).put("start_at_ms", start));
        waitFor(() -> RaceController.raceFlow.getValue() != null
                && Long.valueOf(start).equals(((Snapshot) RaceController.raceFlow.getValue()).race.startAtMs), 15000); // the sail's settings long poll
        settle(1000); // the race clock's job has asked the server for its clock and started counting
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(6_100L)); // the race clock runs on the uptime clock
        android.os.Vibrator vibrator = ctx.getSystemService(android.os.VibratorManager.class).getDefaultVibrator();
        waitFor(() -> java.util.Arrays.equals(new long[] {0, 900}, Shadows.shadowOf(vibrator).getPattern()), 5000);
        assertTrue(java.util.Arrays.equals(new long[] {0, 900}, Shadows.shadowOf(vibrator).getPattern())); // the gun
        RaceController.INSTANCE.clearRace(ses.id); // a later class's sail has no race
    }

    @Test
    public void sailReady_aStoppedSessionSailIsHandedToTheSailReadyWorkUnderItsOwnName() throws Exception {
        Session ses = coachSession("Evening");
        joinSail(ses);
        long now = SailRecorder.startedAtMs; // the app's clock
        for (int i = 0; i < 3; i++) SailRecorder.locationSender.report(54.9 + i * 0.0001, 23.9, 3, now + i * 1_000L);
        String rec = SailRecorder.sessionTag();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true));
        click("btn_confirm_stop_notification"); // "Stop & save"
        t6.p_2 work = l6.p_2.T(ctx).c.v();
        java.util.function.Supplier<t6.o_2> spec = () -> work.k("sail-ready-" + rec).isEmpty() ? null : work.j(work.k("sail-ready-" + rec).get(0).a);
        waitFor(() -> spec.get() != null && (spec.get().k > 0 || spec.get().b.isFinished()), 30000); // run once the sail is saved
        assertEquals(SailReadyWorker.class.getName(), spec.get().c);
        assertEquals(rec, spec.get().e.getString("rec"));
        assertTrue(spec.get().k > 0 || spec.get().b.isFinished()); // looked at: told, or asked again later
    }

    @Test
    public void officerGrant_theSailsMeshTickFetchesTheCoachsGrant() throws Exception {
        Session ses = coachSession("Race");
        RaceApiClient.bearerToken = coachToken; // the coach's phone sails in its own session, signed in
        CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", coachToken).commit(); // kept as sign-in keeps it
        prefs.edit().putString("phoneKind", "coach").commit();
        java.security.Security.addProvider(new keystore.AndroidKeyStoreProvider()); // built in on a phone
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) ctx.getSystemService("connectivity");
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Shadows.shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.wifi.aware", true); // a phone with Wi-Fi Aware
        Shadows.shadowOf(ctx).grantPermissions("android.permission.NEARBY_WIFI_DEVICES");
        ui.ToggleComposable.officerId = null;
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(5)); // past an earlier class's grant refresh
        joinSail(ses);
        assertEquals(ses.id, app.mesh.MeshRelay.sessionId); // the sail's mesh, in its session
        waitFor(() -> ui.ToggleComposable.isValidId(ui.ToggleComposable.officerId), 15000); // the relay's tick, every 5 s
        assertTrue(ui.ToggleComposable.isValidId(ui.ToggleComposable.officerId)); // the server's root key came with the grant
        SailRecorder.stopRecording();
        assertFalse(app.mesh.MeshRelay.active);
    }

    @Test
    public void mesh_aFailedWifiAwareAttachIsTriedAgainAfterItsBackOff() throws Exception {
        Shadows.shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.wifi.aware", true);
        Shadows.shadowOf(ctx).grantPermissions("android.permission.NEARBY_WIFI_DEVICES");
        android.net.wifi.aware.WifiAwareManager manager = (android.net.wifi.aware.WifiAwareManager) ctx.getSystemService("wifiaware");
        org.robolectric.shadows.ShadowWifiAwareManager aware = Shadows.shadowOf(manager);
        aware.setAvailable(true);
        joinSail(coachSession("Mesh"));
        int attached = app.mesh.MeshRelay.attachCount.get();
        new app.mesh.AwareAttachCallback(ctx).onAttachFailed(); // Wi-Fi Aware answers the sail's attach with a failure
        aware.setWifiAwareSession(org.robolectric.shadows.ShadowWifiAwareManager.newWifiAwareSession(manager, new android.os.Binder(), 1));
        aware.setSessionDetached(true); // the next attach is answered with that session
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // the 4 s back-off
        assertEquals(attached + 1, app.mesh.MeshRelay.attachCount.get()); // attached again
    }

    @Test
    public void vision_theSailsCameraDeniedCardAsksForTheCamera() throws Exception {
        prefs.edit().putBoolean("vision_enabled", true).commit(); // the camera page's "Use the camera"
        soloSail();
        ScreenDriver.find(controller.get(), "camera_denied_card").find(ctx.getString(coach.tack.app.R.string.ui_allow_camera)).click(); // ContentLambda 17
        settle(300);
        assertEquals("android.permission.CAMERA", Shadows.shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void rawLog_aSailKeepsItsRawGnssLogUnderItsOwnNameUntilItStops() throws Exception {
        soloSail();
        String tag = SailRecorder.sessionTag();
        waitFor(() -> SailRecorder.rawState != 0, 8000); // the runner's first look, 2 s in
        assertTrue(RawGnssRecorder.isRunning());
        assertEquals(RawGnssRecorder.runId, SailRecorder.rawState);
        assertEquals(tag, RawGnssRecorder.runLabel);
        SailRecorder.stopRecording();
        waitFor(() -> !RawGnssRecorder.isRunning(), 5000);
        assertFalse(RawGnssRecorder.isRunning());
    }

    @Test
    public void storage_aSailsRawLogRunnerWatchesTheDiskAndALowOneOpensTheLowStorageEpisode() throws Exception {
        soloSail();
        app.race2.StopRegistry.INSTANCE.clear();
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 75_000, 75_000); // 292 MB left
        waitFor(() -> app.race2.StopRegistry.codes.containsKey("low_storage"), 8000); // the runner's next pass
        assertTrue(app.race2.StopRegistry.codes.containsKey("low_storage"));
        waitFor(() -> root().find("storage_notice") != null, 5000); // the sail page's notice, composed from the storage state
        assertNotNull(root().find("storage_notice"));
        assertTrue(RawGnssRecorder.isRunning()); // a low disk warns; it does not stop the log
    }

    @Test
    public void turns_aHeelFlipOfTheSailIsCountedAsATack() throws Exception {
        SensorManager sensors = SensorHub.sensorManager != null ? SensorHub.sensorManager
                : (SensorManager) ctx.getSystemService(android.content.Context.SENSOR_SERVICE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        Shadows.shadowOf(sensors).addSensor(gravity);
        Shadows.shadowOf(sensors).addSensor(rotation);
        soloSail();
        SailRecorder.sensorListener.onAccuracyChanged(rotation, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        long t0 = System.nanoTime();
        for (int i = 0; i < 8000; i++) { // 80 s at 100 Hz, a tack every 20 s: heel 15 degrees to one side, then the other
            long t = t0 + i * 10_000_000L;
            if (i % 50 == 0) {
                SensorHub.sensors.get(Sensor.TYPE_ROTATION_VECTOR).listener.onSensorChanged(SensorEventBuilder.newBuilder()
                        .setSensor(rotation).setValues(new float[] {0f, 0f, 0f, 1f}).setTimestamp(t).build());
            }
            double side = (i / 2000) % 2 == 0 ? 1 : -1, into = i % 2000;
            double heel = into < 100 ? side * (-15 + 30 * into / 100.0) : side * 15 + 2 * Math.sin(i / 30.0); // a 1 s flip
            float x = (float) (9.81 * Math.sin(Math.toRadians(heel))), z = (float) (9.81 * Math.cos(Math.toRadians(heel)));
            SensorHub.sensors.get(Sensor.TYPE_GRAVITY).listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(gravity)
                    .setValues(new float[] {x, 0f, z}).setTimestamp(t).build()); // as the platform hands each sensor's events to its listener
        }
        waitFor(() -> ((SailSnapshot) SailRecorder.state.getValue()).tackCount > 0, 5000); // the sail's loop drains the events
        assertTrue(((SailSnapshot) SailRecorder.state.getValue()).tackCount >= 1);
    }

    @Test
    public void job34_aGhostCourseIsMarkedOnTheDrillsPageSavedAndArmed() throws Exception {
        prefs.edit().putBoolean("drills", true).commit(); // the Drills tile of the settings
        soloSail();
        long now = SailRecorder.startedAtMs;
        click("btn_back"); // home, the sail still recording
        click("tools_advanced");
        click("Drills");
        root().find("field_ghost_name").type("Bay run");
        for (int i = 0; i < 2; i++) {
            SailRecorder.locationSender.report(55.7, 21.1 + i * 0.01, 3, now + i * 60_000L); // out at each mark
            settle(100);
            click("btn_ghost_mark"); // "Mark at the boat"
        }
        click("btn_ghost_save");
        assertNotNull(root().dump(), root().find("Bay run")); // the course's card
        click("sw_ghost_arm"); // "Arm the ghost"
        GhostCourse armed = GhostCourseStore.getArmedCourse(ctx);
        assertEquals("Bay run", armed.name);
        assertEquals(2, armed.gates.size());
        assertEquals(21.11, ((GhostGate) armed.gates.get(1)).lon, 1e-9);
    }

    @Test
    public void ghost_anArmedCourseIsRunAgainstTheSailsFixesAndEndsWithIt() throws Exception {
        java.util.List<GhostGate> gates = java.util.Arrays.asList(new GhostGate(55.7, 21.1), new GhostGate(55.7, 21.11));
        GhostCourseStore.importGhostCourses(ctx, new app.ui.state.SwitchLambda(15, new GhostCourse("gc-1", "Bay run", gates, 20.0, 1800000L,
                System.currentTimeMillis(), null)));
        new d4.c_2(ctx, 13, GhostCourseStore.loadCourses(ctx).courses.get(0)).invoke(true); // the card's "Arm the ghost"
        soloSail();
        waitFor(() -> GhostVoice.INSTANCE.getMarks().getValue() != null, 5000);
        assertEquals("gc-1", ((GhostCourse) GhostVoice.INSTANCE.getMarks().getValue()).id);
        long now = SailRecorder.startedAtMs;
        for (int i = 0; i <= 30; i++) SailRecorder.locationSender.report(55.7, 21.0995 + i * 0.0004, 5, now + i * 5000L);
        waitFor(() -> GhostCourseStore.getArmedCourse(ctx).best != null, 5000); // a first lap is the best
        assertNotNull(GhostCourseStore.getArmedCourse(ctx).best);
        SailRecorder.stopRecording();
        assertNull(GhostVoice.INSTANCE.getMarks().getValue());
        assertNull(GhostVoice.INSTANCE.getSession());
    }
}
