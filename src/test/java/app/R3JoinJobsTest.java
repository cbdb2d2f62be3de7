package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.net.wifi.aware.PeerHandle;
import android.os.Looper;
import app.mesh.MeshRelay;
import app.race2.*;
import coach.tack.app.R;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import server.NidaServer;

/** Pieces of app.join2 that only now have their builders, each from where a person starts it. */
@RunWith(RobolectricTestRunner.class)
public class R3JoinJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
        LocationState.stopUpdates();
    }

    @After
    public void down() throws Exception {
        ExperimentScreenKtKt.setCancelled(true); // a field test run ends at its next second
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle(100);
        if (controller != null) controller.pause().stop().destroy();
        RawGnssRecorder.stop();
        SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private z1.Node waitFor(String textOrTag) throws Exception { return ScreenDriver.waitFor(controller.get(), textOrTag); }

    private void online() {
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The coach signs in on the account page (the server's first account, coach of NIDA). */
    private void signInAsCoach() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("home_account");
        for (String[] f : new String[][]{{"Email", "coach@example.org"}, {"Password", "pw-1"}}) {
            for (z1.Node n : root().findAll(f[0])) if (n.onValueChange != null) n.type(f[1]);
        }
        click("Sign in");
        long end = System.currentTimeMillis() + 15000;
        while (!((AccountState) tack.SessionStore.SESSION.getValue()).isSignedIn() && System.currentTimeMillis() < end) settle(100);
    }

    /** One raw epoch of six satellites, as the GNSS chip hands it to the recorder. */
    private static GnssMeasurementsEvent epoch() {
        List<GnssMeasurement> sats = new ArrayList<>();
        for (int svid = 1; svid <= 6; svid++) {
            GnssMeasurement m = new GnssMeasurement();
            m.setSvid(svid);
            m.setConstellationType(1);
            m.setCn0DbHz(40);
            m.setState(1);
            m.setCarrierFrequencyHz(1.57542e9f);
            sats.add(m);
        }
        return new GnssMeasurementsEvent.Builder().setClock(new android.location.GnssClock()).setMeasurements(sats).build();
    }

    /**
     * The field test asks for location through the prompt, shows the live signal, keeps its grid choices, keeps the
     * screen on while a test runs and sends the raw log so far each minute of the run.
     */
    @Test
    public void job91_aFieldTestRunKeepsTheScreenOnAndSendsItsRawLogAsItGoes() throws Exception {
        online();
        open(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        click("Debug");
        click("debug_gps_test");
        click("location_explain_continue");
        ScreenDriver.allowPermissions(controller.get());
        assertTrue(LocationState.isGpsActive());
        click("Fleet");
        click("5"); // five grid columns
        assertEquals(5, prefs.getInt("gridCols", 0));
        click("I am on the mark"); // the grid is laid on the point (PreferenceActions 15)
        assertTrue(prefs.getBoolean("gridOnPoint", false));
        find("On the mark \u2713"); // its label follows (ActionButtonLambda 6)
        click("btn_change_test_type");
        click("Alone");
        find(ctx.getString(R.string.exp_live_signal));
        find("Straight line").parent.parent.find("Run test").click();
        settle(300);
        android.view.View content = ((android.view.ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content.getKeepScreenOn());
        for (int i = 0; i < 40; i++) RawGnssRecorder.measurementCallback.onGnssMeasurementsReceived(epoch());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the run's first minute
        JSONObject uploads = null;
        for (int i = 0; i < 100 && (uploads == null || uploads.length() == 0); i++, settle(100)) {
            uploads = new JSONObject(NidaServer.stateJson()).optJSONObject("ppk") == null ? null
                    : new JSONObject(NidaServer.stateJson()).getJSONObject("ppk").optJSONObject("uploads");
        }
        assertNotNull(uploads);
        assertTrue(uploads.toString(), uploads.keys().next().startsWith("gnss-exp-straight-"));
        click("btn_back"); // leaving the page mid-run lets the screen go off (distress.KeepScreenOnEffectFactory 2)
        assertFalse(content.getKeepScreenOn());
    }

    /** A running field test's elapsed time moves on each second. */
    @Test
    public void job91_aRunningFieldTestsElapsedTimeMovesOn() throws Exception {
        online();
        open(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        click("Debug");
        click("debug_gps_test");
        click("location_explain_continue");
        ScreenDriver.allowPermissions(controller.get());
        click("Fleet");
        click("btn_change_test_type");
        click("Alone");
        find("Straight line").parent.parent.find("Run test").click();
        settle(300);
        String before = z1.Composition.of(controller.get()).root().dump();
        settle(2100); // the wall clock's two seconds
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle(100);
        String after = z1.Composition.of(controller.get()).root().dump();
        assertTrue(after, before.contains("0:00 \u00b7") && !after.contains("0:00 \u00b7"));
    }

    /** The coach arms the fleet test; a phone joined on the field test page runs the hold test, then the armed test, whose result card shows. */
    @Test
    public void aPhoneJoinedToTheFleetRunsTheArmedTest() throws Exception {
        online();
        RaceApiClient.bearerToken = new RaceApiClient(base).postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org")
                .put("password", "pw-1")).getString("token");
        new RaceApiClient(base).postJson("/v1/fleet/arm", new JSONObject().put("session", "Harbour hold").put("start_in_s", 0)
                .put("duration_s", 3).put("lat", 54.9).put("lon", 23.9).put("radius", 5).put("kinds", "still,point"));
        PrefsStore.prefs(ctx).edit().putInt("holdMin", 0).commit();
        open(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        click("Debug");
        click("debug_gps_test");
        click("location_explain_continue");
        ScreenDriver.allowPermissions(controller.get());
        click("Fleet");
        for (z1.Node n : find("Join").parent.children) if (n.onValueChange != null) n.type("NIDA"); // the fleet code
        click("Join"); // the hold test starts at once and, at 0 minutes, ends at once
        for (int i = 0; i < 20 && !"fleet".equals(ExperimentScreenKtKt.getActiveKey()); i++, settle(100)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the command's 5 s poll
        }
        assertEquals("fleet", ExperimentScreenKtKt.getActiveKey()); // the armed command started the run keyed "fleet"
        for (int i = 0; i < 40; i++) RawGnssRecorder.measurementCallback.onGnssMeasurementsReceived(epoch());
        for (int i = 0; i < 100 && root().findAll("positions: no positions in the data").size() < 2; i++, settle(100)) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the run's seconds
        }
        // the hold step's result card and the fleet card's
        assertEquals(root().dump(), 2, root().findAll("positions: no positions in the data").size());
        // the point run's solve, read from the server by the run's name (MapSyncCoroutine 24)
        for (int i = 0; i < 50 && root().findAll("no positions in the log").isEmpty(); i++) settle(100);
        assertFalse(root().dump(), root().findAll("no positions in the log").isEmpty());
        JSONObject experiments = new JSONObject(NidaServer.stateJson()).getJSONObject("ppk").getJSONObject("experiments");
        JSONObject submitted = null;
        for (String k : (Iterable<String>) experiments::keys) {
            if (experiments.getJSONObject(k).getString("experiment").endsWith("Harbour hold")) submitted = experiments.getJSONObject(k);
        }
        assertEquals("still,point", submitted.getString("kind")); // the command's session (after the phone's name) and kinds
    }

    /** The join page asks for location; a session heard on the fleet mesh is listed there, a tap joins it by its code, kept as started offline. */
    @Test
    public void job21_aSessionHeardOnTheMeshIsJoinedFromTheJoinPage() throws Exception {
        MeshRelay.selfBoat = "Boreas"; // a boat of a session started offline beacons
        MeshRelay.boatCode = "HEARD7";
        MeshRelay.boatName = "Harbour";
        MeshRelay.startedOffline = true;
        byte[] heard = MeshRelay.buildBeacon();
        MeshRelay.selfBoat = MeshRelay.boatCode = MeshRelay.boatName = "";
        MeshRelay.startedOffline = false;
        MeshRelay.handleBeacon(ReflectionHelpers.callConstructor(PeerHandle.class, ClassParameter.from(int.class, 9)), heard, null);
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "ABC123"));
        find("location_explain_continue"); // without location the page asks for it first
        z1.Node row = waitFor("mesh_session_HEARD7");
        assertNotNull(row.dump(), row.find(ctx.getString(coach.tack.app.R.string.join_join_arrow))); // its card, HudMetricContent 0
        row.click();
        long end = System.currentTimeMillis() + 15000;
        while (!SailRecorder.isRecording() && System.currentTimeMillis() < end) settle(100);
        assertEquals("HEARD7", SailRecorder.session.code);
        assertNotNull(app.mesh.CarryStore.findSession(prefs, "HEARD7"));
    }

    /** "Stop and join" stops the capture run that held the join up. */
    @Test
    public void job21_stopAndJoinStopsTheRecordingThatHeldTheJoinUp() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).setProviderEnabled("gps", true);
        Shadows.shadowOf(ctx.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(ctx.getPackageName(), true);
        Shadows.shadowOf(ctx.getSystemService(android.hardware.SensorManager.class)).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(11));
        org.robolectric.android.controller.ServiceController<lt.velroren.app.capture.CaptureService> capture = Robolectric.buildService(
                lt.velroren.app.capture.CaptureService.class, new Intent(ctx, lt.velroren.app.capture.CaptureService.class)
                        .putExtra("record", true)).create().startCommand(0, 1); // a capture run records
        settle(500);
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123"));
        LocationKt.cacheStore.k(null, new ConnectRequest(null, true)); // a training notice's "start sailing"
        waitFor("stop_other_dialog");
        click(ctx.getString(R.string.join_stop_other_yes));
        settle(500);
        assertTrue(Shadows.shadowOf(capture.get()).isStoppedBySelf()); // the capture service is asked to stop
        capture.destroy();
    }

    /** The sail page of a phone without location asks for it through the location prompt. */
    @Test
    public void job19_theSailPageAsksForLocationThroughThePrompt() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        click("location_explain_continue");
        ScreenDriver.allowPermissions(controller.get());
        assertTrue(LocationState.isGpsActive());
    }

    /** A signed-in coach's group sail shows its record card: the phone may record there, so the boats' list follows. */
    @Test
    public void job38_theCoachsRecordCardChecksItMayRecordAndListsTheBoats() throws Exception {
        prefs.edit().putString("userRole", "coach").commit();
        signInAsCoach();
        Session ses = new RaceApiClient(base).startSession("Review", "training", "code", null, null, null, null, null, null);
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-38", "Aurora",
                ses.name, ses.joinCode, false, 0, "", false));
        prefs.edit().putBoolean("grpActive", true).putString("grpName", ses.name).putString("grpSessionId", ses.id).commit();
        open(new Intent(Intent.ACTION_MAIN));
        z1.Node card = waitFor("rec_card");
        for (int i = 0; i < 50 && card.find(ctx.getString(R.string.rec_checking)) != null; i++) {
            settle(100);
            card = find("rec_card");
        }
        assertNull(card.dump(), card.find("rec_reason"));
        assertNotNull(card.dump(), card.find(ctx.getString(R.string.rec_none)));
    }

    /** The coach page lists the coach's live sessions; one taken up again is ended: "End session" asks first, its "End" ends it. */
    @Test
    public void job38_theCoachTakesUpALiveSessionAndEndsIt() throws Exception {
        online();
        signInAsCoach();
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null); // made earlier
        open(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        click("set_coach");
        assertNotNull(find("mode_live").find("Live")); // the form's data mode chips (SessionComposables' JoinLabelComposable 11)
        click(waitFor("coach_live_" + ses.joinCode).tag);
        assertEquals(ses.joinCode, find("created_code").text);
        click("coach_end");
        find("coach_end_dialog").find("End").click();
        JSONObject one = null;
        for (int i = 0; i < 100 && (one == null || !"ended".equals(one.optString("status"))); i++, settle(100)) {
            one = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").optJSONObject(ses.id);
        }
        assertEquals("ended", one.optString("status"));
        assertNull(root().find("coach_end_dialog"));
    }

    private static z1.Node kind(z1.Node n, String kind) {
        if (kind.equals(n.kind)) return n;
        for (z1.Node c : n.children) {
            z1.Node k = kind(c, kind);
            if (k != null) return k;
        }
        return null;
    }

    /** The coach page's fleet relay card turns the relay on and keeps the network a boat joins. */
    @Test
    public void job73_theCoachPageTurnsTheFleetRelayOn() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        click("set_coach");
        try {
            kind(find("coach_relay"), "Switch").onValueChange.accept(Boolean.TRUE);
            settle(300);
            assertTrue(((app.capture.RelayStatus) app.capture.Relay.state.getValue()).running);
            assertTrue(prefs.getBoolean("fleetRelay", false));
            for (z1.Node n : find("coach_relay").findAll(ctx.getString(R.string.app_hotspot_name))) {
                if (n.onValueChange != null) n.type("Fleet-7");
            }
            settle(300);
            assertEquals("Fleet-7", prefs.getString("fleetSsid", null));
            for (z1.Node n : find("coach_relay").findAll(ctx.getString(R.string.app_password))) {
                if (n.onValueChange != null) n.type("sail-away-7");
            }
            settle(300);
            click("Join with a QR code"); // the network as a QR code a boat scans (ScreenContentLambda2 10)
            assertNotNull(find("wifi_qr_dialog").find("Scan this code to join Fleet-7"));
            find("wifi_qr_dialog").find("Done").click(); // race2.ScreenContentLambda 6
            settle(300);
            assertNull(root().find("wifi_qr_dialog"));
        } finally {
            kind(find("coach_relay"), "Switch").onValueChange.accept(Boolean.FALSE);
            settle(300);
        }
        assertFalse(((app.capture.RelayStatus) app.capture.Relay.state.getValue()).running);
    }

    /** A solo start near the club's live session records in that session, this phone registered in it. */
    @Test
    public void job20_aSoloStartNearTheClubsLiveSessionSailsInIt() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(54.7);
        here.setLongitude(20.5);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).setLastKnownLocation("gps", here);
        Session club = new RaceApiClient(base).sailFromClub("NIDA", null, null, "Boreas", "dev-2", "", true).session; // a club boat sails
        open(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        click("btn_start_recording");
        if (root().find("pf_gate_start") != null) click("pf_gate_start"); // past the checks this phone fails
        long end = System.currentTimeMillis() + 15000;
        while (!SailRecorder.isRecording() && System.currentTimeMillis() < end) settle(100);
        assertEquals(CrewMode.GROUP, SailRecorder.session.mode);
        assertEquals(club.id, SailRecorder.session.sessionId);
        assertFalse(SailRecorder.session.deviceId.isEmpty()); // the device id the server gave this phone
    }
}
