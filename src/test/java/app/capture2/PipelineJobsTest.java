package app.capture2;

import app.TestState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import app.ScreenDriver;
import app.mesh.MapSyncCoroutine;
import app.race2.AuthResult;
import app.race2.CredentialStore;
import app.race2.RaceApiClient;
import app.race2.SailRecorder;
import app.survey2.FilmUtils;
import lt.velroren.app.capture.CaptureService;

/** What runs once a capture records: the record pipeline and its sinks, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PipelineJobsTest {
    Application app;
    String url;
    Path dir;
    Object before;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        url = "http://127.0.0.1:" + server.NidaServer.start(0, dir);
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
        before = SessionStateKt.sessionState.getValue();
        TestState.reset();
    }

    @After
    public void stopServer() {
        FilmUtils.relayTag = null;
        RaceApiClient.bearerToken = "";
        SessionStateKt.sessionState.setValue(before);
        server.NidaServer.stop();
    }

    JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * The capture screen as a person opens it: home, Advanced, Capture, then the capture onboarding's Done (shown
     * until a water rate is kept, unless a capture records).
     */
    @SuppressWarnings("unchecked")
    static z1.Node captureScreen(boolean onboarding) throws Exception {
        android.app.Activity home = Robolectric.buildActivity((Class<android.app.Activity>) (Class<?>) lt.velroren.app.MainActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        ScreenDriver.settle(300);
        ScreenDriver.find(home, "tools_advanced").click();
        ScreenDriver.find(home, "Capture").click();
        if (onboarding) ScreenDriver.find(home, "onboarding_done").click();
        ScreenDriver.settle(300);
        return z1.Composition.of(home).root();
    }

    /** A sensor box plugged in on USB, as the capture finds it; its serial port, which the test feeds. */
    com.hoho.android.usbserial.driver.CdcAcmSerialDriver.Port plugBox(String name) {
        android.hardware.usb.UsbDevice dev = new android.hardware.usb.UsbDevice.Builder(name, 0x2341, 0x43, 2, 0, 0,
                "Arduino", "Uno", "1", new android.hardware.usb.UsbConfiguration[0], name, false, false, false, false, false)
                .build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return "70"; }
                });
        Shadows.shadowOf(app.getSystemService(android.hardware.usb.UsbManager.class)).addOrUpdateUsbDevice(dev, true);
        return com.hoho.android.usbserial.driver.CdcAcmSerialDriver.port(dev);
    }

    /** The capture's calibration page reads the box's vane live; read while the bow points ahead, it sets the vane's offset. */
    @Test
    public void job63_theVaneReadWhileTheBowPointsAheadSetsItsOffset() throws Exception {
        com.hoho.android.usbserial.driver.CdcAcmSerialDriver.Port box = plugBox("/dev/bus/usb/001/071");
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        z1.Node screen = captureScreen(false);
        tap(screen, "btn_science_settings");
        tap(screen, "Sensor calibration");
        org.junit.Assert.assertNull(screen.dump(), screen.find(app.getString(coach.tack.app.R.string.cap_ss_plug_first))); // the box is plugged in
        for (int i = 0; i < 100 && !screen.find("Set as straight ahead").enabled; i++) {
            box.feed("wind_dir_raw_deg: 30\n--END--\n");
            settle(200);
            z1.Composition.flushAll();
        }
        tap(screen, "Set as straight ahead");
        assertEquals(330f, app.getSharedPreferences("nida", Context.MODE_PRIVATE).getFloat("wind_off_deg", -1f), 1e-3f);
        c.destroy();
    }

    /** Clicks the node with this text or tag on the screen; fails with the screen's tree when there is none. */
    static void tap(z1.Node screen, String textOrTag) {
        z1.Node n = screen.find(textOrTag);
        assertNotNull(screen.dump(), n);
        n.click();
    }

    /** A session started by this phone signed in (the account screen's sign-in, MapSyncCoroutine 8). */
    String signedInSession() throws Exception {
        AuthResult r = (AuthResult) new MapSyncCoroutine(url, new z1.y0_2<>("sailor@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        CredentialStore.getPrefsOrDefault(app.getSharedPreferences("nida", Context.MODE_PRIVATE)).edit()
                .putString("userToken", r.token).commit(); // kept as sign-in keeps it: the app's start restores it
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/v1/session/start").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + r.token);
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"name\":\"compass\",\"kind\":\"training\"}".getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("session_id");
    }

    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    List<String> lines(String... path) throws Exception {
        File f = dir.resolve(String.join("/", path)).toFile();
        return f.isFile() ? Files.readAllLines(f.toPath()) : Collections.emptyList();
    }

    /**
     * The capture service started to record for a session (the session the boat's capture belongs
     * to: the coach's session this phone joined) with its join token as the
     * capture's ingest token, then one GPS fix.
     */
    ServiceController<CaptureService> recordWithFix(String sid, String token) throws Exception {
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-5")
                .putString("ingest_url", url + "/v1/telemetry/ingest").commit();
        CredentialStore.prefs(app).edit().putString("ingest_token", token).commit(); // as the capture settings page keeps it
        TestState.joined(app, sid);
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        settle(500);
        android.location.Location l = new android.location.Location("gps");
        l.setLatitude(54.9);
        l.setLongitude(23.9);
        l.setAccuracy(4f);
        l.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(l);
        return c;
    }

    @Test
    public void job58_aRecordingCaptureSendsEachRecordLiveAndLogsIt() throws Exception {
        JSONObject ses = post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}");
        String sid = ses.getString("session_id");
        ServiceController<CaptureService> c = recordWithFix(sid, ses.getString("join_token"));
        for (int i = 0; i < 100 && ((CaptureUiState) SessionStateKt.sessionState.getValue()).sinkHealth.get("timescale") != Sent.INSTANCE; i++) settle(50);
        List<String> sent = lines("telemetry", sid, "LTU-5.jsonl");
        assertTrue(sent.toString(), !sent.isEmpty() && sent.get(0).contains("54.9"));
        Record shown = ((CaptureUiState) SessionStateKt.sessionState.getValue()).record;
        assertNotNull(shown);
        assertEquals(54.9, shown.lat, 0);
        assertTrue(((CaptureUiState) SessionStateKt.sessionState.getValue()).sinkHealth.toString(),
                ((CaptureUiState) SessionStateKt.sessionState.getValue()).sinkHealth.get("timescale") == Sent.INSTANCE);
        assertTrue(Files.readAllLines(c.get().sessionRecorder.file.toPath()).get(0).contains("\"lat\":54.9"));
        c.destroy();
    }

    /** While a capture records, its screen tells to how many places the records go (the sinks that take them). */
    @Test
    public void job57_theRecordingCaptureScreenTellsHowManyPlacesItSavesTo() throws Exception {
        JSONObject ses = post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}");
        ServiceController<CaptureService> c = recordWithFix(ses.getString("session_id"), ses.getString("join_token"));
        z1.Node screen = captureScreen(false);
        settle(4000); // some records later: places, not records, are counted
        z1.Composition.flushAll();
        for (int i = 0; i < 150 && screen.find("Details: Saving to 3 places\u2026") == null; i++) { // the record loop's sinks answer on another thread
            settle(100);
            z1.Composition.flushAll();
        }
        assertNotNull(screen.dump(), screen.find("Details: Saving to 3 places\u2026"));
        c.destroy();
    }

    /** The recording capture's session card (ui2.StatusRowContent 0) counts the readings taken under the session's name, which the capture learns as it joins. */
    @Test
    public void theRecordingCapturesSessionCardCountsItsReadings() throws Exception {
        JSONObject ses = post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}");
        ServiceController<CaptureService> c = recordWithFix(ses.getString("session_id"), ses.getString("join_token"));
        z1.Node screen = captureScreen(false);
        settle(2000);
        z1.Composition.flushAll();
        String readings = screen.find("capture_session_readings").text;
        assertTrue(readings, readings.matches("[1-9]\\d* readings"));
        assertNotNull(screen.dump(), screen.find("capture_session_status").find("harbour")); // the session's name heads it
        c.destroy();
    }

    /** A phone that joined a coach's session on the join page captures into it: the box's water reading goes under that session. */
    @Test
    public void aCaptureOnAPhoneThatJoinedACoachsSessionPostsItsReadingsUnderIt() throws Exception {
        JSONObject ses = post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}");
        String sid = ses.getString("session_id");
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boat_id", "LTU-8").commit();
        android.app.Activity join = Robolectric.buildActivity((Class<android.app.Activity>) (Class<?>) lt.velroren.app.MainActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.getString("join_code"))).setup().get(); // the coach's invite's "Join"
        ScreenDriver.settle(300);
        ScreenDriver.find(join, "btn_do_join").click();
        for (int i = 0; i < 150 && !SailRecorder.isRecording(); i++) settle(100);
        SailRecorder.stopRecording(); // the sail ends; the capture comes after
        com.hoho.android.usbserial.driver.CdcAcmSerialDriver.Port box = plugBox("/dev/bus/usb/001/073");
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        settle(300);
        box.feed("ph: 7.10\n--END--\n");
        for (int i = 0; i < 100 && lines("stations", "LTU-8.jsonl").isEmpty(); i++) settle(50);
        List<String> posted = lines("stations", "LTU-8.jsonl");
        assertEquals(posted.toString(), 1, posted.size());
        assertEquals(sid, new JSONObject(posted.get(0)).getString("session_id"));
        c.destroy();
    }

    @Test
    public void job67_aCompassTestQueuesEachStepAndPostsItToTheSession() throws Exception {
        String sid = signedInSession();
        TestState.joined(app, sid);
        z1.Node screen = captureScreen(true);
        screen.find("TEST").type("compass.3");
        assertNotNull(screen.dump(), screen.find("3 steps known"));
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        for (int i = 0; i < 60 && screen.find("btn_step_skip") == null; i++) {
            settle(50);
            z1.Composition.flushAll();
        }
        assertNotNull(screen.dump(), screen.find("slow 360\u00b0 spin"));
        tap(screen, "btn_step_skip");
        JSONObject events = null;
        for (int i = 0; i < 100 && events == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the writer's turn comes on the phone's clock
            settle(50);
            org.json.JSONArray list = new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions")
                    .getJSONObject(sid).optJSONArray("events");
            events = list == null ? null : list.getJSONObject(0);
        }
        assertNotNull(events);
        assertEquals("test_step", events.getString("kind"));
        assertEquals("slow 360\u00b0 spin", events.getJSONObject("payload").getString("label"));
        assertEquals("compass.3", events.getJSONObject("payload").getString("tag"));
        c.destroy();
    }

    @Test
    public void job60_theSensorBoxsWaterReadingsGoToTheBoatsStationWhileRecording() throws Exception {
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-6").commit();
        com.hoho.android.usbserial.driver.CdcAcmSerialDriver.Port box = plugBox("/dev/bus/usb/001/070");
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        settle(300);
        box.feed("ph: 7.10\ndo: 8.20\nwt: 15.30\n--END--\n");
        for (int i = 0; i < 100 && lines("stations", "LTU-6.jsonl").isEmpty(); i++) settle(50);
        List<String> posted = lines("stations", "LTU-6.jsonl");
        assertEquals(posted.toString(), 1, posted.size());
        assertTrue(posted.get(0), posted.get(0).contains("7.1"));
        c.destroy();
    }

    @Test
    public void job72_eachHeartbeatSendsTheBoatsStateToTheSession() throws Exception {
        String sid = signedInSession();
        TestState.joined(app, sid);
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-7").commit();
        CredentialStore.prefs(app).edit().putString("ingest_token", "cap-token").commit(); // the capture settings' ingest token
        com.hoho.android.usbserial.driver.CdcAcmSerialDriver.Port box = plugBox("/dev/bus/usb/001/072");
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        android.app.Activity home = Robolectric.buildActivity((Class<android.app.Activity>) (Class<?>) lt.velroren.app.MainActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        ScreenDriver.settle(300);
        ScreenDriver.find(home, "home_start").click(); // a sail runs too: its water log is the snapshot's
        ScreenDriver.find(home, "btn_start_recording").click();
        ScreenDriver.settle(300);
        ScreenDriver.find(home, "pf_gate_start").click();
        ScreenDriver.settle(300);
        for (int i = 0; i < 100 && (SailRecorder.logFile == null || SailRecorder.logFile.length() == 0); i++) {
            box.feed("ph: 7.10\n--END--\n"); // the sail's water probe
            settle(100);
        }
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        JSONObject boat = null;
        for (int i = 0; i < 100 && boat == null; i++) {
            settle(50);
            boat = new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid)
                    .optJSONObject("boats") == null ? null : new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions")
                    .getJSONObject(sid).getJSONObject("boats").optJSONObject("LTU-7");
        }
        assertNotNull(boat);
        assertEquals("recording", boat.getString("phone_state"));
        assertEquals(1, boat.getJSONObject("status").getJSONObject("delivery").getInt("telem_s")); // the data mode the capture runs in
        assertEquals("LTU-7", boat.getJSONObject("status").getJSONObject("cam_cfg").getString("boatId")); // its settings (ScreenActions 13)
        assertEquals(7.1, boat.getJSONObject("status").getJSONObject("heat").getJSONArray("lines").getJSONObject(0).getJSONObject("w")
                .getDouble("ph"), 1e-6); // the sail's water log's snapshot (ScreenActions 15)
        c.destroy();
        SailRecorder.stopRecording();
    }

    @Test
    public void job66_theMountSamplesAreSolvedAndTheMountStateIsPublished() throws Exception {
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class, new Intent(app, CaptureService.class))
                .create().startCommand(0, 1);
        TiltCalibrator mount = c.get().compassCalibration;
        long t0 = System.currentTimeMillis() - 400_000L;
        synchronized (mount.lock) { // six and a half minutes moored, one sample a second, as the sample handler (SensorEventHandler 2) keeps them
            for (int i = 0; i < 400; i++) {
                mount.samples.add(new FixSample(t0 + i * 1000L, 0.0, 0.0, 5.0, 2.0, 90.0));
            }
        }
        for (int i = 0; i < 100 && mount.result == null; i++) settle(50);
        assertNotNull(mount.result); // solved once more than five minutes of samples have come
        assertEquals("no usable objective terms", mount.result.reason); // moored only: no legs under way to learn the yaw from
        MountUi shown = null;
        for (int i = 0; i < 40 && shown == null; i++) {
            settle(50);
            shown = ((CaptureUiState) SessionStateKt.sessionState.getValue()).mount; // what the dashboard's speed tile reads
        }
        assertEquals("COLD", shown.state);
        c.destroy();
    }

    @Test
    public void job99_theSessionPagesTiltCardZeroesThePhone() throws Exception {
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        org.robolectric.android.controller.ActivityController<android.app.Activity> home = Robolectric.buildActivity(
                (Class<android.app.Activity>) (Class<?>) lt.velroren.app.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ScreenDriver.settle(300);
        ScreenDriver.find(home.get(), "home_start").click();
        ScreenDriver.find(home.get(), "btn_start_recording").click();
        ScreenDriver.settle(300);
        ScreenDriver.find(home.get(), "pf_gate_start").click(); // past the pre-start checks
        ScreenDriver.settle(300);
        android.location.Location l = new android.location.Location("gps");
        l.setLatitude(54.9);
        l.setLongitude(23.9);
        l.setAccuracy(4f);
        l.setSpeed(2f); // under way: the card shows while the boat moves
        l.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(l);
        ScreenDriver.settle(300);
        ScreenDriver.find(home.get(), "btn_pro_details").click();
        ScreenDriver.find(home.get(), "Set zero").click();
        assertNotNull(ScreenDriver.find(home.get(), "Hold still\u2026"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6)); // the phone held still
        ScreenDriver.settle(300);
        assertNotNull(ScreenDriver.find(home.get(), "Zeroed. Heel is now measured from here."));
        assertNotNull(ScreenDriver.find(home.get(), "Re-zero"));
        assertNotNull(app.getSharedPreferences("nida", Context.MODE_PRIVATE).getString("heel_cal", null));
        ScreenDriver.find(home.get(), "Reset").click();
        assertNotNull(ScreenDriver.find(home.get(), "Set zero"));
        SailRecorder.stopRecording();
    }

    @Test
    public void job64_aBufferOnTheCalibratePageIsMarkedOnTheStationsReadings() throws Exception {
        java.util.Map<String, Object> water = new java.util.LinkedHashMap<>();
        water.put("ph", 6.9);
        Record rec = new Record(1, 1L, "boat9", "dev9", 54.9, 23.9, null, null, 4f, null, null, null, null, null, null, null,
                null, water, null, null, null, null, null, null, false, null, null);
        // A capture recording with the sensor box in the water (the capture state its dashboard reads).
        SessionStateKt.sessionState.setValue(new CaptureUiState(true, false, false, 0L, rec, new java.util.HashMap(), new java.util.HashMap(), 0,
                new java.util.ArrayList(), null, new java.util.ArrayList(), null, null,
                new VisionUiState("off", 0, 0L, 0, false, false, null, null, 0, null, "both", false, false, 0, 0L), null, "", "", false, "", "boat9"));
        z1.Node screen = captureScreen(false);
        tap(screen, "btn_calibrate_sensors");
        tap(screen, "pH calibration \u25b8");
        long start = System.currentTimeMillis();
        tap(screen, "pH 6.86");
        assertNotNull(screen.dump(), screen.find("In pH 6.9 buffer: settling, 10 to go"));
        String stationId = station.StationIds.stationId(app);
        for (int i = 0; i < 3; i++) { // the box's readings the station sink posts while the probe sits in the buffer
            post("/v1/stations/" + stationId + "/reading", new JSONObject().put("t_ms", start + 15_000L + i * 5_000L).put("vph1", 1.51 + i * 0.01).toString());
        }
        for (int i = 0; i < 300 && screen.find("pH 6.86: Probe 1: 1.520 V \u00b1 0.008 (3 readings)") == null; i++) { // 40 s marked, then sent
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the sampler's turns on the phone's clock
            settle(200);
            z1.Composition.flushAll();
        }
        assertNotNull(screen.dump(), screen.find("pH 6.86: Probe 1: 1.520 V \u00b1 0.008 (3 readings)"));
    }

    @Test
    public void job70_theDashboardsCameraCardShowsTheNewestPhotoAndOpensIt() throws Exception {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, jpeg);
        // The coach's photo capture running on this phone: two sent, one every 30 s, the newest in hand.
        SessionStateKt.sessionState.setValue(new CaptureUiState(false, false, false, 0L, null, new java.util.HashMap(), new java.util.HashMap(), 0,
                new java.util.ArrayList(), null, new java.util.ArrayList(), null, null,
                new VisionUiState("interval", 30, 0L, 2, false, false, null, jpeg.toByteArray(), 0, "phone", "interval", false, true, 0, 0L),
                null, "", "", false, "", ""));
        z1.Node screen = captureScreen(true);
        assertNotNull(screen.dump(), screen.find("Phone camera: 2 sent"));
        assertNotNull(screen.find("A photo every 30 s."));
        tap(screen, "Newest photo, tap to open");
        assertNotNull(screen.dump(), screen.find("What your coach sees"));
        assertNotNull(screen.find("Photos are sent when you are back on land."));
    }
}
