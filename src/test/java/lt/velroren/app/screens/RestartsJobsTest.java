package lt.velroren.app.screens;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.ArmCoachScreen;
import app.race2.LocalSession;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The composables the restart lambdas name, on the pages where their jobs are, as a person opens them from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RestartsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private ActivityController<Activity> controller;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora").commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        app.race2.StateFlags.openRecordingCount.k(null, 0);
    }

    @After
    public void down() {
        RaceApiClient.bearerToken = "";
        NidaServer.stop();
        app.race2.StateFlags.openRecordingCount.k(null, 0);
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private String screen() { return z1.Composition.of(controller.get()).root().dump(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private void openSail(String id) throws Exception {
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("rec_card_" + id);
    }

    private static LocalSession sail(String id, String sessionId) {
        return new LocalSession(id, "Solo", 1000L, "auto", java.util.Arrays.asList(new app.race2.LocalFix(54.9, 23.9, 1000L),
                new app.race2.LocalFix(54.9001, 23.9, 2000L)), new java.util.ArrayList(), false, 0.0, sessionId, "Aurora", "", "", false,
                0, 0, 0, 0, null, "", false, false, false, false);
    }

    @Test
    public void job86_savedSailSyncedWithItsSessionFromItsDetailPage() throws Exception {
        // A signed-in sailor (MapSyncCoroutine label 8) whose sail was recorded in a session.
        String token = RaceApiClient.bearerToken = ((app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("sailor@example.org"),
                new z1.y0_2<>("pw-86"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        app.race2.Session ses = new RaceApiClient(base).startSession("Evening race", "training", "code", null, null, null, null, null, null);
        ArmCoachScreen.saveSession(ctx, sail("sail-86", ses.id));
        openSail("sail-86");
        RaceApiClient.bearerToken = token; // the start reads the stored sign-in, which this test does not keep
        assertNotNull(find("session_stats"));
        assertNotNull(find("session_detail"));
        click("rec_sync");
        for (int i = 0; i < 60 && !screen().contains("Synced"); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the waits between polls
            settle(100);
        }
        assertTrue(screen(), screen().contains("Synced, 2 points corrected"));
        LocalSession saved = ArmCoachScreen.loadRecord(ctx, "sail-86");
        assertEquals(2, saved.correctedFixes.size());
    }

    @Test
    public void job96_savedSailDeletedAfterItsQuestion() throws Exception {
        ArmCoachScreen.saveSession(ctx, sail("sail-96", ""));
        java.io.File photos = new java.io.File(ctx.getFilesDir(), "vision/vision-sail-96.json"); // the sail's photo index
        photos.getParentFile().mkdirs();
        Files.write(photos.toPath(), "[]".getBytes());
        openSail("sail-96");
        click("rec_delete");
        assertTrue(screen(), screen().contains("Delete Solo from this phone?"));
        click(ctx.getString(coach.tack.app.R.string.scr_rec_keep)); // its Keep, buoy.ScreenLambda 25
        assertFalse(screen(), screen().contains("Delete Solo from this phone?"));
        assertNotNull(ArmCoachScreen.loadRecord(ctx, "sail-96"));
        click("rec_delete");
        click("rec_delete_confirm");
        assertNull(ArmCoachScreen.loadRecord(ctx, "sail-96"));
        assertFalse(photos.exists());
        assertFalse(screen(), screen().contains("rec_card_sail-96"));
    }

    @Test
    public void job101_welcomePagesEndWithDone() throws Exception {
        prefs.edit().putBoolean("onboarded", false).remove("onb_role").commit();
        start();
        click("onb_next");
        click("role_sailor");
        click("onb_next");
        click("onb_not_now");
        click("onb_done");
        assertTrue(prefs.getBoolean("onboarded", false));
        assertNotNull(find("home_header"));
    }

    /** A club sail this phone started on the join page, which an invite's "Join" opens, by a hold past the phone's checks. */
    private void clubSailStarted() throws Exception {
        Shadows.shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.wifi.aware", true);
        prefs.edit().putString("club", "NIDA").commit();
        z1.Composition.disposeAll(); // pages earlier test classes left open would take this test's sail
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123") // an invite's "Join" opens the page
                .setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
        find("btn_club_start").longClick(); // a hold starts the club's sail here
        waitFor("pf_sail_anyway", false);
        click("pf_sail_anyway"); // past the phone's checks
        for (int i = 0; i < 150 && z1.Composition.of(controller.get()).root().find("btn_undo_start") == null; i++) settle(100);
        assertTrue(screen(), screen().contains("NIDA"));
        assertTrue(screen(), screen().contains("Undo (5 min)"));
        assertTrue(app.race2.SailRecorder.isRecording());
    }

    @Test
    public void job28_aClubSailThisPhoneStartedIsUndoneFromTheJoinPage() throws Exception {
        clubSailStarted();
        click("btn_undo_start");
        assertFalse(app.race2.SailRecorder.isRecording());
        assertFalse(prefs.getBoolean("grpActive", true));
        assertNull(app.race2.UndoState.pending.getValue());
        controller.pause().stop().destroy();
    }

    /**
     * An undo on a phone without internet queues its request, which the page says it will retry once it has waited for
     * it, counted on the home's uploads card until it has gone.
     */
    @Test
    public void job28_anUndoQueuedOfflineIsCountedUntilItGoes() throws Exception {
        clubSailStarted();
        click("btn_undo_start"); // the phone has no validated internet here: the request waits
        assertEquals(1, ((Number) app.race2.SessionUploader.pendingCount.getValue()).intValue());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the page waits for it, then goes home
        settle(300);
        assertEquals("Stopping\u2026 will retry.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(screen(), screen().contains("1 unsent"));
        app.TestState.online(ctx);
        for (int i = 0; i < 400 && screen().contains("unsent"); i++) settle(50); // the uploader's next pass, 15 s on
        assertEquals(0, ((Number) app.race2.SessionUploader.pendingCount.getValue()).intValue());
        assertFalse(screen(), screen().contains("unsent"));
    }

    /** Waits until a node with this text or tag is on the screen, or, with gone, until none is. */
    private void waitFor(String textOrTag, boolean gone) throws Exception {
        for (int i = 0; i < 150 && (z1.Composition.of(controller.get()).root().find(textOrTag) == null) != gone; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            settle(100);
        }
    }

    private String signIn(String email) {
        return RaceApiClient.bearerToken = ((app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>(email),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
    }

    @Test
    public void job42_coachTakesControlOfTheArmBoardsSession() throws Exception {
        String token = signIn("coach@example.org");
        app.race2.Session ses = new RaceApiClient(base).startSession("Arm", "training", "code", null, null, null, null, null, null);
        start();
        RaceApiClient.bearerToken = token;
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("set_coach");
        waitFor("control_take_over", false);
        click("control_take_over");
        waitFor("control_take_over", true);
        assertNull(screen(), z1.Composition.of(controller.get()).root().find("control_take_over"));
        assertTrue(NidaServer.stateJson(), new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(ses.id)
                .getJSONObject("control").getString("device_id").length() > 0); // this phone holds it
    }

    @Test
    public void job17_signedInSailorAsksToJoinAClubFromTheAccountPage() throws Exception {
        signIn("coach@example.org"); // the club's coach, its first account
        RaceApiClient.bearerToken = "";
        app.race2.AuthManager.INSTANCE.restoreSession(prefs); // signed out, whoever an earlier test class signed in
        start();
        click("home_account");
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll("Email")) if (n.onValueChange != null) n.type("sailor@example.org");
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll("Password")) if (n.onValueChange != null) n.type("pw-17");
        settle(100);
        click("Sign in");
        waitFor("Ask to join", false);
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll(ctx.getString(coach.tack.app.R.string.gs_club_code_hint))) {
            if (n.onValueChange != null) n.type("nida");
        }
        settle(100);
        click("Ask to join");
        waitFor("Request sent to NIDA.", false);
        assertNotNull(find("Request sent to NIDA."));
        assertEquals(1, new JSONObject(NidaServer.stateJson()).getJSONObject("join_requests").length());
    }

    @Test
    public void job102_aLearnSectionOpensItsTipsOverThePage() throws Exception {
        start();
        click("Learn");
        click("learn_section_0");
        assertNotNull(find("tips_panel"));
        java.util.List tips = (java.util.List) ((na.i_2) app.race2.Tips.sections.get(0)).L;
        assertTrue(screen(), screen().contains(ctx.getString(((Number) ((na.i_2) app.race2.Tips.sections.get(0)).H).intValue())));
        assertTrue(tips.size() > 0);
        click("tips_panel_close");
        assertNull(screen(), z1.Composition.of(controller.get()).root().find("tips_panel"));
    }

    @Test
    public void job101_privacyPolicyOpensInTheBrowserFromTheSettings() throws Exception {
        start();
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.privacy_policy)));
        click("web_confirm");
        Intent view = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(String.valueOf(view.getData()), String.valueOf(view.getData()).contains("/privacy/"));
    }

    @Test
    public void job3_gloveNavigationTurnedOffInTheSettings() throws Exception {
        start();
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        assertEquals(Boolean.TRUE, find("setting_switch").value);
        click("setting_switch");
        assertFalse(prefs.getBoolean("gloveNav", true));
        assertFalse(app.race2.RuntimeFlags.enabled);
        assertEquals(Boolean.FALSE, find("setting_switch").value);
        click("setting_switch"); // on again, as the other test classes expect it
        assertTrue(prefs.getBoolean("gloveNav", false));
    }

    @Test
    public void job29_sailNumberSavedFromARunningGroupSailsReadyColumn() throws Exception {
        z1.Composition.disposeAll(); // pages earlier test classes left open would take this test's sail
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.GROUP, base, System.currentTimeMillis(), "",
                "dev-29", "Aurora", "Harbour", "MESH29", false, 0, "", false)); // a group sail over the mesh alone
        try {
            start();
            find("field_sail_number").type("LTU 29");
            settle(100);
            click("field_sail_number_save");
            assertEquals("LTU29", prefs.getString("boatId", null));
        } finally {
            app.race2.SailRecorder.stopRecording();
        }
    }

    @Test
    public void job102_tipAtStartTurnedOffOnTheAboutPage() throws Exception {
        start();
        click("About this app");
        assertEquals(Boolean.TRUE, find("prefs_switch").value);
        click("prefs_switch");
        assertFalse(prefs.getBoolean("tips_on_launch", true));
        assertEquals(Boolean.FALSE, find("prefs_switch").value);
    }

    @Test
    public void job95_uploadsPageHeadsItsQueueAndSaysWhenNothingWaits() throws Exception {
        app.race2.UploadQueue.uploads.clear(); // and the queue's own entries, which its next publish would show again
        app.race2.UploadQueue.statusFlow.k(null, new app.race2.Snapshot2(java.util.Collections.emptyList(), false, -1L, "?", false, false,
                "", 0L, 0L, false, java.util.Collections.emptyList(), 0L, java.util.Collections.emptySet())); // files earlier test classes queued
        start();
        click("home_uploads");
        assertNotNull(find("parent_header"));
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.ui_up_nothing_to_send)));
        assertFalse(find("parent_primary").enabled); // Retry now: nothing in the queue
    }

    @Test
    public void job13_settingsEntriesOpenTheAccountAndCommunityPages() throws Exception {
        start();
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("flow_" + ctx.getString(coach.tack.app.R.string.scr_acct_title));
        assertNotNull(find("account_back"));
        click("account_back");
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.set_community_sub)));
        click("set_community");
        assertNotNull(find("community_back"));
    }

    @Test
    public void job90_diagnosticsReportShowsItsPhone() throws Exception {
        start();
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("Debug");
        click("diag_run");
        for (int i = 0; i < 60 && z1.Composition.of(controller.get()).root().find("report_line") == null; i++) settle(500);
        assertTrue(screen(), screen().contains(android.os.Build.MODEL));
        assertTrue(screen(), screen().contains(android.os.Build.VERSION.RELEASE));
    }

    /** The debug page shows the upload queue's diagnostics: its server, runner and files (PushJob 4). */
    @Test
    public void uploadDiagnosticsShownOnTheDebugPage() throws Exception {
        start();
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("Debug");
        assertTrue(screen(), screen().contains("upload diagnostics"));
        assertTrue(screen(), screen().contains("server " + app.race2.UploadQueue.serverUrl(ctx) + "\nnetwork "));
    }

    @Test
    public void job53_meshOutboxListedAndSentFromTheDebugPage() throws Exception {
        JSONObject ses = post(base + "/v1/session/start", new JSONObject().put("name", "Fleet"), null);
        app.mesh.Outbox.spool(ctx, "/v1/session/" + ses.getString("session_id") + "/discard", ses.getString("join_token"),
                new JSONObject().put("device", "dev-53").put("boat", "Boreas")); // another boat's, carried over the mesh
        app.mesh.MeshRelay.peers.put("Boreas", new app.mesh.Peer("Boreas", 54.9, 23.9, 3.0, 2.0, 90.0, 80, 1, 4, null,
                System.currentTimeMillis(), null, true, "FLEET1", "Fleet", false, false)); // the boat heard over the mesh
        try {
            start();
            click(ctx.getString(coach.tack.app.R.string.app_settings));
            click("Debug");
            assertNotNull(find("boat_Boreas"));
        } finally {
            app.mesh.MeshRelay.peers.remove("Boreas");
        }
        assertTrue(screen(), screen().contains("/v1/session/" + ses.getString("session_id") + "/discard"));
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance(); // online: Send sends
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        click("device_list_action");
        for (int i = 0; i < 50 && !app.mesh.Outbox.listQueued(ctx).isEmpty(); i++) settle(200);
        assertTrue(app.mesh.Outbox.listQueued(ctx).isEmpty());
    }

    private static JSONObject post(String url, JSONObject body, String joinToken) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (joinToken != null) c.setRequestProperty("X-Join-Token", joinToken);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8"));
    }
}
