package app.join2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import app.mesh.MapSyncCoroutine;
import app.race2.AuthResult;
import app.race2.RaceApiClient;
import app.race2.Session;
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

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The capture screen (its host), the science runs and the Lite coach page, as a person opens them. */
@RunWith(RobolectricTestRunner.class)
public class CaptureHostJobsTest {
    private Application ctx;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.capture2.CaptureFlags.setRecording(false); // a capture an earlier test left recording gets the dashboard at once
        app.race2.PrefsStore.activeMode = null;
    }

    @After
    public void down() {
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    @SuppressWarnings("unchecked")
    private void start(String action) throws Exception {
        Intent intent = new Intent(action).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) {
        return ScreenDriver.find(controller.get(), textOrTag);
    }

    private void click(String textOrTag) throws Exception {
        find(textOrTag).click();
        settle(300);
    }

    /** Home, Advanced, Capture: the capture onboarding; its Done keeps the water settings and the dashboard follows. */
    private void openCaptureDashboard() throws Exception {
        click("tools_advanced");
        click("Capture");
        find("capture_onboarding");
        click("onboarding_done");
    }

    @Test
    public void captureScreenOpensFromHomeAndItsOnboardingLeadsToTheDashboard() throws Exception {
        start(Intent.ACTION_MAIN);
        openCaptureDashboard();
        assertTrue(ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).contains("water_rate_s"));
        find("btn_science_settings");
    }

    /** The capture host's header (CameraConsentContent 1): its Capture field opens that recording's uploads. */
    @Test
    public void captureHeadersFieldOpensTheRecordingsUploads() throws Exception {
        start(Intent.ACTION_MAIN);
        openCaptureDashboard();
        for (z1.Node n : find("Capture").root().findAll("Capture")) {
            if ("TextField".equals(n.kind)) n.type("run-7");
        }
        settle(300);
        assertEquals("run-7", find("upload_detail_title").text);
    }

    /** The capture settings' Ingest URL row (showTextPref, whose restart is push.ScreenLambda 20) keeps what is typed. */
    @Test
    public void captureSettingsIngestUrlIsSaved() throws Exception {
        start(Intent.ACTION_MAIN);
        openCaptureDashboard();
        click("btn_science_settings");
        find("Ingest URL").type("https://ingest.example/v2");
        assertEquals("https://ingest.example/v2", app.race2.PrefsStore.getPreferences(ctx).getString("ingest_url", null));
    }

    @Test
    public void captureHeadersButtonsSayWhatTheyOpen() throws Exception {
        start(Intent.ACTION_MAIN);
        openCaptureDashboard();
        click(ctx.getString(coach.tack.app.R.string.cap_cd_about_tips));
        find("about_screen");
        click("btn_back");
        click("btn_home_settings"); // "Settings": the app's settings
        find("settings_group");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job57_pauseToSaveBatteryPausesTheRunAndOffersResume() throws Exception {
        Intent record = new Intent().setComponent(new ComponentName(ctx, "lt.velroren.app.capture.CaptureService")).putExtra("record", true);
        org.robolectric.android.controller.ServiceController<Service> capture =
                Robolectric.buildService((Class<Service>) Class.forName("lt.velroren.app.capture.CaptureService"), record).create().startCommand(0, 1);
        settle(500);
        start(Intent.ACTION_MAIN);
        click("tools_advanced");
        click("Capture");
        click(ctx.getString(coach.tack.app.R.string.cap_pause_save_battery));
        Activity activity = controller.get(); // glove navigation asks to confirm: both volume keys at once
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            activity.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_UP));
            activity.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        }
        settle(300);
        assertTrue(app.capture2.CaptureStore.uiState.getValue().toString(), ((app.capture2.CaptureUiState) app.capture2.CaptureStore.uiState.getValue()).paused);
        click(ctx.getString(coach.tack.app.R.string.cap_resume));
        assertTrue(!((app.capture2.CaptureUiState) app.capture2.CaptureStore.uiState.getValue()).paused);
        capture.destroy();
    }

    @Test
    public void usbSensorBoxAttachOpensTheCaptureScreen() throws Exception {
        start("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        find("capture_onboarding");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scienceRunOpensFromTheRecordingsScienceChip() throws Exception {
        Shadows.shadowOf((Application) ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION"); // the run's raw log starts with it
        Intent record = new Intent().setComponent(new ComponentName(ctx, "lt.velroren.app.capture.CaptureService")).putExtra("record", true);
        org.robolectric.android.controller.ServiceController<Service> capture =
                Robolectric.buildService((Class<Service>) Class.forName("lt.velroren.app.capture.CaptureService"), record).create().startCommand(0, 1);
        settle(500);
        capture.destroy(); // the run ends with its service: the dashboard's shortcuts show again
        settle(300);
        start(Intent.ACTION_MAIN);
        openCaptureDashboard();
        click("shortcut_replay");
        assertEquals(Boolean.TRUE, find("chip_science_sails").value);
        click("Tap to open");
        assertTrue(find("science_detail").children.get(0).text.startsWith("Boat "));
        assertTrue(find("report").children.get(0).text.startsWith("cap-")); // its raw log's report, not "No log"
        click("\u2190"); // the run's page (its session detail) goes back to the recordings
        assertEquals(Boolean.TRUE, find("chip_science_sails").value);
    }

    @Test
    public void theCaptureSettingsTurnTheLiveSolveOn() throws Exception {
        start(Intent.ACTION_MAIN);
        openCaptureDashboard();
        click("btn_science_settings");
        click(ctx.getString(coach.tack.app.R.string.scr_spt_vrs_title)); // "Live corrections", off for a sailor
        assertTrue(ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).getBoolean("rtkLive", false)); // the capture's live job reads it
    }

    @Test
    public void liteCoachMarksTheSelectedBoat() throws Exception {
        AuthResult coach = (AuthResult) new MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(Unit.INSTANCE);
        RaceApiClient.bearerToken = coach.token;
        Session s = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        RaceApiClient boat = new RaceApiClient(base);
        boat.joinSession(s.joinCode, null);
        boat.declareBoat(s.id, "boat-41", new JSONObject().put("display_name", "Aurora"));
        boat.declareBoat(s.id, "boat-42", new JSONObject().put("display_name", "Borealis"));
        android.content.SharedPreferences prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        app.race2.CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", coach.token).commit(); // the coach is signed in
        start(Intent.ACTION_MAIN);
        click("tools_advanced");
        click("Capture");
        click("onboarding_lite_coach");
        click("Aurora");
        click("lite_mark");
        settle(500);
        String page = find("lite_coach_screen").dump();
        assertTrue(page, page.contains("Marked at "));
        org.json.JSONArray notes = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(s.id).getJSONArray("notes");
        assertEquals(1, notes.length()); // the selected boat only
        assertEquals("boat-41", notes.getJSONObject(0).getString("boat_id"));
    }
}
