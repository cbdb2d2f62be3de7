package app.join2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.*;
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
import server.NidaServer;
import z1.y0_2;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The JOIN page's club start, its status blocks and its loops, from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JoinPageJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        PrefsStore.activeMode = null; // a capture run an earlier test class left
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        SailRecorder.stopRecording();
        PrefsStore.activeMode = null;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private void online() {
        app.TestState.online(ctx);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    /** Waits until a node with this text or tag is on the screen. */
    private z1.Node waitFor(String text) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (root().find(text) == null && System.currentTimeMillis() < end) settle(100);
        return find(text);
    }

    private Session coachSession(String name) {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token;
        Session ses = new RaceApiClient(base).startSession(name, "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        return ses;
    }

    @Test
    public void job20_clubStartOnTheJoinPageAsksForAHoldThenStartsAndJoinsTheClubSail() throws Exception {
        Shadows.shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.wifi.aware", true);
        prefs.edit().putString("club", "NIDA").putString("boat_id", "Aurora").commit();
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123")); // an invite's "Join" opens the page
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(54.9);
        fix.setLongitude(23.9);
        fix.setAccuracy(4f);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).simulateLocation(fix); // the phone's GPS
        settle(300);
        find("You are in NIDA");
        find("btn_club_start").click(); // a tap asks for the club's sail (FlagToggleAction 12): no sail of the club yet
        waitFor("pf_sail_anyway");
        find("pf_sail_anyway").click(); // past the phone's checks
        waitFor("join_hold_hint");
        assertEquals(ctx.getString(coach.tack.app.R.string.join_hold_hint), find("join_hold_hint").text);
        assertEquals(ctx.getString(coach.tack.app.R.string.join_status_line, ctx.getString(coach.tack.app.R.string.join_nothing_yet)),
                find("join_status").text);
        find("btn_club_start").longClick(); // a hold starts it (CallbackTask 3)
        waitFor("pf_sail_anyway");
        find("pf_sail_anyway").click();
        long end = System.currentTimeMillis() + 15000;
        while (!SailRecorder.isRecording() && System.currentTimeMillis() < end) settle(100);
        assertTrue(SailRecorder.isRecording());
        String sid = SailRecorder.session.sessionId;
        JSONObject ses = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid);
        assertEquals("NIDA", ses.getString("club"));
        assertEquals(CrewMode.GROUP, SailRecorder.session.mode);
        assertTrue(ses.toString().contains("Aurora"));
        assertEquals(sid, prefs.getString("grpSessionId", ""));
        waitFor("join_code");
        assertEquals(root().dump(), ses.getString("join_code"), find("join_code").text); // the page shows the sail's code
    }

    /** The club's live session that the home's fleet check found is joined from the join page's club card (JoinGroupTask). */
    @Test
    public void job20_theClubsLiveSessionIsJoinedFromTheClubCard() throws Exception {
        online();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(31)); // a phone up for FleetStatus's 30 s
        prefs.edit().putString("club", "NIDA").putString("boat_id", "Aurora").commit();
        Session ses = new RaceApiClient(base).sailFromClub("NIDA", null, null, "Boreas", "dev-b", "", true).session; // another boat's
        open(new Intent(Intent.ACTION_MAIN));
        long found = System.currentTimeMillis() + 30000; // the home's fleet check found it (an earlier test's fleet may still show)
        while (!(FleetStatus.INSTANCE.getPrimaryFlow().getValue() instanceof ClubLive && ses.id.equals(((ClubLive) FleetStatus.INSTANCE
                .getPrimaryFlow().getValue()).id)) && System.currentTimeMillis() < found) settle(100);
        waitFor("Fleet on your arm");
        controller.pause().stop().destroy();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123")); // an invite's "Join" opens the page
        waitFor("join_club_live").click(); // no location permission: a check fails and parks the join
        assertEquals(ctx.getString(coach.tack.app.R.string.join_gate_join), find("join_message").text);
        find("pf_sail_anyway").click();
        long end = System.currentTimeMillis() + 15000;
        while (!SailRecorder.isRecording() && System.currentTimeMillis() < end) settle(100);
        assertEquals(ses.id, SailRecorder.session.sessionId);
    }

    /** A sail number kept on the join page is in its boat field when the page opens again. */
    @Test
    public void job29_keptSailNumberFillsTheBoatFieldWhenTheJoinPageOpensAgain() throws Exception {
        prefs.edit().putString("club", "NIDA").putString("boat_id", "Aurora").commit();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123")); // an invite's "Join" opens the page
        find("field_sail_number").type("LTU 31");
        settle(100);
        find("field_join_code").type("XYZ789"); // on to the code: the number field loses the focus and keeps it
        settle(100);
        find("btn_back").click();
        controller.pause().stop().destroy();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV124")); // another invite's "Join"
        assertEquals("LTU31", String.valueOf(find("field_sail_number").value));
    }

    /** Undo on the boat field puts back and keeps the sail number it had before the typing (push.MultiActionTask 9). */
    @Test
    public void job29_undoPutsTheSailNumberBackWhileTyping() throws Exception {
        prefs.edit().putString("club", "NIDA").putString("boat_id", "Aurora").commit();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123"));
        find("field_sail_number").type("LTU 31");
        find("field_sail_number_undo").click();
        settle(100);
        assertEquals("Aurora", String.valueOf(find("field_sail_number").value));
        assertNull(root().find("field_sail_number_undo"));
        find("field_join_code").type("XYZ789"); // the number field loses the focus: nothing else is kept
        settle(100);
        assertEquals("Aurora", prefs.getString("boat_id", ""));
    }

    @Test
    public void job21_savedGroupIsJoinedAgainWhenItsBannerOpensTheJoinPage() throws Exception {
        Session ses = coachSession("Evening");
        prefs.edit().putString("boat_id", "Aurora").putBoolean("grpActive", true).putString("grpName", ses.name)
                .putString("grpSessionId", ses.id).putString("joinCode", ses.joinCode).commit(); // the group this phone was in
        open(new Intent(Intent.ACTION_MAIN));
        find("Open →").click(); // the home banner of the group
        long end = System.currentTimeMillis() + 15000;
        while (!SailRecorder.isRecording() && System.currentTimeMillis() < end) settle(100);
        assertTrue(SailRecorder.isRecording());
        assertEquals(ses.id, SailRecorder.session.sessionId);
        assertTrue(NidaServer.stateJson().contains("Aurora"));
    }

    @Test
    public void job21_runningMeshSailShowsItsLightsReadyColumnAndCode() throws Exception {
        prefs.edit().putString("boat_id", "Aurora").commit();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "", "dev-21", "Aurora",
                "Harbour", "MESH42", false, 0, "", false)); // a group sail over the mesh alone: no server session
        open(new Intent(Intent.ACTION_MAIN));
        find("join_tabs");
        find("status_lights");
        assertEquals("Aurora", String.valueOf(find("field_sail_number").value)); // the ready column's boat
        find("mesh_server_status");
        find(ctx.getString(coach.tack.app.R.string.join_srv_not_yet));
        assertEquals("MESH42", find("mesh_started_code").text);
    }

    @Test
    public void job21_runningGroupSailKeepsItsFleetFromTheServer() throws Exception {
        RaceApiClient boreas = new RaceApiClient(base);
        Session ses = boreas.sailFromClub("NIDA", null, null, "Boreas", "dev-b", "k-21", true).session; // another boat's, which it joins
        boreas.joinSession(ses.joinCode, null);
        boreas.declareBoat(ses.id, "Boreas", new JSONObject().put("display_name", "Boreas"));
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-21", "Aurora",
                ses.name, ses.joinCode, false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        long end = System.currentTimeMillis() + 15000;
        while (!(SessionRegistry.sessions.get(ses.id) instanceof StarterFacts && ((StarterFacts) SessionRegistry.sessions.get(ses.id)).others == 1)
                && System.currentTimeMillis() < end) settle(100);
        assertEquals(1, ((StarterFacts) SessionRegistry.sessions.get(ses.id)).others); // the roster holds the other boat
    }

    /** Online, a running group sail's join page sends what the outbox carries (UploadTask 19). */
    @Test
    public void job53_aRunningGroupSailOnlineSendsTheOutbox() throws Exception {
        JSONObject ses = new RaceApiClient(base).postJson("/v1/session/start", new JSONObject().put("name", "Fleet"));
        String sid = ses.getString("session_id");
        app.mesh.Outbox.spool(ctx, "/v1/session/" + sid + "/discard", ses.getString("join_token"),
                new JSONObject().put("device", "dev-53").put("boat", "Boreas")); // another boat's, carried over the mesh
        online();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), sid, "dev-53", "Aurora",
                "Fleet", ses.optString("join_code"), false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        for (int i = 0; i < 50 && !app.mesh.Outbox.listQueued(ctx).isEmpty(); i++) settle(200);
        assertTrue(app.mesh.Outbox.listQueued(ctx).isEmpty());
        assertEquals("discarded", new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid).getString("status"));
    }

    @Test
    public void job35_anAlertOnARunningGroupSailNagsAboutItsChecks() throws Exception {
        PfReasons.cache.clear(); // checks an earlier test's start went past count as seen for three minutes
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "S-35", "dev-35", "Aurora",
                "Evening", "ABC123", false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        AlertHelper.alertStamp.setValue(System.currentTimeMillis()); // an alert, as the sail raises one: the nag runs for its 10 s
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1300)); // the nag waits a moment
        waitFor("pf_dialog");
        find(ctx.getString(coach.tack.app.R.string.pf_dlg_most_common));
        find("pf_dialog_dismiss").click();
        settle(300);
        assertNull(root().find("pf_dialog"));
        assertNotNull(prefs.getString("pf_nag_S-35", null)); // what was shown does not nag again
        AlertHelper.alertStamp.setValue(0L);
    }

    @Test
    public void job21_aStartThatACaptureHoldsUpAsksToStopItFirst() throws Exception {
        // a phone ready to sail: location allowed and on, battery unrestricted, a compass
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).setProviderEnabled("gps", true);
        Shadows.shadowOf(ctx.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(ctx.getPackageName(), true);
        Shadows.shadowOf(ctx.getSystemService(android.hardware.SensorManager.class)).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(11));
        PrefsStore.setMode(ctx, SailMode.CAPTURE); // as a capture run sets it while it records
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123"));
        LocationKt.cacheStore.k(null, new ConnectRequest(null, true)); // a training notice's "start sailing"
        waitFor("stop_other_dialog");
        find(ctx.getString(coach.tack.app.R.string.join_stop_other_title));
        find(ctx.getString(coach.tack.app.R.string.join_stop_other_yes)).click();
        settle(300);
        assertNull(root().find("stop_other_dialog"));
    }

    @Test
    public void job32_theBigScreenOfAGroupSailSamplesTheSensors() throws Exception {
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "S-32", "dev-32", "Aurora",
                "Evening", "ABC123", false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        SailRecorder.snapshotTime = 0L;
        find("btn_hud").click();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // a few of its 10 Hz frames
        assertTrue(SailRecorder.snapshotTime > 0L); // the live feed read the sensors for a frame
        find("Exit").click();
        settle(300);
        long last = SailRecorder.snapshotTime;
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(last, SailRecorder.snapshotTime); // it stops with the HUD
    }
    /** A coach's start that the server holds up reads "Still starting…" from its first 1.5 s on. */
    @Test
    public void job36_aSlowStartReadsStillStarting() throws Exception {
        online();
        open(new Intent(Intent.ACTION_MAIN));
        find("btn_rename_cancel").click();
        settle(300);
        find("Settings").click();
        settle(300);
        find("set_coach").click();
        settle(300);
        find("field_new_name").type("Evening");
        java.lang.reflect.Field f = NidaServer.class.getDeclaredField("state");
        f.setAccessible(true);
        synchronized (f.get(null)) { // the server answers nothing until the lock goes
            find("btn_create_session").click();
            settle(300);
            assertNull(root().find("Still starting\u2026"));
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
            settle(100);
            find("Still starting\u2026");
        }
    }
    /** A running group sail's turns go to its session as the boat's frames (UploadTask 22). */
    @Test
    public void job53_aRunningGroupSailSendsItsTurnsAsFrames() throws Exception {
        JSONObject ses = new RaceApiClient(base).postJson("/v1/session/start", new JSONObject().put("name", "Fleet"));
        String sid = ses.getString("session_id");
        app.race2.SessionTokenStore.tokens.put(sid, ses.getString("join_token")); // joined: its token kept
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), sid, "dev-53", "Aurora",
                "Fleet", ses.optString("join_code"), false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        SailRecorder.turns.enqueue(new JSONObject().put("st", "f").put("kind", "jump").put("id", 7L)); // a tack, as the motion sensors find it
        String boats = "";
        for (int i = 0; i < 50 && !boats.contains("\"frame\""); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000)); // the sail loop's second
            settle(200);
            boats = String.valueOf(new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid).opt("boats"));
        }
        assertTrue(boats, boats.contains("\"kind\":\"frame\"") && boats.contains("\"jump\""));
    }

    /** With no GPS fix yet and no session near, the join page says it waits for GPS to list the sessions nearby. */
    @Test
    public void joinPageWaitsForGpsBeforeListingSessionsNearby() throws Exception {
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "ABC123"));
        waitFor(ctx.getString(coach.tack.app.R.string.join_wait_gps_list));
    }
}
