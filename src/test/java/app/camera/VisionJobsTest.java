package app.camera;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.*;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetwork;

import app.buoy.SettingsActionLambda;
import app.dispatch.TaskDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.capture.*;
import app.capture.RelayStatus;
import app.capture2.*;
import app.film.*;
import app.mesh.BundleMeta;
import app.mesh.MapSyncCoroutine;
import app.mesh.Outbox;
import app.prefs.ToggleComposable;
import app.race2.*;
import app.survey.WaterMapLoader;
import app.survey2.FilmUtils;
import app.ui2.TelemetryUrlAction;
import coach.tack.app.R;
import kotlin.Unit;
import z1.y0_2;

/** Camera, vision, fleet relay and clip sync jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VisionJobsTest {
    Application app;
    String url;
    java.nio.file.Path dir;
    static final String RELAY = "http://127.0.0.1:8737";

    @Before
    public void up() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        url = "http://127.0.0.1:" + server.NidaServer.start(0, dir);
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", url).commit();
        UploadQueue.configure(app, url); // as at app start
    }

    @After
    public void down() {
        relay(false);
        RaceApiClient.bearerToken = "";
        UploadQueue.serverUrlOverride = null;
        server.NidaServer.stop();
    }

    /** The sail screen's fleet relay switch. */
    void relay(boolean on) {
        new PreferenceSaver(PrefsStore.appPrefs(app), app, url, new y0_2<>(!on)).l(on);
    }

    /** One HTTP exchange: {status, answer bytes}. */
    static Object[] http(String method, String target, String header, String value, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
        c.setRequestMethod(method);
        if (header != null) c.setRequestProperty(header, value);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body);
            }
        }
        int code = c.getResponseCode();
        return new Object[] {code, (code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes()};
    }

    /** The account screen's e-mail sign-in. */
    void signIn() {
        RaceApiClient.bearerToken = ((AuthResult) new MapSyncCoroutine(url, new y0_2<>("sailor@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token;
    }

    /** The server's copy of a session's boat. */
    static JSONObject storedBoat(String sid, String boat) throws Exception {
        return new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid)
                .getJSONObject("boats").getJSONObject(boat);
    }

    static String text(Object[] answer) {
        return new String((byte[]) answer[1], StandardCharsets.UTF_8);
    }

    JSONObject session() throws Exception {
        return post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}");
    }

    JSONObject post(String path, String json) throws Exception {
        return new JSONObject(text(http("POST", url + path, "Content-Type", "application/json", json.getBytes(StandardCharsets.UTF_8))));
    }

    /** A boat's sealed request (RelayCrypto.decodeEnvelope's layout). */
    static byte[] envelope(TrafficKeys keys, String path, String token, String body) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(bytes);
        o.writeByte(1);
        o.writeUTF("boat7");
        o.writeUTF("cap-1");
        o.writeShort(3);
        for (String s : new String[] {":method", "POST", ":path", path, "X-Join-Token", token}) o.writeUTF(s);
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        o.writeInt(b.length);
        o.write(b);
        return RelayCrypto.encrypt(keys.sendKey, RelayCrypto.REQUEST_AAD, bytes.toByteArray());
    }

    /** A luma frame, a 60 px marker (code) in the middle turned by deg. */
    static byte[] markerFrame(int w, int h, double deg, int code) {
        byte[] f = new byte[w * h];
        double c = Math.cos(Math.toRadians(deg)), s = Math.sin(Math.toRadians(deg));
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = x + 0.5 - w / 2.0, dy = y + 0.5 - h / 2.0;
                int col = (int) Math.floor((c * dx + s * dy + 30) / 10), row = (int) Math.floor((-s * dx + c * dy + 30) / 10);
                boolean white = col < 0 || col > 5 || row < 0 || row > 5
                        || (col > 0 && col < 5 && row > 0 && row < 5 && ((code >> (15 - ((row - 1) * 4 + col - 1))) & 1) == 1);
                f[y * w + x] = (byte) (white ? 230 : 20);
            }
        }
        return f;
    }

    @Test
    public void job76_rudderMarkerAngleFromSavedZero() {
        RudderCamera.processFrame(1L, markerFrame(200, 160, 0, Markers.CODES[0]), 200, 160);
        assertEquals(RudderMode.UNZEROED, RudderCamera.lastState.mode);
        assertNull(RudderCamera.lastState.angleDeg);
        y0_2<Object> set = new y0_2<>(false), message = new y0_2<>(null);
        new SettingsActionLambda(app, set, message, 2).invoke(); // the "zero" button
        assertEquals(R.string.rudder_zero_ok, message.getValue());
        assertEquals(RudderCamera.calibration, RudderScreens.readZero(PrefsStore.rudderPrefs(app)));
        RudderCamera.processFrame(2L, markerFrame(200, 160, 12, Markers.CODES[0]), 200, 160);
        assertEquals(RudderMode.ZERO, RudderCamera.lastState.mode);
        assertEquals(-12.0, RudderCamera.lastState.angleDeg, 0.7);
    }

    @Test
    public void job73_fleetRelayOpensSealedConnectAndForwardsFixes() throws Exception {
        JSONObject ses = session();
        relay(true);
        assertTrue(((RelayStatus) Relay.state.getValue()).running);
        String health = text(http("GET", RELAY + "/healthz", null, null, null));
        Handshake boat = new Handshake(new JSONObject(health).getString("pub"));
        byte[] env = envelope(boat.keys, "/v1/telemetry/connect", ses.getString("join_token"),
                "{\"session_id\":\"" + ses.getString("session_id") + "\",\"boat_id\":\"boat7\",\"device_id\":\"dev7\"}");
        byte[] sealed = (byte[]) http("POST", RELAY + "/relay/v1", "X-Relay-Key", boat.publicKey, env)[1];
        na.i_2 reply = RelayCrypto.decodeResponse(boat.keys, Arrays.copyOf(env, 12), sealed);
        assertEquals(200, reply.H);
        int ctx = new JSONObject(new String((byte[]) reply.L, StandardCharsets.UTF_8)).getInt("ctx");
        Object[] plain = http("POST", RELAY + "/v1/telemetry/ingest", "Content-Type", "application/json",
                ("{\"ctx\":" + ctx + ",\"fixes\":[{\"t_utc_ms\":1700000000000,\"position\":{\"lat\":54.9,\"lon\":23.9}}]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, plain[0]);
        RelayStatus st = (RelayStatus) Relay.state.getValue();
        assertEquals(54.9, ((BoatFix) st.boats.get("boat7")).lat, 1e-9);
        assertEquals(2, st.forwarded);
        JSONObject boat7 = new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions")
                .getJSONObject(ses.getString("session_id")).getJSONObject("boats").getJSONObject("boat7");
        assertEquals(1, boat7.getInt("fix_count"));
    }

    @Test
    public void job74_boatFindsRelayOnGatewayAndSendsThroughIt() throws Exception {
        JSONObject ses = session();
        relay(true);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1
        Shadows.shadowOf(app.getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        Network net = ShadowNetwork.newInstance(7);
        NetworkWatcher watcher = new NetworkWatcher(app, app.getSystemService(ConnectivityManager.class));
        watcher.onAvailable(net);
        for (int i = 0; i < 100 && FilmUtils.relayHost == null; i++) Thread.sleep(50);
        String live = (String) new TelemetryUrlAction(url + "/v1/telemetry/ingest", 1).b();
        assertEquals(RELAY + "/v1/telemetry/ingest", live);
        TaskDispatcher http = new TaskDispatcher(20);
        Map<String, String> token = Collections.singletonMap("X-Join-Token", ses.getString("join_token"));
        String fix = "{\"session_id\":\"" + ses.getString("session_id") + "\",\"boat_id\":\"boat9\",\"lat\":54.9,\"lon\":23.9}";
        assertEquals(200, (int) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> http.postRequest(live, fix, token, c)));
        assertEquals(1, storedBoat(ses.getString("session_id"), "boat9").getInt("fix_count"));
        relay(false); // the relay is gone: the boat stops using it
        assertEquals(-1, (int) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> http.postRequest(live, fix, token, c)));
        assertNull(FilmUtils.relayHost);
        watcher.onLost(net);
        assertNull(FilmUtils.relayKeys);
    }

    @Test
    public void job72_boatStateUpdateReachesTheServer() throws Exception {
        JSONObject ses = session();
        String sid = ses.getString("session_id");
        // Join tokens are never kept (SessionTokenStore): a sign-in carries it.
        signIn();
        RaceApiClient api = new RaceApiClient(url);
        ArrayList<String> issues = new ArrayList<>(Arrays.asList("gps_weak"));
        JSONObject cfg = new JSONObject().put("fps", 2);
        Object done = new CaptureUploader(() -> api, sid, () -> ses.optString("join_code"), () -> "boat7", () -> "sailing",
                () -> 81, 123, issues, () -> "phone", app, () -> cfg, () -> null, () -> null,
                () -> null, () -> { throw new IllegalStateException("no upload list"); }, () -> true, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(Unit.INSTANCE, done);
        JSONObject boat = storedBoat(sid, "boat7");
        assertEquals("sailing", boat.getString("phone_state"));
        JSONObject st = boat.getJSONObject("status");
        assertEquals(81, st.getInt("battery"));
        assertEquals("gps_weak", st.getJSONArray("issues").getString(0));
        assertEquals(2, st.getJSONObject("cam_cfg").getInt("fps"));
        assertTrue(st.getBoolean("raw_logging"));
        assertTrue(st.toString(), !st.has("uploads") && !st.getJSONObject("film").getBoolean("filming"));
    }

    @Test
    public void job75_captureHeartbeatRepeatsUntilStopped() throws Exception {
        AtomicBoolean stopped = new AtomicBoolean(false);
        Thread beat = new Thread(new CaptureTask(stopped, app, "rec-75", "boat7", 3));
        beat.start();
        JSONObject dev = null;
        for (int i = 0; i < 100 && dev == null; i++) {
            Thread.sleep(50);
            dev = new JSONObject(server.NidaServer.stateJson()).optJSONObject("capture");
        }
        stopped.set(true);
        beat.join(5000);
        assertTrue(!beat.isAlive());
        JSONObject me = dev.getJSONObject(DeviceIdentity.getDeviceId(app));
        assertEquals("rec-75", me.getString("capture_id"));
        assertTrue(me.getBoolean("recording"));
    }

    @Test
    public void job70_coachPhotoIsPostedOrQueuedInTheOutbox() throws Exception {
        String sid = session().getString("session_id");
        signIn();
        PayloadSender sender = new PayloadSender(app);
        VisionIdentity who = new VisionIdentity(sid, "boat 7", "dev7", "rec-70");
        cb.t_2 cam = new cb.t_2();
        cam.H = "back";
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        assertEquals(30, new UploadPhotoJob(sender, sid, who, cam, 1_700_000_000_000L, jpeg, 30, true, "coach", null).s(Unit.INSTANCE));
        JSONObject photo = new JSONObject(text(http("GET", url + "/v1/vision/geom?session=" + sid + "&boat=boat+7",
                null, null, null))).getJSONArray("photos").getJSONObject(0);
        assertEquals("back", photo.getString("cam"));
        assertEquals(1_700_000_000_000L, photo.getLong("t_ms"));
        assertEquals(7, photo.getInt("bytes"));
        long t2 = 1_700_000_060_000L;
        new SaveRecordingCoroutine(sender, t2 + ".jpg", jpeg, who, t2, "coach", new VisionTelemetry(54.9, 23.9, 3.0, 90.0, 5.0, 91.0),
                null, null, null).s(Unit.INSTANCE);
        new UploadPhotoJob(sender, sid, who, cam, t2, 30, "coach", true, jpeg, null).s(Unit.INSTANCE);
        BundleMeta queued = (BundleMeta) Outbox.load(app).get(0);
        assertTrue(queued.path, queued.path.startsWith("/v1/vision/geom?session=" + sid + "&boat=boat+7&cam=back&t=" + t2));
        assertTrue(queued.path.endsWith("&relay=1"));
        assertTrue(((VisionFrame) VisionHelper.loadFrames(app, "rec-70").get(0)).queued);
    }

    @Test
    public void job71_visionSettingsPageKeepsSourceSizeModeAndInterval() throws Exception {
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        SharedPreferences prefs = PrefsStore.appPrefs(app);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        z1.Composition page = z1.Composition.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            CaptureDashboardKt.showVisionSettings(prefs, (z1.n_2) composer, 0);
            return Unit.INSTANCE;
        });
        for (String label : new String[] {app.getString(R.string.cap_vp_use), app.getString(R.string.cap_vp_usb), "1080p",
                app.getString(R.string.cap_vp_jpeg), app.getString(R.string.cap_vp_every_n)}) {
            z1.Node n = page.root().find(label);
            assertNotNull(label, n);
            n.click();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        page.root().find(app.getString(R.string.cap_vp_interval)).type("20");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ToggleComposable.isEnabled(prefs));
        assertEquals("usb", prefs.getString("vision_source", null));
        assertEquals("1080p", prefs.getString("vision_quality", null));
        assertEquals("jpeg", prefs.getString("vision_format", null));
        assertEquals("interval", ToggleComposable.getMode(prefs));
        assertEquals(20, ToggleComposable.getInterval(prefs));
    }

    @Test
    public void job79_clipKeepsGpsTimePairsPlacesAndTheOutingsWaterMap() throws Exception {
        Files.createDirectories(dir.resolve("water"));
        Files.writeString(dir.resolve("water/rings.json"), "[[[23.90,54.90],[23.95,54.90],[23.95,54.95]],[[25.0,56.0],[25.1,56.0],[25.1,56.1]]]");
        new WaterMapLoader(url, 54.92, 23.92, 2).invokeSuspend(Unit.INSTANCE);
        List<?> rings = RemoteClipController.defaultOptions.waterRings;
        assertEquals(1, rings.size());
        assertEquals(23.95, ((double[]) ((List<?>) rings.get(0)).get(1))[0], 1e-9);
        ClipUploader clip = new ClipUploader();
        LocationTracker.uploader = clip;
        for (int i = 0; i < 12; i++) {
            Location fix = new Location(i == 11 ? "network" : "gps");
            fix.setTime(1_700_000_000_000L + i * 1000L);
            fix.setElapsedRealtimeNanos((i + 1) * 1_000_000_000L);
            fix.setLatitude(54.92);
            fix.setLongitude(23.92 + i * 1e-4);
            LocationTracker.onLocation(fix);
        }
        assertEquals(10, LocationTracker.locations.size());
        assertEquals(new na.i_2(1_700_000_001_000L, 2_000_000_000L), LocationTracker.locations.get(0));
        assertEquals(12, clip.locationSamples.size());
        assertEquals(23.9211, (Double) RemoteClipController.clipListener.L, 1e-9);
        new CaptureSettingsKeys(clip, null, null).release();
        assertNull(LocationTracker.uploader);
    }

    @Test
    public void relayRefusesBadRequestsAndReportsAnUnreachableServer() throws Exception {
        relay(true);
        assertEquals(404, http("GET", RELAY + "/v1/sessions", null, null, null)[0]);
        assertEquals(400, http("POST", RELAY + "/relay/v1", "X-Relay-Key", "bm90LWEta2V5", new byte[40])[0]);
        Handshake boat = new Handshake(new JSONObject(text(http("GET", RELAY + "/healthz", null, null, null))).getString("pub"));
        byte[] env = envelope(boat.keys, "/v1/sessions/x/stop", "t", "{}");
        Object[] out = http("POST", RELAY + "/relay/v1", "X-Relay-Key", boat.publicKey, env);
        assertEquals(200, out[0]);
        assertEquals(404, RelayCrypto.decodeResponse(boat.keys, Arrays.copyOf(env, 12), (byte[]) out[1]).H);
        server.NidaServer.stop();
        assertEquals(503, http("POST", RELAY + "/v1/telemetry/ingest", "Content-Type", "application/json", "{}".getBytes())[0]);
        assertEquals(1, ((RelayStatus) Relay.state.getValue()).gatewayErrors);
    }

    @Test
    public void rudderZeroClearedFallsBackToTheReferenceMarkerAndReverse() {
        byte[] a = markerFrame(200, 160, 15, Markers.CODES[0]), b = markerFrame(200, 160, 0, Markers.CODES[1]), f = new byte[400 * 160];
        for (int y = 0; y < 160; y++) {
            System.arraycopy(a, y * 200, f, y * 400, 200);
            System.arraycopy(b, y * 200, f, y * 400 + 200, 200);
        }
        PrefsStore.rudderPrefs(app).edit().putString("rudder_zero", "1,0,0,0,1,0,0,0,1;0.0;;1").commit();
        new SettingsActionLambda(app, new y0_2<>(true), new y0_2<>(null), 3).invoke(); // "clear zero"
        assertNull(RudderScreens.readZero(PrefsStore.rudderPrefs(app)));
        RudderCamera.processFrame(50_000_000_000L, f, 400, 160);
        assertEquals(RudderMode.REF, RudderCamera.lastState.mode);
        assertEquals(-15.0, RudderCamera.lastState.angleDeg, 0.7);
        RudderCamera.reverseEnabled = true;
        RudderCamera.processFrame(100_000_000_000L, f, 400, 160);
        RudderCamera.reverseEnabled = false;
        assertEquals(15.0, RudderCamera.lastState.angleDeg, 0.7);
    }

    @Test
    public void outingIsVoidedTenMinutesOffTheWaterOrTwoAtRoadSpeed() {
        List<double[]> ring = Arrays.asList(new double[] {23.90, 54.90}, new double[] {23.95, 54.90},
                new double[] {23.95, 54.95}, new double[] {23.90, 54.95});
        OutingConfirmation water = new OutingConfirmation(0, "s1", Collections.singletonList(ring));
        RemoteClipController.outingConfirmation = water;
        new PositionTask(0L, 54.92, 23.96, null).run();
        new PositionTask(1000L, 54.92, 23.9505, null).run(); // 32 m off the water: near
        assertNull(water.ashoreSinceMs);
        new PositionTask(2000L, 54.92, 23.96, null).run();
        new PositionTask(601_999L, 54.92, 23.96, null).run();
        assertEquals("s1", water.outing);
        new PositionTask(602_000L, 54.92, 23.96, null).run();
        assertEquals("ashore", water.label);
        OutingConfirmation road = new OutingConfirmation(0, "s2", Collections.emptyList());
        RemoteClipController.outingConfirmation = road;
        new PositionTask(0L, 54.92, 23.96, 9.0).run();
        new PositionTask(60_000L, 54.92, 23.96, 5.0).run(); // slower: timer reset
        new PositionTask(70_000L, 54.92, 23.96, 9.0).run();
        new PositionTask(189_999L, 54.92, 23.96, 9.0).run();
        assertEquals("s2", road.outing);
        new PositionTask(190_000L, 54.92, 23.96, 9.0).run();
        assertEquals("road", road.label);
        RemoteClipController.outingConfirmation = null;
    }
}
