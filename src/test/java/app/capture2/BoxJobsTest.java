package app.capture2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.relay.ArduinoSerialDevice;
import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import app.race2.PrefsStore;
import lt.velroren.app.capture.CaptureService;

/** Sensor box and capture dashboard jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BoxJobsTest {
    Application ctx;
    String url;
    Path dir;
    ArduinoSerialDevice box;
    lb.a0_2 scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.b));

    @Before
    public void startServer() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        url = "http://127.0.0.1:" + server.NidaServer.start(0, dir);
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", url).commit();
        // The box link's process-wide state as a fresh app has it (no config check yet, no calibration heard).
        SerialProtocolKt.lastConfigCheck = 0L;
        SerialProtocolKt.calibrations.setValue(java.util.Collections.emptyMap());
    }

    @After
    public void stopServer() {
        if (box != null) box.clear();
        lb.d0_2.e(scope, null);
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

    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    interface Screen {
        void draw(z1.n_2 composer);
    }

    /** Composes a screen on a plain Activity through the Compose stand-in and gives its tree. */
    static z1.Node compose(Screen body) {
        Activity screen = Robolectric.buildActivity(d.m_2.class).setup().get(); // a lifecycle owner, as the app's activities are
        return z1.Composition.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            body.draw((z1.n_2) composer);
            return kotlin.Unit.INSTANCE;
        }).root();
    }

    /** A no-op action, a Kotlin lambda as the screens' own actions are. */
    static final class Nothing extends cb.j implements bb.a_2 {
        Nothing() { super(0); }
        @Override public Object b() { return kotlin.Unit.INSTANCE; }
    }
    static final bb.a_2 NOTHING = new Nothing();
    static final bb.e_2 NO_CONTENT = new bb.e_2() {
        @Override public Object j(Object composer, Object changed) { return kotlin.Unit.INSTANCE; }
    };

    /** A sensor box plugged in on USB serial and connected through its sensor source (ArduinoSerialDevice); its samples go to the list. */
    CdcAcmSerialDriver.Port plugBox(String name, List<Object> samples) {
        UsbDevice dev = new UsbDevice.Builder(name, 0x2341, 0x43, 2, 0, 0, "Arduino", "Uno", "1", new UsbConfiguration[0], name, false, false, false, false, false).build(new IUsbSerialReader.Stub() {
            @Override public String getSerial(String pkg) { return "62"; }
        });
        Shadows.shadowOf(ctx.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(dev, true);
        box = new ArduinoSerialDevice(ctx, 0);
        box.connect(scope, collect(samples));
        return CdcAcmSerialDriver.port(dev);
    }

    static bb.c_2 collect(List<Object> samples) {
        return new bb.c_2() {
            @Override public Object l(Object sample) { return samples.add(sample); }
        };
    }

    @Test
    public void job62_boxOnUsbSerialGetsItsPinsMappedAndSaved() throws Exception {
        PrefsStore.getPreferences(ctx).edit().putInt("pin_ph", 4).putInt("pin_wde", 7).commit();
        List<Object> samples = new CopyOnWriteArrayList<>();
        CdcAcmSerialDriver.Port port = plugBox("/dev/bus/usb/001/062", samples);
        assertEquals(ReadyState.INSTANCE, box.getStatus());
        for (int i = 0; i < 50 && !port.written().contains("CFG?"); i++) settle(100);
        port.feed("CONFIG: ph=A3 ph2=A1 do=A2 wde=5\n");
        for (int i = 0; i < 50 && !port.written().contains("SAVE"); i++) settle(100);
        assertEquals("CFG?\nMAP ph A4\nWDE 7\nSAVE\n", port.written());
        port.feed("ph: 7.10\ndo: 8.20\nwt: 15.30\n--END--\n");
        for (int i = 0; i < 50 && samples.isEmpty(); i++) settle(100);
        assertEquals(7.1, (Double) ((ArduinoSample) samples.get(0)).values.get("ph"), 1e-9);
        box.clear();
        assertEquals(SerialLinkState.NONE, SerialProtocolKt.connectionState.getValue());
    }

    @Test
    public void job61_forecastTileShowsTheWindTheWeatherHostAnswers() throws Exception {
        post("/v1/forecast", "{\"current\":{\"temperature_2m\":12.5,\"relative_humidity_2m\":80,\"cloud_cover\":40,\"wind_speed_10m\":5.144,\"pressure_msl\":1013.2}}");
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("weatherUrl", url).commit();
        Location here = new Location("gps");
        here.setLatitude(54.9);
        here.setLongitude(23.9);
        Shadows.shadowOf(ctx.getSystemService(LocationManager.class)).setLastKnownLocation("gps", here);
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class, new Intent(ctx, CaptureService.class)).create().startCommand(0, 1);
        for (int i = 0; i < 50 && c.get().latestSamples.hourFormat == null; i++) settle(100);
        WeatherSample w = c.get().latestSamples.hourFormat;
        c.destroy();
        assertEquals(12.5f, w.wt, 1e-4);
        Record rec = new Record(1, 1L, "boat7", "dev7", 54.9, 23.9, null, null, 4f, null, null, null, null, null, null, w,
                null, null, null, null, null, null, null, null, false, null, null);
        z1.Node tiles = compose(composer -> CaptureDashboardKt.sensorTiles(rec, "kn", composer, 0));
        assertNotNull(tiles.dump(), tiles.find("10.0 kn"));
    }

    @Test
    public void job63_calibrationScreenDrivesTheBoxAndItsPhFitGoesToTheServer() throws Exception {
        PrefsStore.getPreferences(ctx).edit().putInt("pin_do", 11).commit();
        CdcAcmSerialDriver.Port port = plugBox("/dev/bus/usb/001/063", new CopyOnWriteArrayList<>());
        z1.Node page = compose(composer -> CalibrationScreenKt.calibrationScreen(NOTHING, composer, 0));
        page.find("Capture 686").click();
        page.find("Capture 40").click();
        page.find("Oxygen pin").parent.children.get(3).click();
        page.find("Capture zero").click();
        page.find("Capture saturated").click();
        page.find("Restore defaults").click();
        for (int i = 0; i < 50 && !port.written().contains("RESET"); i++) settle(100);
        assertTrue(port.written(), port.written().contains("CALPH1 7\nCALPH1 4\nMAP do A12\nCALDO 0\nCALDO AIR\nRESET\n"));
        assertEquals(12, PrefsStore.getPreferences(ctx).getInt("pin_do", -1));
        port.feed("CALPH1: m=-5.9 b=21.4 calibrated=1\n--END--\n");
        for (int i = 0; i < 50 && !SerialProtocolKt.calibrations.getValue().toString().contains("ph1"); i++) settle(100);
        assertEquals(-5.9, ((BoxCalibration) ((java.util.Map) SerialProtocolKt.calibrations.getValue()).get("ph1")).slope, 1e-9);
        JSONObject cal = null;
        for (int i = 0; i < 50 && cal == null; i++, settle(100)) {
            JSONObject st = new JSONObject(server.NidaServer.stateJson()).optJSONObject("stations");
            JSONObject mine = st == null ? null : st.optJSONObject(app.race2.DeviceIdentity.getDeviceId(ctx));
            cal = mine == null ? null : mine.optJSONObject("calibration");
        }
        assertEquals(21.4, cal.getJSONObject("ph1").getDouble("b"), 1e-9);
    }

    @Test
    public void calibrationScreenKeepsTheBoxConfigAfterTheBoxAnswersAgain() throws Exception {
        CdcAcmSerialDriver.Port port = plugBox("/dev/bus/usb/001/067", new CopyOnWriteArrayList<>());
        z1.Node page = compose(composer -> CalibrationScreenKt.calibrationScreen(NOTHING, composer, 0));
        port.feed("CONFIG: ph=A3 wde=5\n");
        for (int i = 0; i < 50 && page.find("Wind direction error") == null; i++, z1.Composition.flushAll()) settle(100);
        assertNotNull(page.dump(), page.find("Wind direction error"));
        port.feed("OK\n");
        for (int i = 0; i < 50 && !"OK".equals(SerialProtocolKt.latestLine.getValue()); i++) settle(100);
        z1.Composition.flushAll();
        assertNotNull(page.dump(), page.find("Wind direction error"));
    }

    @Test
    public void windVaneOffsetTurnsTheRawDirectionAndClearingItAppliesAtOnce() throws Exception {
        PrefsStore.getPreferences(ctx).edit().putFloat("wind_off_deg", 10f).commit();
        List<Object> samples = new CopyOnWriteArrayList<>();
        CdcAcmSerialDriver.Port port = plugBox("/dev/bus/usb/001/066", samples);
        port.feed("wind_dir_raw_deg: 355\n--END--\n");
        for (int i = 0; i < 50 && samples.isEmpty(); i++) settle(100);
        assertEquals(5.0, (Double) ((ArduinoSample) samples.get(0)).values.get("wind_dir_deg"), 1e-9);
        z1.Node page = compose(composer -> CalibrationScreenKt.calibrationScreen(NOTHING, composer, 0));
        page.find("Clear offset").click();
        assertEquals(0f, PrefsStore.getPreferences(ctx).getFloat("wind_off_deg", -1f), 0f);
        port.feed("wind_dir_raw_deg: 355\n--END--\n");
        for (int i = 0; i < 50 && samples.size() < 2; i++) settle(100);
        assertEquals(355.0, (Double) ((ArduinoSample) samples.get(1)).values.get("wind_dir_deg"), 1e-9);
    }

    @Test
    public void job65_dashboardTilesShowTheBoxReadingsAndOpenTheirDetail() throws Exception {
        java.util.Map<String, Object> water = new java.util.LinkedHashMap<>();
        water.put("ph", 9.5);
        water.put("do", 7.0);
        water.put("Turbidity", 3.0);
        Record rec = new Record(1, 1L, "boat7", "dev7", 54.9, 23.9, null, null, 4f, null, null, null, null, null, null, null,
                null, water, null, null, null, null, null, null, false, null, null);
        CaptureUiState state = new CaptureUiState(true, false, false, 0L, rec, new java.util.HashMap(), new java.util.HashMap(), 0,
                new java.util.ArrayList(), null, new java.util.ArrayList(), null, null,
                new VisionUiState("off", 0, 0L, 0, false, false, null, null, 0, null, "both", false, false, 0, 0L), null, "", "", false, "", "boat7");
        bb.a_2 no = NOTHING;
        z1.Node dash = compose(composer -> CaptureDashboardKt.captureDashboard(state, false, no, no, no, no, no, no, no,
                new app.ui2.RaceOfficerAction(ctx, new z1.y0_2<>(state), 7), no, no, no, no, no, no,
                NO_CONTENT, composer, 0, 0));
        assertEquals("3.0", dash.find("param_turb").parent.children.get(1).text);
        assertNotNull(dash.find("Take a look"));
        assertEquals(null, dash.find("Healthy: 6.5 to 8.5."));
        dash.find("param_ph").click();
        z1.Composition.flushAll();
        assertNotNull(dash.dump(), dash.find("Healthy: 6.5 to 8.5."));
    }

    @Test
    public void boxConfigAgreeingOrOutOfRangeSendsNothingAndIsCheckedAtMostEvery5s() throws Exception {
        CdcAcmSerialDriver.Port port = plugBox("/dev/bus/usb/001/064", new CopyOnWriteArrayList<>());
        for (int i = 0; i < 50 && !port.written().contains("CFG?"); i++) settle(100);
        java.util.Map<String, Integer> pins = new java.util.HashMap<>();
        pins.put("ph", 3);
        pins.put("do", 16);
        pins.put("wde", 60);
        SerialProtocolKt.pinAssignments = pins;
        port.feed("CONFIG: ph=A3 do=A2 wde=5\n");
        settle(500);
        assertEquals("CFG?\n", port.written());
        pins.put("ph", 5);
        port.feed("CONFIG: ph=A3 do=A2 wde=5\n");
        settle(500);
        assertEquals("CFG?\n", port.written());
        SerialProtocolKt.lastConfigCheck = 0L;
        port.feed("CONFIG: PH=A3 do=A2\n");
        for (int i = 0; i < 50 && !port.written().contains("SAVE"); i++) settle(100);
        assertEquals("CFG?\nMAP ph A5\nSAVE\n", port.written());
    }

    /** The capture settings page as the dashboard opens it. */
    static z1.Node settingsPage() {
        return compose(composer -> CaptureDashboardKt.SettingsPage((CaptureUiState) SessionStateKt.sessionState.getValue(), NOTHING, composer, 0));
    }

    @Test
    public void job68_settingsPageTogglesAreKept() throws Exception {
        z1.Node page = settingsPage();
        assertEquals(Boolean.TRUE, page.find("Send to the server").parent.parent.children.get(1).value);
        assertEquals(Boolean.TRUE, page.find("Barometer").parent.children.get(0).value);
        page.find("Send to the server").click();
        page.find("Barometer").click();
        page.find("Sensor box").click();
        settle(200);
        z1.Node again = settingsPage();
        assertEquals(Boolean.FALSE, again.find("Send to the server").parent.parent.children.get(1).value);
        assertEquals(Boolean.FALSE, again.find("Barometer").parent.children.get(0).value);
        assertEquals(Boolean.TRUE, again.find("Weather").parent.children.get(0).value);
        String kinds = PrefsStore.getPreferences(ctx).getString("phone_categories", "");
        assertTrue(kinds, kinds.contains("weather") && !kinds.contains("baro"));
        assertEquals(Boolean.FALSE, again.find("Sensor box").parent.children.get(0).value);
        assertEquals("off", PrefsStore.capturePrefs(ctx).getString("arduino_categories", ""));
    }

    @Test
    public void job69_reviewShareRawAndDeleteARecordedRun() throws Exception {
        StringBuilder log = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            log.append(app.capture4.ReadingSync.encodeReading(new Record(1, 1_700_000_000_000L + i * 1000L, "boat7", "dev7", 54.9 + i * 0.001, 23.9, null, null,
                    4f, 2.5f, 90f, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null))).append('\n');
        }
        java.io.File run = new java.io.File(new java.io.File(ctx.getFilesDir(), "runs"), "1700000000000.jsonl");
        app.capture4.RunStore.writeMeta(ctx, "1700000000000", "boat7", 1_700_000_000_000L, 1_700_000_002_000L, 3);
        Files.write(run.toPath(), log.toString().getBytes(StandardCharsets.UTF_8));
        app.capture4.RunMeta meta = (app.capture4.RunMeta) app.capture4.RunStore.listRuns(ctx).get(0);
        z1.Node page = compose(composer -> HistoryComposables.sessionDetail(meta, true, NO_CONTENT, NOTHING, composer, 0));
        settle(300);
        z1.Composition.flushAll();
        assertNotNull(page.dump(), page.find("3 readings logged"));
        assertNotNull(page.find("track_replay").find("Fused: 3"));
        page.find("Raw JSON").click();
        assertEquals(log.toString(), new String(Files.readAllBytes(new java.io.File(ctx.getCacheDir(), "run-1700000000000.jsonl").toPath()), StandardCharsets.UTF_8));
        page.find("Delete sail").click();
        z1.Composition.flushAll();
        page.find("Delete").click();
        settle(300);
        assertTrue(!run.exists() && app.capture4.RunStore.listRuns(ctx).isEmpty());
    }

    static java.util.Map<String, Object> readings(Object... kv) {
        java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void waterGradeIsTheWorstReadingWithLimitsInsideAndAliasesResolved() {
        assertEquals(AlertLevel.CALM, WaterQualities.assess(readings("ph", 8.5, "do", 6.0, "wt", 25.0, "turb", 5.0, "tds", 500.0)));
        assertEquals(AlertLevel.WATCH, WaterQualities.assess(readings("PH", 9.0, "do", 7.0)));
        assertEquals(AlertLevel.WATCH, WaterQualities.assess(readings("ph", 6.4, "Turbidity", 50.0)));
        assertEquals(AlertLevel.ALERT, WaterQualities.assess(readings("o2", 3.9, "ph", 7.0, "wtemp", 26.0)));
        assertEquals(AlertLevel.ALERT, WaterQualities.assess(readings("ph", 5.9)));
        assertEquals(AlertLevel.UNKNOWN, WaterQualities.assess(readings("wind_speed", 30.0, "wind_dir_raw", 10.0)));
    }

    @Test
    public void boxBlocksSplitAcrossReadsKeepStatusLinesOutAndPostAChangedCalibrationOnce() throws Exception {
        List<Object> samples = new CopyOnWriteArrayList<>();
        CdcAcmSerialDriver.Port port = plugBox("/dev/bus/usb/001/065", samples);
        port.feed("FW: 2.3\nCALPH2: m=-6 b=22 calibrated=0\nph: 7.0\ndo: 8.0\nwt: 1");
        settle(300);
        assertTrue(samples.isEmpty());
        port.feed("5.5\n--END--\nCALPH2: m=-6 b=22 calibrated=0\n--END--\n");
        for (int i = 0; i < 50 && samples.isEmpty(); i++) settle(100);
        java.util.Map values = ((ArduinoSample) samples.get(0)).values;
        assertEquals(15.5, (Double) values.get("wt"), 1e-9);
        assertEquals(3, values.size());
        assertEquals("2.3", SerialProtocolKt.firmwareVersion);
        settle(1000);
        JSONObject mine = new JSONObject(server.NidaServer.stateJson()).getJSONObject("stations").getJSONObject(app.race2.DeviceIdentity.getDeviceId(ctx));
        assertEquals(1, mine.getJSONArray("box_cal").length());
        assertEquals(false, mine.getJSONObject("calibration").getJSONObject("ph2").getBoolean("calibrated"));
    }

    @Test
    public void boxOverTcpGetsItsConfigSyncedAndReconnectsWhenTheLinkDrops() throws Exception {
        try (java.net.ServerSocket bridge = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            bridge.setSoTimeout(8000);
            PrefsStore.getPreferences(ctx).edit().putString("arduino_tcp", "127.0.0.1:" + bridge.getLocalPort()).putInt("pin_tds", 6).commit();
            List<Object> samples = new CopyOnWriteArrayList<>();
            box = new ArduinoSerialDevice(ctx, 0);
            box.connect(scope, collect(samples));
            java.net.Socket link = bridge.accept();
            link.getOutputStream().write("CONFIG: tds=A1 ph=A3\nph=7.0 do=8.0 wt=15.0\n".getBytes(StandardCharsets.UTF_8));
            java.io.BufferedReader fromApp = new java.io.BufferedReader(new java.io.InputStreamReader(link.getInputStream(), StandardCharsets.UTF_8));
            assertEquals("MAP tds A6", fromApp.readLine());
            assertEquals("SAVE", fromApp.readLine());
            for (int i = 0; i < 50 && samples.isEmpty(); i++) settle(100);
            assertEquals(15.0, (Double) ((ArduinoSample) samples.get(0)).values.get("wt"), 1e-9);
            assertEquals(SerialLinkState.OPEN, SerialProtocolKt.connectionState.getValue());
            link.close();
            bridge.accept().close();
        }
    }
}
