package app.film;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
import org.robolectric.android.controller.ServiceController;

import app.ScreenDriver;
import lt.velroren.app.capture.CaptureService;
import server.NidaServer;

/** The film part's jobs as a person starts them: a coach's film request on the boat, the outing's water map, the robot buoy page, the rudder camera's USB permission. */
@RunWith(RobolectricTestRunner.class)
public class FilmPartJobsTest {
    private Application ctx;
    private String base;
    private ActivityController<Activity> controller;
    private java.nio.file.Path dir;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, dir);
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        app.TestState.reset();
    }

    @After
    public void down() {
        app.race2.SailRecorder.stopRecording(); // a group sail a coach's test joined
        NidaServer.stop();
    }

    private JSONObject post(String path, String json, String joinToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (joinToken != null) c.setRequestProperty("X-Join-Token", joinToken);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private void startMain() throws Exception {
        startMain(null);
    }

    @SuppressWarnings("unchecked")
    private void startMain(String joinCode) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        if (joinCode != null) intent.putExtra("nida.joinCode", joinCode);
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node waitFor(String textOrTag, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        z1.Node n;
        while ((n = z1.Composition.of(controller.get()).root().find(textOrTag)) == null && System.currentTimeMillis() < end) settle(100);
        return ScreenDriver.find(controller.get(), textOrTag);
    }

    /** The coach asks a recording boat to film; the boat's heartbeat brings the request, the sailor allows it. */
    @Test
    public void job43_coachFilmRequestIsAskedOnTheBoatAndAllowed() throws Exception {
        app.race2.PrefsStore.prefs(ctx).edit().putString("boatId", "boat-43").putBoolean("video_consent", true).commit();
        app.race2.CredentialStore.getPrefsOrDefault(ctx.getSharedPreferences("nida", 0)).edit().putString("ingest_token", "cap-43").commit();
        Shadows.shadowOf(ctx).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
        JSONObject ses = post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}", null);
        String sid = ses.getString("session_id");
        startMain(ses.getString("join_code")); // the boat sails in the group (its bar holds the "is filming" notice)
        ScreenDriver.find(controller.get(), "field_rename_boat").type("boat-43");
        ScreenDriver.find(controller.get(), "btn_rename_save").click();
        ScreenDriver.find(controller.get(), "btn_do_join").click();
        waitFor("session_banner", 15000);
        ServiceController<CaptureService> capture = Robolectric.buildService(CaptureService.class,
                new Intent(ctx, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        // the coach's phone asks once the boat records (a heartbeat sent before that refuses it), and the heartbeat goes again
        post("/v1/sessions/" + sid + "/boats/boat-43", "{\"cam_cmd\":{\"shot\":\"video\",\"dur_s\":30,\"quality\":\"medium\","
                + "\"coach_name\":\"Coach Ann\"}}", ses.getString("join_token"));
        capture.get().commandChannel.offer(kotlin.Unit.INSTANCE);
        waitFor("rf_ask1", 15000);
        ScreenDriver.find(controller.get(), "Coach Ann wants to film");
        ScreenDriver.find(controller.get(), "btn_rf_ask1_allow").click();
        settle(500);
        assertEquals(FilmPhase.FILMING, RemoteClipController.state.phase);
        assertEquals(sid, RemoteClipController.outingConfirmation.sessionId);
        assertEquals("filming", RemoteClipController.buildStatus(ctx).getString("state"));
        // the clip is filmed (CaptureTask 5 binds the camera, whose recording starts): the film screen covers the page
        waitFor("film_screen", 15000);
        assertEquals(RecordPhase.RECORDING, ((UiState) FilmSession.state.getValue()).phase);
        ScreenDriver.find(controller.get(), "Coach Ann is filming"); // the notice on the page under it (remote_film_notice)
        // its camera records the clip (no "no frames" failure 5 s on); the coach's stop (video_stop with the clip's id) ends it
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(FilmPhase.FILMING, RemoteClipController.state.phase);
        post("/v1/sessions/" + sid + "/boats/boat-43", "{\"cam_cmd\":{\"shot\":\"video_stop\",\"id\":\"" + RemoteClipController.state.id
                + "\"}}", ses.getString("join_token"));
        capture.get().commandChannel.offer(kotlin.Unit.INSTANCE);
        for (int i = 0; i < 100 && RemoteClipController.state.phase != FilmPhase.SAVING; i++) settle(100);
        assertEquals(FilmPhase.SAVING, RemoteClipController.state.phase);
        assertNull(FilmSession.recording);
        settle(300);
        assertNull(z1.Composition.of(controller.get()).root().find("remote_film_notice"));
        capture.destroy();
        RemoteClipController.stop("test over");
        FilmSession.stop("test over");
        settle(300);
    }

    /** The coach's stop of a clip still waiting for the sailor's answer drops it; a later allow films nothing. */
    @Test
    public void job43_coachsStopBeforeTheAnswerDropsTheAskedClip() throws Exception {
        RemoteClipController.outingConfirmation = null; // an earlier test's allowed clip confirmed its outing
        app.race2.PrefsStore.prefs(ctx).edit().putString("boatId", "boat-43").putBoolean("video_consent", true).commit();
        app.race2.CredentialStore.getPrefsOrDefault(ctx.getSharedPreferences("nida", 0)).edit().putString("ingest_token", "cap-43").commit();
        Shadows.shadowOf(ctx).grantPermissions("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION");
        JSONObject ses = post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}", null);
        String sid = ses.getString("session_id");
        startMain(ses.getString("join_code"));
        ScreenDriver.find(controller.get(), "field_rename_boat").type("boat-43");
        ScreenDriver.find(controller.get(), "btn_rename_save").click();
        ScreenDriver.find(controller.get(), "btn_do_join").click();
        waitFor("session_banner", 15000);
        ServiceController<CaptureService> capture = Robolectric.buildService(CaptureService.class,
                new Intent(ctx, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        post("/v1/sessions/" + sid + "/boats/boat-43", "{\"cam_cmd\":{\"shot\":\"video\",\"dur_s\":30,\"quality\":\"medium\","
                + "\"coach_name\":\"Coach Ann\"}}", ses.getString("join_token"));
        capture.get().commandChannel.offer(kotlin.Unit.INSTANCE);
        waitFor("rf_ask1", 15000);
        post("/v1/sessions/" + sid + "/boats/boat-43", "{\"cam_cmd\":{\"shot\":\"video_stop\",\"id\":\"" + RemoteClipController.state.id
                + "\"}}", ses.getString("join_token"));
        capture.get().commandChannel.offer(kotlin.Unit.INSTANCE);
        for (int i = 0; i < 100 && RemoteClipController.state.phase == FilmPhase.ASKING; i++) settle(100);
        assertEquals(FilmPhase.REFUSED, RemoteClipController.state.phase);
        ScreenDriver.find(controller.get(), "btn_rf_ask1_allow").click();
        settle(500);
        assertNull(RemoteClipController.activeSession);
        capture.destroy();
        RemoteClipController.stop("test over");
        settle(300);
    }

    /** A signed-in coach's group sail, from the app's start, shows the recording card. */
    @Test
    public void job43_aSignedInCoachsGroupSailShowsTheRecordingCard() throws Exception {
        startMain();
        ScreenDriver.joinAsCoachsBoat(controller.get());
        ScreenDriver.waitFor(controller.get(), "rec_card");
    }

    /**
     * The coach's "● Record" for a boat that sends asks it (its cam_cmd), and its row follows what the boat's phone
     * reports (the other phone's part, as its capture posts its state): asked, refused with its reason, filming, then stopped.
     */
    @Test
    public void job43_theCoachsRecordAsksASendingBoatAndItsRowFollowsTheBoat() throws Exception {
        startMain();
        Activity a = controller.get();
        String sid = ScreenDriver.joinAsCoachsBoat(a);
        String token = get("/v1/join/" + ScreenDriver.waitFor(a, "join_code").text).getString("join_token");
        String state = "/v1/sessions/" + sid + "/boats/Flag/state";
        post(state, "{\"state\":\"recording\"}", token);
        flagRow(a, "● Record").click();
        flagRow(a, "Asked");
        JSONObject cmd = get("/v1/sessions/" + sid + "/boats/Flag").getJSONObject("cam_cmd");
        assertEquals("video", cmd.getString("shot"));
        post(state, "{\"state\":\"recording\",\"film\":{\"state\":\"refused\",\"id\":\"" + cmd.getString("id")
                + "\",\"reason\":\"declined\"}}", token);
        flagRow(a, "Filming refused: you declined");
        ScreenDriver.find(a, "btn_rec_Flag").click(); // asked again
        settle(1000);
        cmd = get("/v1/sessions/" + sid + "/boats/Flag").getJSONObject("cam_cmd");
        post(state, "{\"state\":\"recording\",\"film\":{\"state\":\"filming\",\"id\":\"" + cmd.getString("id")
                + "\",\"started_ms\":" + System.currentTimeMillis() + ",\"dur_s\":120}}", token);
        flagRow(a, " s left");
        ScreenDriver.find(a, "btn_rec_Flag").click(); // ■
        settle(1000);
        assertEquals("video_stop", get("/v1/sessions/" + sid + "/boats/Flag").getJSONObject("cam_cmd").getString("shot"));
    }

    /** The card's row of the boat Flag once it reads this (the card polls the session's boats each 5 s of the phone's time). */
    private z1.Node flagRow(Activity a, String text) throws Exception {
        for (int i = 0; i < 6 && !ScreenDriver.find(a, "rec_card").dump().contains(text); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            settle(300);
        }
        assertTrue(ScreenDriver.find(a, "rec_card").dump(), ScreenDriver.find(a, "rec_card").dump().contains(text));
        return ScreenDriver.find(a, "btn_rec_Flag");
    }

    private JSONObject get(String path) throws Exception {
        return new JSONObject(new String(new URL(base + path).openStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The robot buoy page: its picture, the PPK session switch, and forgetting the paired buoy after a confirm. */
    @Test
    public void job55_robotBuoyPageSwitchesItsSessionAndForgetsTheBuoy() throws Exception {
        app.race2.CredentialStore.getCredentialPrefs(ctx).edit().putString("robotBuoyId", "buoy7").putString("robotBuoyKey", "k3y-secret").commit();
        startMain();
        ScreenDriver.find(controller.get(), "btn_rename_cancel").click();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        settle(300);
        ScreenDriver.find(controller.get(), "robot_buoy_picture");
        ScreenDriver.find(controller.get(), "robot_buoy_ppk_session").click();
        settle(200);
        assertFalse(app.buoy.BuoyLink.prefs(ctx).getBoolean("ppkSession", true));
        ScreenDriver.find(controller.get(), "robot_buoy_info_off"); // the session link's status row
        ScreenDriver.find(controller.get(), "robot_buoy_forget").click();
        settle(200);
        ScreenDriver.find(controller.get(), "rb_confirm_no").click();
        settle(200);
        assertNotNull(app.buoy.BuoyLink.getPairing(ctx));
        ScreenDriver.find(controller.get(), "robot_buoy_forget").click();
        settle(200);
        ScreenDriver.find(controller.get(), "rb_confirm_yes").click();
        settle(300);
        assertNull(app.buoy.BuoyLink.getPairing(ctx));
        assertNull(z1.Composition.of(controller.get()).root().find("robot_buoy_forget"));
        app.buoy.PairingLinks.openCounter.k(null, 0);
    }

    /** Allowing remote filming in the settings loads the water near the boat for the outing (/v1/water/near). */
    @Test
    public void job79_filmingConsentLoadsTheOutingsWaterMap() throws Exception {
        RemoteClipController.defaultOptions.waterRings = null;
        java.io.File rings = dir.resolve("water/rings.json").toFile();
        rings.getParentFile().mkdirs();
        Files.writeString(rings.toPath(), "[[[23.90,54.90],[23.95,54.90],[23.95,54.95]]]");
        app.race2.LocationState.speedKn.setValue(54.92); // the phone's last fix (latitude, longitude)
        app.race2.LocationState.headingDeg.setValue(23.92);
        startMain();
        ScreenDriver.find(controller.get(), "btn_rename_cancel").click();
        ScreenDriver.find(controller.get(), "top_settings").click();
        settle(300);
        ScreenDriver.find(controller.get(), ctx.getString(coach.tack.app.R.string.rf_consent_title)).click();
        settle(200);
        ScreenDriver.find(controller.get(), ctx.getString(coach.tack.app.R.string.rf_consent_allow)).click(); // the consent dialog
        long end = System.currentTimeMillis() + 10000;
        while (RemoteClipController.defaultOptions.waterRings == null && System.currentTimeMillis() < end) settle(100);
        assertEquals(1, RemoteClipController.defaultOptions.waterRings.size());
    }

    /** The rudder camera's status row, while USB permission is wanted, asks again when tapped. */
    @Test
    public void job76_rudderStatusAsksForUsbPermissionAgain() throws Exception {
        app.camera.RudderCamera.statusFlow.k(null, new app.camera.RudderStatus(app.camera.RudderState.USB_PERMISSION, null,
                app.camera.RudderMode.UNZEROED, 0, 0, 0, 0.0, false, 0L, false, 0, 0, "", 0.0));
        app.camera.RudderCamera.controller = new app.camera.RudderSession(new app.camera.UsbCameraSession(ctx,
                new app.camera.RudderLogWriter(3, app.camera.RudderCamera.INSTANCE, app.camera.RudderCamera.class, "onNv21", "", 0, 0, 0)));
        app.camera.RudderCamera.controller.pendingUrl = "7:1234:5678"; // the camera whose permission was asked once
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        z1.Composition page = z1.Composition.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            app.camera.RudderScreens.StatusRow(0, (z1.n_2) c);
            return kotlin.Unit.INSTANCE;
        });
        page.root().find("rudder_status_row").click();
        settle(100);
        assertNull(app.camera.RudderCamera.controller.pendingUrl);
        app.camera.RudderCamera.controller = null;
    }
}
