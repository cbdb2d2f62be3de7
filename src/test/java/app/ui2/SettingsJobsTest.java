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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Settings, account, recordings and extras jobs: MainActivity from the launcher against the stand-in server, or the class
 * a screen's button calls where the screen hands it on.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private java.nio.file.Path stateDir;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        stateDir = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, stateDir);
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.race2.AuthManager.INSTANCE.get_userState().setValue(new app.race2.MemberInfo()); // an earlier class's sign-in
        app.TestState.reset();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        controller.pause().stop().destroy(); // its composition leaves, so a later test's flush does not draw it
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        app.race2.AuthManager.INSTANCE.get_userState().setValue(new app.race2.MemberInfo());
        app.race2.PhoneKindStore.roleChanges.setValue(null);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String t) { return ScreenDriver.find(controller.get(), t); }

    private void click(String t) throws Exception { find(t).click(); settle(300); }

    private void type(String textOrTag, String value) throws Exception {
        for (z1.Node n : root().findAll(textOrTag)) {
            if (n.onValueChange != null) { n.type(value); settle(100); return; }
        }
        find(textOrTag).type(value);
        settle(100);
    }

    /** Signs in on the account screen with the e-mail form, as a person does. */
    private void signInOnTheAccountScreen(String email) throws Exception {
        click("btn_rename_cancel");
        click("home_account");
        type("Email", email);
        type("Password", "pw-1");
        click("Sign in");
        settle(1500);
    }

    /** A second phone signs in to the same account (POST /v1/auth/login); its token. */
    private String loginElsewhere(String email) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(new org.json.JSONObject().put("email", email).put("password", "pw-1").put("device_id", "other-phone").toString().getBytes());
        return new org.json.JSONObject(new String(c.getInputStream().readAllBytes())).getString("token");
    }

    private org.json.JSONObject bearers() throws Exception { return new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("bearers"); }

    /** The settings' "Use the camera" row turns the coach's photos on and, the camera not allowed, asks for it (VisionToggleCoroutine 0). */
    @Test
    public void job70_theSettingsCameraRowTurnsPhotosOnAndAsksForTheCamera() throws Exception {
        click("Settings");
        click("labeled_toggle");
        assertTrue(prefs.getBoolean("vision_enabled", false));
        assertEquals("android.permission.CAMERA", org.robolectric.Shadows.shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** SOS: the settings' "Full-screen SOS alerts" row shows whether the alarm may cover the screen and opens the system's page for it. */
    @Test
    public void sosFullScreenAlertsRowShowsItsStateAndOpensItsSystemPage() throws Exception {
        click("Settings");
        assertTrue(root().dump(), find("set_sos_fullscreen").find("Full-screen SOS alerts") != null
                && find("set_sos_fullscreen").find(app.alarm.ToggleComposable.isEnabled(ctx) ? "On" : "Off") != null);
        click("set_sos_fullscreen");
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", org.robolectric.Shadows.shadowOf(ctx).getNextStartedActivity().getAction());
    }

    /** The settings page opens the phone's display settings, its call blocking and the app's permissions, readying the phone for a sail. */
    @Test
    public void job35_settingsOpenThePhonesDisplayCallBlockingAndAppPermissions() throws Exception {
        click("Settings");
        assertNotNull(find("set_display").find("\u2197")); // a page outside the app (app.buoy.ScreenContentLambda2 8)
        click("set_display");
        assertEquals("android.settings.DISPLAY_SETTINGS", org.robolectric.Shadows.shadowOf(ctx).getNextStartedActivity().getAction());
        click("set_call_blocking");
        assertEquals("android.telecom.action.MANAGE_BLOCKED_NUMBERS", org.robolectric.Shadows.shadowOf(ctx).getNextStartedActivity().getAction());
        click("set_app_permissions");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", org.robolectric.Shadows.shadowOf(ctx).getNextStartedActivity().getAction());
    }

    /** The settings page's full brightness is stored, lights this window at once and the app's next opening too. */
    @Test
    @SuppressWarnings("unchecked")
    public void settingsFullBrightnessLightsTheAppWhenItOpensAgain() throws Exception {
        click("Settings");
        click("set_brightness");
        assertEquals(1.0f, controller.get().getWindow().getAttributes().screenBrightness, 0f);
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity")).setup();
        assertEquals(1.0f, controller.get().getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void job13_accountScreenListsDevicesAndSignsTheOtherOneOut() throws Exception {
        signInOnTheAccountScreen("coach@example.org");
        String other = loginElsewhere("coach@example.org");
        click("account_back");
        click("home_account"); // the list is read again when the screen opens
        settle(1000);
        find("robolectric · this phone");
        click("Delete from this phone"); // the other phone's row: only it has the button
        settle(1000);
        assertFalse(bearers().has(other));
        assertTrue(bearers().has(RaceApiClient.bearerToken));
    }

    @Test
    public void job13_signedOutDeleteMyDataWipesWhatThisPhoneKeeps() throws Exception {
        click("btn_rename_cancel");
        click("home_account");
        click("account_delete"); // signed out: the dialog offers only this phone's data
        click("Delete from this phone");
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the wipe waits 2.5 s
        assertTrue(Shadows.shadowOf(ctx.getSystemService(android.app.ActivityManager.class)).isApplicationUserDataCleared());
    }

    @Test
    public void job14_accountScreenShowsTheSignedInUserThenSignsOut() throws Exception {
        signInOnTheAccountScreen("coach@example.org");
        String token = RaceApiClient.bearerToken;
        assertNull(root().find("Not signed in"));
        find("coach");
        click("account_sign_out"); // AuthTokenStore.AuthActionButton, whose restart is ActionButtonContent 0
        settle(1000);
        find("Not signed in");
        assertEquals("", RaceApiClient.bearerToken);
        assertFalse(bearers().has(token));
    }

    @Test
    public void signOutWithTheServerUnreachableStillSignsOutHere() throws Exception {
        signInOnTheAccountScreen("coach@example.org");
        NidaServer.stop(); // the logout request fails
        click("account_sign_out");
        settle(1000);
        find("Not signed in");
        assertEquals("", RaceApiClient.bearerToken);
        assertNull(app.race2.CredentialStore.getPrefsOrDefault(prefs).getString("userToken", null));
    }

    @Test
    public void accountSignInWithAWrongPasswordSaysSoAndStaysSignedOut() throws Exception {
        loginElsewhere("coach@example.org"); // the account exists with pw-1
        click("btn_rename_cancel");
        click("home_account");
        type("Email", "coach@example.org");
        type("Password", "not-it");
        click("Sign in");
        settle(1500);
        find("Wrong email or password.");
        find("Not signed in");
        assertEquals("", RaceApiClient.bearerToken);
        assertEquals("", app.race2.AuthManager.sessionState.getValue().name);
    }

    @Test
    public void job29_boatIconPhoneRoleAndAntennaOffsetAreDeclaredWhenJoining() throws Exception {
        RaceApiClient.bearerToken = loginElsewhere("coach@example.org");
        app.race2.Session started = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        qb.e_2 scope = new qb.e_2(kotlinx.coroutines.Dispatchers.getUnconfined());
        z1.y0_2<Object> kind = new z1.y0_2<>(null), boatClass = new z1.y0_2<>(null), dialog = new z1.y0_2<>(true);
        new app.join2.ActionRunner(app.race2.BoatClass.ILCA, prefs, scope, kind, boatClass, ctx, "boat-29", dialog).b();
        z1.y0_2<Object> text = new z1.y0_2<>("2,5"), invalid = new z1.y0_2<>(false), offset = new z1.y0_2<>(null);
        new app.join2.ActionRunner(text, invalid, prefs, scope, offset, ctx, "boat-29", dialog).b();
        text.setValue("40");
        new app.join2.ActionRunner(text, invalid, prefs, scope, offset, ctx, "boat-29", dialog).b();
        assertEquals(true, invalid.getValue()); // over 30 m is refused and the saved 2.5 m stays
        RaceApiClient boat = new RaceApiClient(base);
        cb.t_2 joined = new cb.t_2();
        joined.H = new lt.velroren.app.screens.PresenceFetcher(boat, started.joinCode, "boat-29", ctx, null, 0).invokeSuspend(kotlin.Unit.INSTANCE);
        new app.join2.SessionSyncTask(boat, "boat-29", ctx, joined, prefs, new z1.y0_2<>(7), null).s(kotlin.Unit.INSTANCE);
        org.json.JSONObject declared = new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("sessions")
                .getJSONObject(started.id).getJSONObject("boats").getJSONObject("boat-29");
        assertEquals(7, declared.getInt("icon"));
        assertEquals("boat", declared.getString("role"));
        assertEquals("ilca", declared.getString("boat_type"));
        assertEquals(-2.5, declared.getJSONObject("antenna").getJSONArray("offset_m").getDouble(0), 1e-9);
    }

    @Test
    public void coachPhoneRefusedByTheServerFallsBackToThePreviousRole() throws Exception {
        RaceApiClient.bearerToken = loginElsewhere("coach@example.org");
        app.race2.Session started = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = ""; // a sailor's phone, not signed in as the coach
        RaceApiClient boat = new RaceApiClient(base);
        new lt.velroren.app.screens.PresenceFetcher(boat, started.joinCode, "boat-c", ctx, null, 0).invokeSuspend(kotlin.Unit.INSTANCE);
        for (app.race2.BoatType kind : new app.race2.BoatType[]{app.race2.BoatType.BOAT, app.race2.BoatType.COACH}) { // the role picker's saves
            AuthTokenStore.saveBoat(prefs, null, new z1.y0_2<>(null), new z1.y0_2<>(null), ctx, "", kind, null);
        }
        int refusals = (Integer) app.race2.PhoneKindStore.refusalCount.getValue();
        app.race2.PhoneKindStore.sendPhoneKind(boat, prefs, started.id, "boat-c");
        assertEquals(app.race2.BoatType.BOAT, app.race2.PhoneKindStore.readKind(prefs));
        assertEquals(refusals + 1, app.race2.PhoneKindStore.refusalCount.getValue());
        assertTrue(app.race2.PhoneKindStore.roleChanges.getValue() instanceof app.race2.Notice);
        assertEquals("boat", new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("sessions")
                .getJSONObject(started.id).getJSONObject("boats").getJSONObject("boat-c").getString("role")); // declared again
    }

    @Test
    public void job99_heelCalibrationResetAndSideSwap() {
        app.race2.Cal[] cals = {new app.race2.Cal(1.0, 2.0, 3.0, false, 42L)};
        z1.y0_2<Object> heelCal = new z1.y0_2<>(cals[0]), status = new z1.y0_2<>("set"), swap = new z1.y0_2<>(false);
        new app.race2.HeelCalTask(prefs, swap, heelCal, cals, 2).b(); // the "swap" chip, as TiltScreen hands it its chip state and the zero
        assertEquals(Boolean.TRUE, swap.getValue());
        assertEquals("1.0,2.0,3.0,true", prefs.getString("heel_cal", null));
        assertEquals(42L, prefs.getLong("heel_cal_at", 0));
        assertEquals(cals[0], heelCal.getValue());
        new app.race2.HeelCalTask(prefs, cals, heelCal, status).b(); // reset
        assertFalse(prefs.contains("heel_cal"));
        assertNull(heelCal.getValue());
        assertNull(cals[0]);
        new app.race2.HeelCalTask(prefs, swap, heelCal, cals, 1).b(); // nothing to swap once reset
        assertEquals(Boolean.FALSE, swap.getValue());
        assertFalse(prefs.contains("heel_cal"));
    }

    @Test
    public void job102_storageCleanerDeletesOnlyConfirmedRawHoursOldestFirst() throws Exception {
        java.io.File dir = app.race2.UploadStatusKt.getGnssLogDir(ctx);
        dir.mkdirs();
        java.io.File old = new java.io.File(dir, "gnss-1.csv"), newer = new java.io.File(dir, "gnss-2.csv"), unsent = new java.io.File(dir, "gnss-3.csv");
        long t = System.currentTimeMillis() - 3_600_000;
        for (java.io.File f : new java.io.File[]{old, newer, unsent}) {
            Files.write(f.toPath(), new byte[1000]);
            f.setLastModified(t += 60_000);
        }
        prefs.edit().putLong("upl_ok_gnss-1.csv", 1L).putLong("upl_ok_gnss-2.csv", 2L).commit();
        prefs.edit().putBoolean("raw_autodelete", false).commit();
        assertEquals(0L, app.race2.StorageCleaner.instance.freeUp(ctx, 500)); // the sailor turned auto-delete off
        prefs.edit().remove("raw_autodelete").commit();
        assertEquals(1000L, app.race2.StorageCleaner.instance.freeUp(ctx, 500));
        assertFalse(old.exists());
        assertTrue(newer.exists());
        assertEquals(1000L, app.race2.StorageCleaner.instance.freeUp(ctx, 5000)); // the unconfirmed hour stays
        assertTrue(unsent.exists());
        assertFalse(newer.exists());
    }

    @Test
    public void job96_uploadSelectedQueuesOnlyTheChosenRecordingAndItReachesTheServer() throws Exception {
        java.io.File dir = app.race2.UploadStatusKt.getGnssLogDir(ctx);
        dir.mkdirs();
        java.io.File chosen = new java.io.File(dir, "gnss-rec-1800000000000.csv"), other = new java.io.File(dir, "gnss-rec-1800000100000.csv");
        StringBuilder csv = new StringBuilder("# raw log\n");
        for (int i = 0; i < 10; i++) csv.append("Fix,GPS,54.10").append(i).append(",24.2,3.0,1.0,4.0,0,").append(1_800_000_000_000L + i * 1000L).append('\n');
        for (java.io.File f : new java.io.File[]{chosen, other}) Files.writeString(f.toPath(), csv);
        wifi();
        z1.y0_2<Object> uploading = new z1.y0_2<>(false), selected = new z1.y0_2<>(java.util.Set.of(chosen.getName())),
                files = new z1.y0_2<>(java.util.List.of(chosen, other)), cancelled = new z1.y0_2<>(false), message = new z1.y0_2<>(""),
                rowErrors = new z1.y0_2<>(java.util.Map.of()), done = new z1.y0_2<>(""), offline = new z1.y0_2<>(false);
        new UploadCoroutineTask(new qb.e_2(kotlinx.coroutines.Dispatchers.getUnconfined()), uploading, selected, files, cancelled, ctx,
                message, "station-96", rowErrors, done, offline).invoke();
        long end = System.currentTimeMillis() + 15_000;
        while (!get("/v1/ppk/uploads").contains("gnss-rec-1800000000000") && System.currentTimeMillis() < end) Thread.sleep(100);
        assertEquals(false, uploading.getValue());
        assertTrue(get("/v1/ppk/uploads").contains("gnss-rec-1800000000000"));
        assertFalse(get("/v1/ppk/uploads").contains("gnss-rec-1800000100000"));
        assertTrue(NidaServer.stateJson().contains("station-96")); // sent with the station the list names
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job101_savedLanguageLocalizesTheAppAndUnknownOnesAreIgnored() throws Exception {
        z1.y0_2<Object> menuOpen = new z1.y0_2<>(true);
        new app.buoy.SurveyActionTask("lt", "", prefs, ctx, menuOpen, 16).invoke(); // the language menu's choice
        assertEquals(false, menuOpen.getValue());
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        ActivityController<Activity> again = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        assertEquals("lt", again.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        again.pause().stop().destroy();
        prefs.edit().putString("appLanguage", "xx").commit();
        assertEquals("", app.race2.LanguageSettings.getSavedLanguage(prefs));
        assertEquals(ctx, app.race2.LanguageSettings.localizedContext(ctx)); // the phone's own language
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job102_crashIsLoggedThenSentOnTheNextStart() throws Exception {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof app.race2.CrashReporter); // set by the start
        new app.race2.CrashReporter((lt.velroren.app.MainActivity) controller.get(), "1.0", null)
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom-102"));
        java.io.File[] logs = new java.io.File(ctx.getExternalFilesDir(null), "crash").listFiles();
        assertEquals(1, logs.length);
        assertTrue(Files.readString(logs[0].toPath()).contains("boom-102"));
        java.io.File pending = new java.io.File(ctx.getFilesDir(), "pending_crash.txt");
        assertTrue(pending.exists());
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        ActivityController<Activity> again = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        long end = System.currentTimeMillis() + 10_000;
        while (pending.exists() && System.currentTimeMillis() < end) Thread.sleep(100);
        again.pause().stop().destroy();
        assertFalse(pending.exists()); // deleted once the server took it
        String[] sent = stateDir.resolve("diag").toFile().list();
        assertEquals(1, sent.length);
        assertTrue(sent[0].contains("-crash-"));
    }

    static final class Stop extends cb.j implements bb.a_2 {
        int runs;
        Stop() { super(0); }
        @Override public Object invoke() { return ++runs; }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job03_gloveNavigationSettingHoldsAStopForTheTwoVolumeKeys() throws Exception {
        Activity a = controller.get(); // started with "gloveNav" unset: on by default
        Stop stop = new Stop();
        app.race2.CallbackSlot.post(app.race2.StopAction.STOP, stop); // as the stop buttons post it
        assertEquals(0, stop.runs); // held for the confirm
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(1, stop.runs); // both keys confirm it
        prefs.edit().putBoolean("gloveNav", false).commit(); // switched off: the next start reads it
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        ActivityController<Activity> again = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        app.race2.CallbackSlot.post(app.race2.StopAction.STOP, stop);
        again.pause().stop().destroy();
        assertEquals(2, stop.runs); // runs at once, nothing held
        assertNull(app.race2.CallbackSlot.currentCallback.getValue());
    }

    /** The host's network: Wi-Fi with validated internet (the stand-in server is on this machine), as the start harness sets it. */
    private void wifi() {
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private String get(String path) throws Exception {
        return new String(new java.net.URL(base + path).openStream().readAllBytes());
    }
}
