package app.ui2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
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

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Parts that no first-commit code opened: the robot buoy page's checks, the community page's club info. */
@RunWith(RobolectricTestRunner.class)
public class Others2JobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        app.capture2.SessionStateKt.sessionState.setValue(new app.capture2.CaptureUiState(false, false, false, 0L, null, oa.w_2.H,
                oa.w_2.H, 0, oa.v_2.H, null, oa.v_2.H, null, null, new app.capture2.VisionUiState("off", 0, 0L, 0, false, false, null,
                null, 0, null, "both", false, false, 0, 0L), null, "", "", false, "", "")); // a capture run an earlier class left
    }

    @After
    public void down() {
        controller.pause().stop().destroy();
        NidaServer.stop();
        prefs.edit().remove("clubApproved").commit();
        app.race2.ClubManager.g(prefs);
        app.buoy.PairingLinks.openCounter.k(null, 0);
        RaceApiClient.bearerToken = "";
        app.race2.AuthManager.INSTANCE.get_userState().setValue(new app.race2.MemberInfo()); // a sign-in of one test
        core.LiveRunStore.liveRun.setValue(null); // the club's live session a sync found
        app.race2.PreJoinSession.state.setValue(null);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private void waitFor(java.util.function.BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(100);
    }

    @Test
    public void job55_buoyPageChecksThePhoneAndOpensTheSettingThatHoldsTheLinkBack() throws Exception {
        start(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        find("robot_buoy_checks");
        find("recording_status_robot_buoy_check_battery_saver"); // battery saver off: a passing check's status line
        click("robot_buoy_check_location"); // no location permission: its row opens the location setting
        Intent opened = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", opened.getAction());
    }

    /** The buoy page's battery check asks through the battery optimisation dialog, whose settings button opens that setting. */
    @Test
    public void job55_buoyPagesBatteryCheckAsksThenOpensTheBatteryOptimisationSetting() throws Exception {
        start(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        click("robot_buoy_check_battery_opt"); // not exempt: its row asks for the exemption
        find("batt_opt_prompt");
        click("batt_opt_settings");
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", Shadows.shadowOf(ctx).getNextStartedActivity().getAction());
        assertNull(z1.Composition.of(controller.get()).root().find("batt_opt_prompt"));
    }

    @Test
    public void job68_captureOnboardingsRateChipKeepsTheWaterRateAndLeadsToTheDashboard() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click("Capture");
        assertEquals("Every 30 s", find("water_rate_30").text);
        click("water_rate_30");
        settle(300);
        assertEquals(30, prefs.getInt("water_rate_s", 0));
        find("btn_science_settings"); // configured: the dashboard
    }

    @Test
    public void job68_captureOnboardingsWaterModeIsKeptForTheRecorder() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click("Capture");
        click("Water sensor: off"); // PreferenceActions 13
        assertEquals("off", app.race2.WaterSettings.readMode(prefs));
        click("Water sensor: on"); // 12
        assertEquals("on", app.race2.WaterSettings.readMode(prefs));
    }

    @Test
    public void job102_homeShowsOnePromptADayUntilItIsDismissed() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        find("Your coach can replay your sail with you.");
        waitFor(() -> "COACH_REPLAY".equals(prefs.getString("wl_prompt_shown", "")), 3000);
        assertEquals(java.time.LocalDate.now().toString(), prefs.getString("wl_prompt_day", ""));
        click("home_prompt_dismiss");
        assertTrue(prefs.getBoolean("wl_prompt_done_COACH_REPLAY", false));
        assertEquals(null, z1.Composition.of(controller.get()).root().find("home_prompt_dismiss")); // the next one waits for another day
    }

    @Test
    public void job17_coachApprovesAClubJoinRequestOnTheCommunityPage() throws Exception {
        new RaceApiClient(base).postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org")
                .put("password", "pw-1")); // the server's first account: coach of club NIDA
        new RaceApiClient(base).postJson("/v1/club/NIDA/join-request", new JSONObject().put("fleet_id", "fleet-17")
                .put("boat", "Aurora").put("device_model", "Pixel")); // a sailor's phone asks to join
        start(new Intent(Intent.ACTION_MAIN));
        click("btn_rename_cancel");
        click("home_account");
        for (String[] f : new String[][]{{"Email", "coach@example.org"}, {"Password", "pw-1"}}) {
            for (z1.Node n : z1.Composition.of(controller.get()).root().findAll(f[0])) if (n.onValueChange != null) n.type(f[1]);
        }
        click("Sign in");
        waitFor(() -> z1.Composition.of(controller.get()).root().find("account_sign_out") != null, 5000);
        click("account_back");
        click("top_settings");
        click("set_community");
        waitFor(() -> z1.Composition.of(controller.get()).root().find("join_requests_row") != null, 5000);
        click("join_requests_row");
        find("Aurora");
        click("btn_approve");
        waitFor(() -> NidaServer.stateJson().contains("\"approved\""), 5000);
        assertEquals("approved", new JSONObject(NidaServer.stateJson()).getJSONObject("join_requests").getJSONObject("jr1")
                .getString("status"));
        assertEquals(null, z1.Composition.of(controller.get()).root().find("Aurora"));
    }

    @Test
    public void job18_communityPageShowsTheApprovedClubsInfo() throws Exception {
        new RaceApiClient(base).postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org")
                .put("password", "pw-1")); // the server's first account: coach of club NIDA
        prefs.edit().putString("clubApproved", "NIDA").commit();
        app.race2.ClubManager.g(prefs);
        start(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        click("set_community");
        click(ctx.getString(coach.tack.app.R.string.club_in, "NIDA")); // opens the club's info (DbStatic.toggleContent, restart ParentListContent 2)
        waitFor(() -> z1.Composition.of(controller.get()).root().find("community_club_info") != null, 5000);
        z1.Node info = find("community_club_info"); // showInfoLine, whose restart is ComposeActionLambda 1
        assertEquals("NIDA", info.children.get(0).text);
        assertEquals("1 · 0", info.children.get(1).text); // one member, no live session
        assertEquals(false, find("parent_toggle").enabled); // shown, the club's line is done
    }

    @Test
    public void job18_communityPageSyncsTheClubsLiveSession() throws Exception {
        new RaceApiClient(base).postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org").put("password", "pw-1"));
        prefs.edit().putString("clubApproved", "NIDA").putString("club", "NIDA").commit(); // a member of club NIDA
        app.race2.ClubManager.g(prefs);
        start(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        new RaceApiClient(base).startSession("Evening sail", "training", "club", null, null, null, "B7", "dev7", null);
        click("set_community"); // the club's live sync (LoadStateLambda 2) asks now
        String line = ctx.getString(coach.tack.app.R.string.app_live_session, "Evening sail");
        waitFor(() -> z1.Composition.of(controller.get()).root().find(line) != null, 5000);
        assertNotNull(find(line));
    }

    @Test
    public void job44_officerTakesTheRacesStartFromItsRaceLine() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        String sid = ScreenDriver.openRaceOfficer(controller.get()); // the boat's sail in the session polls its race
        new RaceApiClient(base).postJson("/v1/sessions/" + sid + "/race/signal", new JSONObject().put("kind", "schedule")
                .put("start_at_ms", System.currentTimeMillis() + 600_000L)); // a start in ten minutes
        waitFor(() -> z1.Composition.of(controller.get()).root().find("race_item") != null, 8000);
        assertEquals("sequence", find("race_item").children.get(0).text); // the race line (raceItem, restart HistogramContent 1)
        assertNull(z1.Composition.of(controller.get()).root().find("race_schedule"));
        click("race_item");
        assertNotNull(find("race_schedule")); // its start is the picked start, which a pick now moves
    }
}
