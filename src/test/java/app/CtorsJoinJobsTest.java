package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.NidaServer;

/** Sections, actions and tasks of app.join2 and app.push that only now have their builders, each from where a person starts it. */
@RunWith(RobolectricTestRunner.class)
public class CtorsJoinJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private Path state;
    private Activity activity;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        state = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, state);
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() throws Exception {
        NidaServer.stop();
        lastCheck(0L); // the update check's throttle and its release, as a later class expects them
        app.race2.UpdateManager.INSTANCE.getUpdateState().setValue(null);
    }

    private static void lastCheck(long ms) throws Exception {
        java.lang.reflect.Field last = app.race2.UpdateManager.class.getDeclaredField("lastCheckTime");
        last.setAccessible(true);
        last.setLong(app.race2.UpdateManager.INSTANCE, ms);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(activity, textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** An update push opens the home with the newer release's banner; Update downloads it and hands it to the installer. */
    @Test
    public void job9_updateBannerDownloadsAndInstallsTheNewRelease() throws Exception {
        Path updates = Files.createDirectories(state.resolve("updates"));
        Files.writeString(updates.resolve("latest.json"), "{\"versionCode\":9101,\"versionName\":\"9.1\",\"notes\":\"Faster start line\",\"apk\":\"" + base + "/latest.apk\"}");
        Files.write(updates.resolve("latest.apk"), new byte[]{'P', 'K', 3, 4});
        prefs.edit().putString("updateUrl", base).commit();
        lastCheck(0L);
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openUpdate", true));
        settle(1500);
        find("update_card");
        click("btn_banner_update");
        settle(1500);
        Intent install = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(Files.exists(ctx.getCacheDir().toPath().resolve("updates/update-9101.apk")));
    }

    /** While a capture run records, "Start recording" asks first; "Stop and start" stops it and starts the solo sail. */
    @Test
    public void job19_aSoloStartAsksToStopTheOtherRecordingFirst() throws Exception {
        app.race2.PrefsStore.setMode(ctx, app.race2.SailMode.CAPTURE); // as a capture run sets it while it records
        start(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        click("btn_start_recording");
        click("pf_gate_start"); // past the pre-start checks
        find("solo_stop_other_dialog");
        click(ctx.getString(coach.tack.app.R.string.solo_stop_other_yes));
        assertTrue(app.race2.SailRecorder.isRecording());
        assertEquals(app.race2.SailMode.SAIL_SOLO, app.race2.PrefsStore.currentMode());
        app.race2.SailRecorder.stopRecording();
        app.race2.PrefsStore.activeMode = null;
    }

    /** The join page of a phone without location listens on the fleet mesh for its boat meanwhile. */
    @Test
    public void job52_theJoinPageWithoutLocationListensOnTheMesh() throws Exception {
        Shadows.shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.wifi.aware", true);
        Shadows.shadowOf(ctx).grantPermissions("android.permission.NEARBY_WIFI_DEVICES");
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "ABC123"));
        assertTrue(app.mesh.MeshRelay.active);
        assertEquals("listen", app.mesh.MeshRelay.activeRole);
        assertEquals("AURORA", app.mesh.MeshRelay.selfBoat); // the boat id as BoatIds keeps it
        app.mesh.MeshRelay.stop("listen");
    }

    /** The settings page's About row tells how many tips there are and opens the About page. */
    @Test
    public void job102_theSettingsAboutRowOpensTheAboutPage() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        find(ctx.getString(coach.tack.app.R.string.app_about_sub, app.race2.Tips.all().size()));
        click("set_about");
        find("about_screen");
    }

    /** The upload page of a sail tells, under its status, which part waits and why (no network here). */
    @Test
    public void job95_theUploadPageTellsWhyAPartFailed() throws Exception {
        java.io.File sails = Files.createDirectories(ctx.getFilesDir().toPath().resolve("recordings")).toFile();
        java.io.File water = Files.createDirectories(ctx.getFilesDir().toPath().resolve("water")).toFile();
        java.io.File gnss = app.race2.UploadStatusKt.getGnssLogDir(ctx);
        gnss.mkdirs();
        for (String rec : new String[]{"rec-1765900000000", "rec-1765800000000"}) {
            Files.writeString(new java.io.File(water, rec + ".jsonl").toPath(), "{\"ms\":1}\n");
            Files.writeString(new java.io.File(sails, rec + ".json").toPath(), "{\"id\":\"" + rec + "\",\"startedMs\":" + rec.substring(4) + "}");
            Files.writeString(new java.io.File(gnss, "gnss-" + rec + "-202635012.csv").toPath(), "t,x\n" + "1,2\n".repeat(80));
        }
        app.race2.FileCatalog.cachedList = null;
        start(new Intent(Intent.ACTION_MAIN));
        click("upload_card_others");
        for (int i = 0; i < 10; i++) settle(300);
        find("gnss-rec-1765900000000-202635012.csv: no network \u2014 goes as soon as there is one");
    }
    /** A sail saved with no session but with its start's code is put under that code's session when the sail list opens. */
    @Test
    public void job93_aSailSavedOfflineJoinsTheSessionOfItsCode() throws Exception {
        org.json.JSONObject ses = new RaceApiClient(base).postJson("/v1/session/start", new org.json.JSONObject().put("name", "Evening race"));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("rec-93", "Solo", 1000L, "auto", java.util.Arrays.asList(
                new app.race2.LocalFix(54.9, 23.9, 1000L)), new java.util.ArrayList(), false, 0.0, "", "Aurora", "",
                ses.getString("join_code"), false, 0, 0, 0, 0, null, "", false, false, false, false));
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        for (int i = 0; i < 40 && ((app.race2.LocalSession) app.race2.ArmCoachScreen.loadSessions(ctx).get(0)).sessionId.isEmpty(); i++) settle(300);
        assertEquals(ses.getString("session_id"), ((app.race2.LocalSession) app.race2.ArmCoachScreen.loadSessions(ctx).get(0)).sessionId);
    }

    /** Google sign-in of an e-mail with no account shows its card; a sailor with the club's code gets the account, signed in. */
    @Test
    public void job104_googleSignInWithNoAccountSignsUpASailorOfTheClub() throws Exception {
        new RaceApiClient(base).post("/v1/auth/login", new org.json.JSONObject().put("email", "coach@example.org").put("password", "pw-1")); // club NIDA's coach
        System.setProperty("nida.googleAccount", "ona@example.org");
        try {
            start(new Intent(Intent.ACTION_MAIN));
            click("home_account");
            click("btn_google");
            settle(1000);
            find("No account for ona@example.org");
            find("Continue as a coach"); // its other way: an account as a coach
            click(ctx.getString(coach.tack.app.R.string.gs_no_account_sailor));
            find("Club code").type("nida");
            click("Join");
            settle(1500);
            assertTrue(!RaceApiClient.bearerToken.isEmpty());
            org.json.JSONObject ona = new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("users").getJSONObject("ona@example.org");
            assertEquals("student", ona.getString("role"));
            assertEquals("NIDA", ona.getString("club_code"));
        } finally {
            System.clearProperty("nida.googleAccount");
        }
    }
}
