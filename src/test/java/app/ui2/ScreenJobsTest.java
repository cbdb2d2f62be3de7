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
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Screen jobs as a person does them: MainActivity from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        app.race2.AuthManager.INSTANCE.get_userState().setValue(new app.race2.MemberInfo()); // a sign-in of one test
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

    /** The solo sail being recorded heads its card with its session as a dot chip and ends it with its sent fixes as a chip (RaceBannerLambda 1 and 0). */
    @Test
    public void job33_theRecordedSoloSailShowsItsSessionAndSentFixesAsChips() throws Exception {
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        click("home_start");
        click("btn_start_recording");
        click("pf_gate_start");
        app.race2.SailSnapshot snap = app.race2.SailRecorder.state.getValue();
        assertTrue(snap.active);
        assertEquals(snap.sentFixes + " / " + snap.fixCount, find("snapshot_sent").children.get(0).text);
        assertEquals(3, find("snapshot_banner").children.get(0).children.size()); // its dot, a gap and its label
    }

    @Test
    public void job29_renameBoatInTheDialog() throws Exception {
        type("field_rename_boat", "Aurora");
        click("btn_rename_save");
        assertEquals("Aurora", app.race2.PrefsStore.defaultPrefs(ctx).getString("boat_id", null));
    }

    @Test
    public void job101_settingsSavesTheServerUrl() throws Exception {
        click("btn_rename_cancel");
        click("top_settings");
        type("field_server_url", base + "/");
        assertEquals(base + "/", prefs.getString("serverUrl", null));
    }

    @Test
    public void job10_signInWithEmailFromTheAccountTile() throws Exception {
        click("btn_rename_cancel");
        click("home_account");
        type("Email", "coach@example.org");
        type("Password", "pw-1");
        click("Sign in");
        settle(1500);
        assertFalse(RaceApiClient.bearerToken.isEmpty());
        assertEquals(RaceApiClient.bearerToken, app.race2.CredentialStore.getPrefsOrDefault(prefs).getString("userToken", null));
        assertTrue(new JSONObject(NidaServer.stateJson()).getJSONObject("bearers").has(RaceApiClient.bearerToken));
    }

    @Test
    public void job12_claimTheAccountWithACodeOnTheAccountPage() throws Exception {
        click("btn_rename_cancel");
        click("home_account");
        type("Email", "sailor@example.org"); // the account is made by its first sign-in
        type("Password", "pw-1");
        click("Sign in");
        settle(1500);
        click("account_sign_out");
        settle(1000);
        String code = NidaServer.issueClaimCode("sailor@example.org");
        type("Code from your club", code);
        click("Use a code");
        settle(1500);
        assertFalse(RaceApiClient.bearerToken.isEmpty());
        assertEquals(RaceApiClient.bearerToken, app.race2.CredentialStore.getPrefsOrDefault(prefs).getString("userToken", null));
    }

    @Test
    public void job11_signInWithGoogleAsksTheSignInServiceWhichRefuses() throws Exception {
        click("btn_rename_cancel");
        click("home_account");
        click("btn_google");
        settle(1000);
        find("No credential provider is available"); // the sign-in service's answer, as the status line
        assertTrue(RaceApiClient.bearerToken.isEmpty());
    }

    @Test
    public void job15_deleteMyDataDropsTheAccountClosesTheDialogAndSignsOut() throws Exception {
        click("btn_rename_cancel");
        click("home_account");
        type("Email", "sailor@example.org");
        type("Password", "pw-1");
        click("Sign in");
        settle(1500);
        click("account_delete");
        settle(1000);
        type("delete_word", "delete");
        click("delete_confirm");
        settle(1500);
        assertEquals(0, new JSONObject(NidaServer.stateJson()).getJSONObject("users").length());
        assertNull(root().find("delete_word"));
        find(ctx.getString(coach.tack.app.R.string.set_not_signed_in));
        assertTrue(RaceApiClient.bearerToken.isEmpty());
    }

    @Test
    public void job16_theIdleAppReportsThePhonesPresenceOnceItIsRegistered() throws Exception {
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps); // online
        controller.recreate();
        settle(300);
        click("btn_rename_cancel");
        click("Settings");
        click("set_coach");
        type("field_new_name", "Harbour");
        click("btn_create_session");
        settle(1500);
        click("Join as a boat"); // the phone's hello
        settle(2000);
        click("btn_stop_join"); // the sail ends (the stop confirmed with both volume keys): the app syncs again while idle
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            controller.get().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_UP));
            controller.get().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        }
        settle(1000);
        String device = "";
        for (int i = 0; i < 30 && !device.contains("app_build"); i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(6)); // the invite poll's next round
            settle(300);
            device = new JSONObject(NidaServer.stateJson()).getJSONObject("devices").toString();
        }
        assertTrue(device, device.contains("app_build")); // POST /v1/devices/presence
    }

    @Test
    public void job95_uploadCardOpensAnotherSailsUploadsAndSkipsASegment() throws Exception {
        java.io.File water = new java.io.File(ctx.getFilesDir(), "water");
        java.io.File sails = new java.io.File(ctx.getFilesDir(), "recordings");
        java.io.File gnss = app.race2.UploadStatusKt.getGnssLogDir(ctx);
        water.mkdirs();
        sails.mkdirs();
        gnss.mkdirs();
        for (String rec : new String[]{"rec-1765900000000", "rec-1765800000000"}) {
            Files.write(new java.io.File(water, rec + ".jsonl").toPath(), "{\"ms\":1}\n".getBytes());
            Files.write(new java.io.File(sails, rec + ".json").toPath(), ("{\"id\":\"" + rec + "\",\"name\":\"" + rec
                    + "\",\"startedMs\":" + rec.substring(4) + "}").getBytes());
            Files.write(new java.io.File(gnss, "gnss-" + rec + "-202635012.csv").toPath(), "t,x\n1,2\n".getBytes());
        }
        app.race2.FileCatalog.cachedList = null; // the home page's scan, kept for 2 s
        controller.recreate();
        settle(300);
        click("btn_rename_cancel");
        find("upload_card_line");
        click("btn_upload_pause");
        settle(500);
        assertTrue(app.race2.UploadQueue.paused);
        find("Uploads paused.");
        app.race2.UploadQueue.paused = false; // the queue is shared with the other test classes
        click("upload_card_others");
        String rec = find("upload_detail_title").text;
        String seg = "gnss-" + rec + "-202635012.csv";
        find("upload_detail_net");
        find("Water sensor · 1 Samples"); // its water part's card
        find("record_entry_row:" + seg).find("Skip").click();
        settle(500);
        assertTrue(app.race2.UploadQueue.skipped.contains(app.race2.UploadQueue.baseName(seg)));
    }

    @Test
    public void job35_phoneCheckOpensTheReadinessScreen() throws Exception {
        click("btn_rename_cancel");
        click("tools_compat");
        find("Can this phone record precise GNSS?");
        find("compat_start");
        assertEquals(null, root().find("home_start"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job27_homeCardResumesTheInterruptedRun() throws Exception {
        long start = System.currentTimeMillis() - 300_000L;
        app.race2.ActiveRunStore.INSTANCE.writeMarker(prefs, new app.race2.RunMarker("SOLO", "", "Evening sail", "LTU 7", "",
                base, start, "rec-" + start, start + 240_000L, 200));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        find("interrupted_run");
        click("btn_resume_run");
        click("dlg_confirm");
        assertTrue(app.race2.SailRecorder.isRecording());
        assertEquals("rec-" + start, app.race2.SailRecorder.sessionTag());
        assertEquals(start, app.race2.ActiveRunStore.readMarker(prefs).startMs);
        assertEquals(null, root().find("interrupted_run"));
        app.race2.SailRecorder.stopRecording();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job27_homeCardSavesAndFinishesTheInterruptedRun() throws Exception {
        long start = System.currentTimeMillis() - 300_000L;
        String rec = "rec-" + start;
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession(rec, "Evening sail", start, "NIDA",
                java.util.Collections.emptyList(), null, false, 0.0, "", "LTU 7", null, null, false, 0, 0, 0, 0, null, "",
                false, false, false, false, 6028512)); // the checkpoint the run kept
        app.race2.ActiveRunStore.INSTANCE.writeMarker(prefs, new app.race2.RunMarker("SOLO", "", "Evening sail", "LTU 7", "",
                base, start, rec, start + 240_000L, 200));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        click("btn_save_finish_run");
        settle(500);
        assertEquals(null, app.race2.ActiveRunStore.readMarker(prefs));
        assertEquals(null, root().find("interrupted_run"));
        String issues = app.race2.ArmCoachScreen.loadRecord(ctx, rec).issues;
        assertTrue(issues, issues.contains("~issue:stopped|1|" + (start + 240_000L)));
        assertTrue(issues, issues.contains("The recording ended without Stop at "));
        assertFalse(app.race2.SailRecorder.isRecording());
        app.ScreenDriver.waitFor(controller.get(), "checklist_row"); // the saved run's line on the home
        assertTrue(root().dump(), root().dump().contains("\u2713 Saved "));
        app.race2.ActiveRunStore.runState.j(null); // the line stays for the process
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job1_reopenedAppIsStillSignedIn() throws Exception {
        app.race2.CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", "tok-1").putString("userName", "Ben")
                .putString("userRole", "coach").commit(); // signed in before the app was closed
        prefs.edit().putString("phoneNumber", "+37060000001").commit();
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        assertEquals("tok-1", RaceApiClient.bearerToken);
        assertEquals("Ben", ((app.race2.MemberInfo) app.race2.AuthManager.sessionState.getValue()).name);
        assertEquals("+37060000001", RaceApiClient.phoneNumber);
    }
}
