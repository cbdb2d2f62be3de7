package app.join2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.*;
import coach.tack.app.R;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;
import z1.y0_2;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The session and join pages as a person uses them: MainActivity from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PageJobsTest {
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
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // an earlier class's sign-in
        app.TestState.reset();
    }

    @After
    public void down() {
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

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** Types into the text field with that label or tag (a heading may carry the same text). */
    private void type(String textOrTag, String value) throws Exception {
        for (z1.Node n : root().findAll(textOrTag)) {
            if (n.onValueChange != null) { n.type(value); settle(100); return; }
        }
        find(textOrTag).type(value);
        settle(100);
    }

    /** Waits until a node with this text is on the screen. */
    private z1.Node waitFor(String text) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (root().find(text) == null && System.currentTimeMillis() < end) settle(100);
        return find(text);
    }

    /** A coach signs in and starts a training session (join by code); the coach stays signed in. */
    private Session coachSession(String name) {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token;
        return new RaceApiClient(base).startSession(name, "training", "code", null, null, null, null, null, null);
    }

    @Test
    public void theSessionPageOffersTheWaterproofCaseCardOnce() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        assertNotNull(find("Waterproof case"));
        click("btn_case_touch_protection"); // the key's settings screen
        assertEquals("android.settings.DISPLAY_SETTINGS", org.robolectric.Shadows.shadowOf(controller.get()).getNextStartedActivity().getAction());
        assertNotNull(find("btn_case_got_it").find(ctx.getString(R.string.case_got_it))); // its label, RouteItemContent 0
        click("btn_case_got_it");
        assertEquals(null, root().find("case_card"));
        assertTrue(prefs.getBoolean("case_card_offered", false));
    }

    @Test
    public void job33_soloLineSharedByTheCoachIsPulledByCodeOnTheSessionPage() throws Exception {
        Session ses = coachSession("Line");
        qb.e_2 scope = lb.d0_2.a(lb.l0_2.b);
        y0_2<Object> status = new y0_2<>("");
        new SoloStartJob(scope, ctx, new y0_2<>(new kotlin.Pair<>(55.70, 21.10)), new y0_2<>(new kotlin.Pair<>(55.70, 21.11)),
                base, new y0_2<>(ses.joinCode), new y0_2<>(215.0), status).invoke(); // the coach's phone shares its line
        long end = System.currentTimeMillis() + 15000;
        while ("".equals(status.getValue()) && System.currentTimeMillis() < end) Thread.sleep(20);
        RaceApiClient.bearerToken = "";
        open(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        assertNotNull(find("solo_session"));
        type("Coach code", ses.joinCode.toLowerCase());
        click(ctx.getString(coach.tack.app.R.string.solo_pull_line));
        waitFor(ctx.getString(coach.tack.app.R.string.solo_pulled_line));
        assertEquals(ses.joinCode, prefs.getString("joinCode", null));
        assertNotNull(root().dump(), root().find("215°"));
    }

    @Test
    public void job36_coachCreatesASessionOnTheCoachPage() throws Exception {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token; // the coach signs in
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        open(new Intent(Intent.ACTION_MAIN));
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("set_coach");
        type("field_new_name", "Evening");
        click("btn_create_session");
        String code = String.valueOf(waitFor("created_code").text);
        JSONObject sessions = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions");
        boolean found = false;
        for (java.util.Iterator<String> it = sessions.keys(); it.hasNext(); ) {
            JSONObject ses = sessions.getJSONObject(it.next());
            found |= "Evening".equals(ses.getString("name")) && code.equals(ses.getString("join_code"));
        }
        assertTrue(root().dump(), found);
    }

    @Test
    public void job21_joinByTheInvitedCodeOnTheJoinPage() throws Exception {
        Session ses = coachSession("Evening");
        RaceApiClient.bearerToken = "";
        prefs.edit().putString("boat_id", "Aurora").commit();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode)); // an invite's "Join"
        click("btn_do_join");
        long end = System.currentTimeMillis() + 15000;
        while (root().find("join_tabs") == null && System.currentTimeMillis() < end) settle(100);
        assertNotNull(root().dump(), root().find("join_tabs")); // the joined group sail's page shows its tabs
        assertEquals(ses.id, prefs.getString("grpSessionId", "")); // the group sail of the session records
        assertTrue(SailRecorder.isRecording());
        assertTrue(NidaServer.stateJson(), NidaServer.stateJson().contains("Aurora"));
        SailRecorder.stopRecording();
    }

    @Test
    public void job37_joinedSailsDetailsTabTicksItsMeshStatusLine() throws Exception {
        Session ses = coachSession("Evening");
        RaceApiClient.bearerToken = "";
        prefs.edit().putString("boat_id", "Aurora").commit();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode));
        click("btn_do_join");
        waitFor("join_tabs");
        click("tab_details");
        String before = String.valueOf(find("mesh_status_rec").text);
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps); // the phone moves to Wi-Fi
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        settle(100);
        assertEquals(before + " -> ", ctx.getString(R.string.join_mesh_prefix) + "Wi-Fi", find("mesh_status_rec").text);
        SailRecorder.stopRecording();
    }

    @Test
    public void job100_meshTestsJoinFillsTheJoinPagesCode() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click(ctx.getString(R.string.app_mesh_test));
        waitFor(ctx.getString(R.string.app_mesh_ready));
        find(ctx.getString(R.string.app_mesh_ready)).find(ctx.getString(R.string.gs_join_btn)).click(); // its Join, push.ScreenLambda 16
        settle(300);
        JSONObject sessions = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions");
        assertEquals(sessions.getJSONObject(sessions.keys().next()).getString("join_code"), String.valueOf(find("field_join_code").value));
    }

    @Test
    public void job28_groupSailIsStoppedFromItsTabsOnTheJoinPage() throws Exception {
        Session ses = coachSession("Evening");
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-28",
                "boat-28", ses.name, ses.joinCode, false, 0, "", false)); // the sail a join started
        prefs.edit().putBoolean("grpActive", true).putString("grpName", ses.name).putString("grpSessionId", ses.id).commit();
        open(new Intent(Intent.ACTION_MAIN)); // the running group sail opens its join page
        find("join_tabs");
        click("btn_stop_join");
        Activity activity = controller.get(); // glove navigation asks to confirm: both volume keys at once
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        long end = System.currentTimeMillis() + 10000;
        while (prefs.getBoolean("grpActive", true) && System.currentTimeMillis() < end) settle(100);
        assertEquals(false, prefs.getBoolean("grpActive", true));
        assertEquals(null, prefs.getString("grpSessionId", null));
    }

    @Test
    public void job32_bigScreenOfAGroupSailShowsTheHud() throws Exception {
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "S-32", "dev-32",
                "boat-32", "Evening", "ABC123", false, 0, "", false));
        prefs.edit().putBoolean("grpActive", true).putString("grpName", "Evening").putString("grpSessionId", "S-32").commit();
        open(new Intent(Intent.ACTION_MAIN)); // the running group sail opens its join page
        click("btn_hud");
        assertEquals(null, root().find("join_tabs"));
        assertNotNull(find("DISTANCE"));
        click("Exit");
        assertNotNull(find("join_tabs"));
    }
}
