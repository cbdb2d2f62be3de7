package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

/** Sections, kinds and tasks of the buoy, survey, mesh, capture, film and camera packages that only now have their builders. */
@RunWith(RobolectricTestRunner.class)
public class CapKindsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private ActivityController<Activity> main;

    @Before
    public void up() throws Exception {
        TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(main.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** The settings' language row opens the language menu; a pick is kept and the page shows it. */
    @Test
    public void settingsLanguagePickIsKept() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        find("Language");
        click("set_language");
        click("language_lt");
        assertEquals("lt", prefs.getString("appLanguage", null));
        main.recreate();
        settle(300);
        click("Settings");
        find("Lietuvių");
    }

    /** The camera page sets the length and quality of the clips the phone films. */
    @Test
    public void cameraPageSetsTheClipLengthAndQuality() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        click("set_camera");
        click("film_len_30");
        click("film_q_high");
        assertEquals(30, app.film.FilmClipDurations.readClipSeconds(prefs));
        assertEquals(app.film.FilmQuality.HIGH, app.film.FilmQualityLookup.fromKey(prefs.getString("filmQuality", null)));
    }

    /** The camera page's Rudder angle switch takes the plugged USB camera and reads its frames (no marker in them here). */
    @Test
    public void cameraPagesRudderSwitchOpensTheUsbCamera() throws Exception {
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.CAMERA);
        android.hardware.usb.UsbDevice cam = new android.hardware.usb.UsbDevice.Builder("/dev/bus/usb/001/076", 0x1234, 0x5678, 239, 2, 1,
                "Cam", "UVC", "1", new android.hardware.usb.UsbConfiguration[0], "/dev/bus/usb/001/076", false, false, false, false, false)
                .build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return "76"; }
                });
        org.robolectric.Shadows.shadowOf(ctx.getSystemService(android.hardware.usb.UsbManager.class)).addOrUpdateUsbDevice(cam, true);
        start(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        click("set_camera");
        click("Rudder angle");
        for (int i = 0; i < 40 && !find("rudder_status").text.startsWith("No marker seen"); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // its ticks
            settle(100);
        }
        org.junit.Assert.assertTrue(find("rudder_status").text, find("rudder_status").text.startsWith("No marker seen"));
        click("Rudder angle");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the camera closes
    }

    /** A recorded log opened on the precise point page is deleted after its question (UiUpdateLambda 3); the list and the dialog close on it, the list card says so. */
    @Test
    public void preciseLogDeletedFromItsDialog() throws Exception {
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        java.io.File log = new java.io.File(dir, "gnss-rec-1.csv");
        Files.write(log.toPath(), "t_ms,lat,lon,acc\n1000,54.9,23.9,3\n".getBytes());
        Files.write(new java.io.File(dir, "gnss-rec-2.csv").toPath(), "t_ms,lat,lon,acc\n1000,54.9,23.9,3\n".getBytes());
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        start(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click("Precise point");
        click("btn_open_gnss-rec-1.csv");
        click("btn_delete_log");
        find("Delete file?").find("Delete").click();
        settle(300);
        org.junit.Assert.assertFalse(log.exists());
        org.junit.Assert.assertNull(z1.Composition.of(main.get()).root().find("btn_open_gnss-rec-1.csv"));
        org.junit.Assert.assertNull(z1.Composition.of(main.get()).root().find("btn_delete_log"));
        find(ctx.getString(coach.tack.app.R.string.survey_sv_deleted)); // UiUpdateLambda 3 says so on the list card
    }

    /** The solo page's "Sample rate" card sets every how many seconds a solo sail sends its fixes; the sail takes it. */
    @Test
    public void soloSampleRateIsTakenByTheSail() throws Exception {
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        start(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        click("Sample rate");
        click("Every 5 s");
        click("btn_start_recording");
        if (z1.Composition.of(main.get()).root().find("pf_gate_start") != null) {
            click("pf_gate_start"); // past the pre-start checks that fail
        }
        assertEquals(5, app.race2.SailRecorder.intervalSec);
        click("btn_stop_recording");
    }

    /** The camera page lists the choices kept with "Remember for …"; a tap forgets one, "Forget all choices" the rest. */
    @Test
    public void cameraPageForgetsRememberedChoices() throws Exception {
        prefs.edit().putString("cam_remember_json", "{\"coach:anna\":\"Coach Anna\",\"club:harbour\":\"Harbour club\"}").commit();
        start(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        click("set_camera");
        click("Coach Anna");
        assertEquals(java.util.Collections.singletonMap("club:harbour", "Harbour club"),
                app.capture2.CameraPrefs.readRemembered(prefs));
        org.junit.Assert.assertNull(z1.Composition.of(main.get()).root().find("Coach Anna"));
        click("cam_forget_all");
        org.junit.Assert.assertNull(prefs.getString("cam_remember_json", null));
        org.junit.Assert.assertNull(z1.Composition.of(main.get()).root().find("Harbour club"));
    }

    /** A signed-in phone of a club links the robot buoy through its account; the buoy page marks the account as that way. */
    @Test
    public void robotBuoyPageMarksTheAccountLink() throws Exception {
        app.race2.CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", "tok-56").commit();
        prefs.edit().putString("club", "harbour").commit();
        start(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        find("robot_buoy_account_active");
    }

    /** A saved sail of a session tells whether the session's server holds it; its resend puts it there. */
    @Test
    public void aSessionSailTellsWhetherTheServerHasIt() throws Exception {
        String base = prefs.getString("serverUrl", null);
        app.race2.RaceApiClient.bearerToken = ((app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        app.race2.Session ses = new app.race2.RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        app.race2.RaceApiClient.bearerToken = "";
        app.race2.SessionTokenStore.tokens.put(ses.id, new org.json.JSONObject(new String(new java.net.URL(base + "/v1/join/" + ses.joinCode)
                .openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("join_token"));
        java.util.List fixes = java.util.Arrays.asList(new app.race2.LocalFix(54.9, 23.9, 1000L), new app.race2.LocalFix(54.9001, 23.9, 2000L));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("sail-93h", "Evening", 1000L, "auto", fixes,
                new java.util.ArrayList(), false, 0.0, ses.id, "Aurora", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        click("rec_card_sail-93h");
        find("Not on the server yet");
        click("rec_sync");
        for (int i = 0; i < 40 && z1.Composition.of(main.get()).root().find("The server has it") == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the resend's waits
            settle(200);
        }
        find("The server has it");
    }

    /** A saved sail's page tells how much of its raw logs has reached the server. */
    @Test
    public void aSavedSailTellsHowMuchOfItsRawLogsIsOnTheServer() throws Exception {
        java.util.List fixes = java.util.Arrays.asList(new app.race2.LocalFix(54.9, 23.9, 1000L), new app.race2.LocalFix(54.9001, 23.9, 2000L));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("sail-96r", "Evening", 1000L, "auto", fixes,
                new java.util.ArrayList(), false, 0.0, "", "Aurora", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        java.io.File log = new java.io.File(dir, "gnss-sail-96r-202635015.csv");
        Files.writeString(log.toPath(), "# raw log\n");
        prefs.edit().putLong("upl_ok_" + log.getName(), log.lastModified()).commit(); // its one hour sent
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        click("rec_card_sail-96r");
        find("100% on the server");
    }

    /** A saved sail's page shows its card from its parts as saved, summarised under its name (MapSyncCoroutine 14). */
    @Test
    public void aSavedSailsCardShowsItsPartsSummarised() throws Exception {
        java.util.List fixes = java.util.Arrays.asList(new app.race2.LocalFix(54.9, 23.9, 1000L), new app.race2.LocalFix(54.9001, 23.9, 2000L));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("sail-14s", "Evening", 1000L, "auto", fixes,
                new java.util.ArrayList(), false, 0.0, "", "Aurora", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        click("rec_card_sail-14s");
        for (int i = 0; i < 20 && find("session_stats").find("Evening") == null; i++) settle(200);
        String card = find("session_stats").dump();
        assertTrue(card, card.contains("Evening") && card.contains(" · 2"));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("sail-14n", "Morning", 1000L, null, fixes,
                new java.util.ArrayList(), false, 0.0, "", "Aurora", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        click("rec_card_sail-14n"); // saved without a station: shown as the list read it
        for (int i = 0; i < 20 && find("session_stats").find("Morning") == null; i++) settle(200);
        assertTrue(find("session_stats").dump().contains("Morning"));
    }

    /** A stopped solo sail's raw log is sent to the server to be solved and its solve read back by its name; the summary says so. */
    @Test
    public void aStoppedSoloSailsRawLogIsSolvedOnTheServer() throws Exception {
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        start(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        click("btn_start_recording");
        if (z1.Composition.of(main.get()).root().find("pf_gate_start") != null) click("pf_gate_start");
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        StringBuilder csv = new StringBuilder("# raw log\n"); // the sail's raw log on the phone
        for (int i = 0; i < 10; i++) csv.append("Fix,GPS,54.10").append(i).append(",24.2,3.0,1.0,4.0,0,").append(1_800_000_000_000L + i * 1000L).append('\n');
        Files.writeString(new java.io.File(dir, "gnss-" + app.race2.SailRecorder.sessionTag() + "-202635015.csv").toPath(), csv);
        click("btn_stop_recording");
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_VOLUME_UP, android.view.KeyEvent.KEYCODE_VOLUME_DOWN}) {
            main.get().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key)); // the held stop
        }
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_VOLUME_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP}) {
            main.get().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
        for (int i = 0; i < 40 && z1.Composition.of(main.get()).root().find("Solved") == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            settle(100);
        }
        find("sail_summary");
        find("Solved"); // sent by its name, its solve read back by that name
    }

    /** A sail's water log (its sensor file, water/rec-<ms>.jsonl) is sent to the server by the upload queue. */
    @Test
    public void aSailsWaterLogIsSentToTheServer() throws Exception {
        String rec = "rec-1765500000000";
        java.io.File water = new java.io.File(ctx.getFilesDir(), "water");
        water.mkdirs();
        Files.writeString(new java.io.File(water, rec + ".jsonl").toPath(), "{\"ms\":1,\"t\":14.5}\n{\"ms\":2,\"t\":14.6}\n");
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession(rec, "Evening", 1765500000000L, "auto", java.util.Arrays.asList(
                new app.race2.LocalFix(54.9, 23.9, 1765500000000L)), new java.util.ArrayList(), false, 0.0, "", "Aurora", "", "", false, 0, 0, 0, 0,
                null, "", false, false, false, false));
        app.race2.FileCatalog.cachedList = null;
        TestState.online(ctx);
        start(new Intent(Intent.ACTION_MAIN));
        click("Upload all"); // the home page's card of what is still to send
        for (int i = 0; i < 50 && app.race2.PrefsStore.prefs(ctx).getLong("upl_ok_sensors-water-" + rec + ".jsonl", -1L) < 0L; i++) settle(300);
        String state = NidaServer.stateJson();
        org.junit.Assert.assertTrue(state, state.contains("\"kind\":\"sensors\",\"sub\":\"water\",\"rec\":\"" + rec + "\""));
    }
}
