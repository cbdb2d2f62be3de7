package app.join;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import app.ScreenDriver;
import app.race2.*;
import kotlin.Unit;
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

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The join page's starts that were written as guesses, the badges and the settings' camera list, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GuessesJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora").commit();
        RaceApiClient.bearerToken = "";
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // an earlier class's sign-in
        app.TestState.reset();
    }

    @After
    public void down() {
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        PreJoinSession.reset();
        SailRecorder.stopRecording();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(controller.get(), textOrTag).click(); settle(300); }

    private z1.Node waitFor(String textOrTag) throws Exception { return ScreenDriver.waitFor(controller.get(), textOrTag); }

    private Session coachSession(String name) {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token;
        Session s = new RaceApiClient(base).startSession(name, "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        return s;
    }

    /** The phone's own checks pass: precise location, GPS on, no battery limits, a compass. */
    private void readyPhone() {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).setProviderEnabled("gps", true);
        Shadows.shadowOf(ctx.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(ctx.getPackageName(), true);
        Shadows.shadowOf(ctx.getSystemService(android.hardware.SensorManager.class))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ROTATION_VECTOR));
    }

    @Test
    public void job07_getReadyToJoinWaitsForTheSessionOfTheCode() throws Exception {
        Session ses = coachSession("Evening");
        readyPhone();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode)); // an invite's "Join"
        click("btn_prejoin");
        waitFor("active_session"); // back home: the session this phone waits for
        assertNotNull(root().dump(), root().find("Evening"));
        waitFor("1 boat in"); // its boat count (AppTaskCoroutine 7): this phone's boat
        assertEquals(ses.id, ((SessionState) PreJoinSession.state.getValue()).sessionId);
        assertEquals("Aurora", ((SessionState) PreJoinSession.state.getValue()).boatId);
        Intent started;
        do started = Shadows.shadowOf(ctx).getNextStartedService();
        while (started != null && !started.getComponent().getClassName().endsWith("PreJoinWaitService"));
        assertNotNull("the pre-join wait did not start", started);
        assertEquals("armed", new RaceApiClient(base).listBoats(ses.id).stream().map(b -> ((BoatRoster) b).phoneState).findFirst().orElse(null));
    }

    @Test
    public void job07_aPrejoinThatTheChecksParkGoesOnBySailAnyway() throws Exception {
        Session ses = coachSession("Evening");
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode)); // no location permission: a check fails
        click("btn_prejoin");
        assertNotNull(root().dump(), root().find("FIX NOW"));
        assertNotNull(root().find(ctx.getString(coach.tack.app.R.string.join_gate_prejoin))); // its status under the code
        click("pf_sail_anyway");
        waitFor("active_session");
        assertEquals(ses.id, ((SessionState) PreJoinSession.state.getValue()).sessionId);
    }

    @Test
    public void job36_coachStartsASessionOfflineOnTheCoachPage() throws Exception {
        open(new Intent(Intent.ACTION_MAIN)); // no validated internet on this phone
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("set_coach");
        assertNotNull(root().dump(), root().find("Server: " + base)); // the server the session would start on
        ScreenDriver.find(controller.get(), "field_new_name").type("Harbour");
        click("btn_create_session");
        waitFor("join_tabs"); // the session runs as this boat's group sail
        SailSnapshot sail = (SailSnapshot) SailRecorder.state.getValue();
        assertTrue(sail.active);
        app.mesh.StartedEvent started = app.mesh.CarryStore.findSession(prefs, sail.code);
        assertNotNull("the started session is not kept for the mesh", started);
        assertEquals("Harbour", started.name);
        assertEquals("Aurora", started.startedBy);
        assertEquals("training", started.kind);
    }

    @Test
    public void job102_badgesOfTheBestsASavedSailSet() throws Exception {
        java.io.File sails = new java.io.File(ctx.getFilesDir(), "recordings");
        sails.mkdirs();
        long t0 = System.currentTimeMillis() - 60_000L;
        StringBuilder fixes = new StringBuilder();
        for (int i = 0; i <= 20; i++) fixes.append(i == 0 ? "" : ",").append("[").append(t0 + i * 1000L).append(",").append(55.7 + i * 0.0001).append(",21.1]");
        Files.write(new java.io.File(sails, "rec-" + t0 + ".json").toPath(),
                ("{\"id\":\"rec-" + t0 + "\",\"name\":\"Morning\",\"startedMs\":" + t0 + ",\"fixes\":[" + fixes + "]}").getBytes());
        open(new Intent(Intent.ACTION_MAIN));
        click("Badges");
        assertNotNull(root().dump(), root().find("1 of 4 badges")); // 20 s of sailing: a best 10 s, no minute, no 500 m, no mile
        assertNotNull(root().find("Fastest 10 seconds")); // the earned badge's card
        click("my_sails_badges");
        assertNotNull(root().dump(), root().find("Fastest nautical mile")); // the list opened: the ones to earn too
    }

    @Test
    public void job70_theRemoteFilmingSectionListsTheCamerasByName() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        String why = ctx.getString(coach.tack.app.R.string.rf_why_camera_permission);
        assertNotNull(root().dump(), root().find("back (" + why + ")"));
        assertNotNull(root().find("front (" + why + ")"));
    }

    @Test
    public void job20_clubStartWithAHoldSailsOfflineWhenNoServerAnswers() throws Exception {
        readyPhone();
        ClubPrefs.setClub(prefs, "NIDA", LoginMode.JOIN);
        NidaServer.stop(); // no server answers
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123")); // an invite's "Join" opens the join page
        ScreenDriver.find(controller.get(), "btn_club_start").longClick(); // the club's start, held
        settle(300);
        waitFor("active_session_banner"); // the offline sail entered, the page goes home
        assertNotNull(root().dump(), root().find("Session: " + prefs.getString("grpName", "")));
        assertTrue(prefs.getBoolean("grpActive", false));
        assertTrue(prefs.getString("grpName", ""), prefs.getString("grpName", "").startsWith("NIDA · "));
    }
}
