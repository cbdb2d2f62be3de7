package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The root's pages for a sailor, the capture screen a new user meets, the solo sail's line and HUD, the group HUD, the buoy's session. */
@RunWith(RobolectricTestRunner.class)
public class RootJobsTest {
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
        PrefsStore.activeMode = null;
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        SailRecorder.stopRecording();
        SailRecorder.startPoint = null;
        SailRecorder.endPoint = null;
        app.buoy.PairingLinks.openCounter.k(null, 0); // the buoy page's open extra moved it
        app.ui2.FlowDefaults.readOnlyValueFlow.k(null, 0); // the camera settings button moved it
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
        if (root().find("btn_rename_cancel") != null) click("btn_rename_cancel");
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception {
        find(textOrTag).click();
        settle(300);
    }

    private void fix(double lat, double lon, long t) throws Exception { fix(lat, lon, t, 0f); }

    /** A fix from the phone's GPS, sailing north at speed m/s. */
    private void fix(double lat, double lon, long t, float speed) throws Exception {
        Location l = new Location("gps");
        l.setSpeed(speed);
        l.setBearing(0f);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(3f);
        l.setTime(t);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2)); // the updates come a second apart at least
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(ctx.getSystemService(LocationManager.class)).simulateLocation(l);
        settle(300);
    }

    @Test
    public void job101_sailorsSettingsAccountCommunityAndDebugOpenInTheSailorsFrame() throws Exception {
        prefs.edit().putString("onb_role", "sailor").commit(); // the welcome pages' role
        open(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        find("sailor_sub_screen");
        assertNull(root().find("set_coach")); // a sailor's settings have no coach entry
        click("flow_" + ctx.getString(coach.tack.app.R.string.scr_acct_title)); // the Account entry (FlowContent)
        find("account_back");
        click("back");
        click("set_community");
        click("community_back"); // back to the settings
        click("Debug");
        find("diag_run");
        click("debug_back");
        click("set_back");
        find("home_start");
        assertNull(root().find("sailor_sub_screen"));
    }

    @Test
    public void job70_sailorsGroupSailOpensTheCameraPageFromItsCameraSettingsButton() throws Exception {
        prefs.edit().putString("onb_role", "sailor").putBoolean("grpActive", true).putString("grpName", "Evening")
                .putString("grpSessionId", "S-70").commit();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "S-70", "dev-70",
                "boat-70", "Evening", "ABC123", false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN)); // the running group sail opens its join page, in the sailor's frame
        find("sailor_sub_screen");
        click("btn_camera_settings");
        find(ctx.getString(coach.tack.app.R.string.cap_vp_use));
    }

    @Test
    public void job57_captureOnboardingNamesWhereItLeadsAndItsCloseAsksFirst() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click("Capture");
        assertEquals(ctx.getString(coach.tack.app.R.string.tip_sec_coach), find("onboarding_lite_coach").children.get(0).text);
        assertEquals(ctx.getString(coach.tack.app.R.string.app_drills), find("onboarding_course").children.get(0).text);
        click("back"); // the capture host's back (its header has no close)
        find("confirm_dialog");
        click("confirm_dialog_confirm");
        find("home_start");
    }

    /** A solo sail started from the home, past the pre-start checks, with location allowed. */
    private void startSoloSail() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        open(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        click("btn_start_recording");
        click("pf_gate_start"); // past the pre-start checks
    }

    /** A solo sail whose start line runs east (pin, then committee end set at the boat), square to a wind from the north; its first fix's time. */
    private long soloSailWithLine() throws Exception {
        startSoloSail();
        long t = System.currentTimeMillis();
        fix(54.0, 25.0, t);
        click("Pin end at the boat");
        fix(54.0, 25.002, t + 2000);
        click("Committee end at the boat");
        return t;
    }

    @Test
    public void job33_soloSailMarksTheStartLineCrossing() throws Exception {
        long t = soloSailWithLine();
        fix(54.0005, 25.001, t + 4000);
        assertNull(SailRecorder.state.getValue().lastCrossingMs);
        fix(53.9995, 25.001, t + 6000); // to the other side of the line
        assertEquals(Long.valueOf(t + 6000), SailRecorder.state.getValue().lastCrossingMs);
        find(ctx.getString(coach.tack.app.R.string.solo_row_last_cross));
    }

    @Test
    public void job33_timeToLineCountsDownAsTheBoatClosesOnTheLine() throws Exception {
        long t = soloSailWithLine();
        find(ctx.getString(coach.tack.app.R.string.solo_fav_rc, 0.0));
        fix(53.9991, 25.001, t + 4000, 3f); // 100 m below the line, sailing at it
        assertEquals(root().dump(), "33 s", find("Time to line").parent.children.get(1).text);
        fix(53.9995, 25.001, t + 6000, 3f);
        assertEquals("19 s", find("Time to line").parent.children.get(1).text);
    }

    /** A pin end set upwind of the committee end (wind from the north) shows the pin end as favoured. */
    @Test
    public void job33_thePinEndUpwindShowsAsFavoured() throws Exception {
        startSoloSail();
        long t = System.currentTimeMillis();
        fix(54.0003, 25.0, t);
        click("Pin end at the boat");
        fix(54.0, 25.002, t + 2000);
        click("Committee end at the boat");
        String favoured = find(ctx.getString(coach.tack.app.R.string.solo_row_favoured)).parent.children.get(1).text;
        assertTrue(favoured, favoured.startsWith(ctx.getString(coach.tack.app.R.string.solo_fav_pin, "")));
    }

    /** The line set at the boat (join2.StateUpdater 1 and 2) goes to the share, which answers (a phone not signed in is refused). */
    @Test
    public void job33_soloSailsLineSetAtTheBoatGoesToTheShare() throws Exception {
        soloSailWithLine();
        click(ctx.getString(coach.tack.app.R.string.solo_share));
        ScreenDriver.waitFor(controller.get(), ctx.getString(coach.tack.app.R.string.solo_share_failed));
    }

    /** A solo sail's "Mark at the boat" (join2.StateUpdater 0) puts the mark where the boat is: its distance row shows. */
    @Test
    public void job33_soloSailsMarkAtTheBoatShowsTheDistanceToIt() throws Exception {
        startSoloSail();
        fix(54.0, 25.0, System.currentTimeMillis());
        assertNull(root().find(ctx.getString(coach.tack.app.R.string.solo_row_dist_mark)));
        click(ctx.getString(coach.tack.app.R.string.solo_mark_at_boat));
        find(ctx.getString(coach.tack.app.R.string.solo_row_dist_mark));
    }

    @Test
    public void job32_soloSailsBigScreenStaysOpenOnceTheScreenGoesImmersive() throws Exception {
        startSoloSail();
        click("btn_solo_hud");
        assertNull(root().find("solo_line")); // the HUD in the page's place
        find("btn_hud_stop_autoresume"); // immersive: the HUD keeps itself open
    }

    @Test
    public void job32_soloSailsBigScreenShowsItsTimeAndDistanceAndEditsItsKeys() throws Exception {
        startSoloSail();
        click("btn_solo_hud");
        assertTrue(root().dump(), find("DISTANCE").parent.find("m") != null && find("TIME").parent.find("\u2014") == null);
        click("Edit");
        click("Done"); // the preset picker saves the keys
        assertEquals("time,dist,wind", prefs.getString("hudKeys", null));
    }

    @Test
    public void job32_groupSailsBigScreenStaysOpenOnceTheScreenGoesImmersive() throws Exception {
        prefs.edit().putString("boat_id", "Aurora").commit();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "", "dev-32", "Aurora",
                "Harbour", "MESH32", false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        click("btn_hud");
        assertNull(root().find("join_tabs"));
        find("btn_hud_stop_autoresume");
    }

    @Test
    public void job56_buoySessionJoinedByHandFromTheRobotBuoyPage() throws Exception {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token;
        open(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        click("robot_buoy_join");
        find("robot_buoy_join_dialog");
        find("robot_buoy_join_number").type("#7"); // its digits kept
        settle(200);
        find("robot_buoy_join_dialog").find(ctx.getString(coach.tack.app.R.string.gs_join_btn)).click();
        long end = System.currentTimeMillis() + 15000;
        while (root().find(ctx.getString(coach.tack.app.R.string.ui_cs_joined)) == null && System.currentTimeMillis() < end) settle(100);
        find(ctx.getString(coach.tack.app.R.string.ui_cs_joined));
        assertTrue(NidaServer.stateJson().contains("Robot buoy 7"));
        find("robot_buoy_join_dialog").find(ctx.getString(coach.tack.app.R.string.app_close)).click(); // the job is over: Close
        settle(300);
        assertNull(root().find("robot_buoy_join_dialog"));
    }
}
