package app.mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.*;
import android.content.*;
import android.os.Looper;
import android.net.*;
import org.robolectric.shadows.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.zip.GZIPOutputStream;
import java.io.*;
import android.net.wifi.aware.PeerHandle;
import kotlin.Pair;
import kotlin.Unit;
import z1.y0_2;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import java.util.concurrent.*;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.horn.LowBatteryMonitor;
import app.distress.*;
import app.distress.Phase;
import app.buoy.*;
import app.remote.CoroutineLambda;
import app.telemetry.SessionState;
import app.race2.*;
import lt.velroren.app.robotbuoy.*;
import lt.velroren.app.sos.*;
import server.NidaServer;

/** Race committee, SOS, mesh and buoy jobs through the app's classes, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RaceJobsTest {
    private Application app;
    private String base;

    @Before
    public void up() throws Exception {
        app = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        PrefsStore.prefs(app).edit().putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        SosManager.state.k(null, new SosState(null, null, 0L, 0L, null, null, 4095));
        if (SosManager.refreshJob != null) {
            SosManager.refreshJob.cancel(); // an earlier test's loop holds its context
        }
        SosManager.sending = false;
    }

    @After
    public void down() {
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    /** The account screen's sign-in (MapSyncCoroutine label 8). */
    private AuthResult signIn(String email) {
        AuthResult r = (AuthResult) new MapSyncCoroutine(base, new y0_2<>(email), new y0_2<>("pw-1"), null, 8)
                .invokeSuspend(Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        return r;
    }

    /** A session started by this (signed-in) phone, as the coach screen starts one. */
    private String startSession() {
        return startSession(new RaceApiClient(base), "B7");
    }

    private static String startSession(RaceApiClient api, String boat) {
        return api.startSession("Race " + boat, "race", "club", null, null, null, boat, "dev" + boat.substring(1), null).id;
    }

    private JSONObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private JSONArray alerts(String sid) throws Exception {
        return get("/v1/sessions/" + sid + "/distress").getJSONArray("alerts");
    }

    private JSONObject alert(String sid) throws Exception {
        return alerts(sid).getJSONObject(0);
    }

    private static SosState sos() {
        return (SosState) SosManager.state.getValue();
    }

    private static void advance(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
    }

    private ShadowNotificationManager notes() {
        return Shadows.shadowOf((NotificationManager) app.getSystemService("notification"));
    }

    private static void waitFor(Callable<Boolean> done, long ms) throws Exception {
        long end = System.nanoTime() / 1000000 + ms;
        while (!done.call() && System.nanoTime() / 1000000 < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** This phone records as boat B7: NidaApp's collector of the recording makes the SOS ready. */
    private void recording(String sid) throws Exception {
        SailRecorder.state.k(null, SailSnapshot.copy$default((SailSnapshot) SailRecorder.state.getValue(), false, null, sid, null, "B7", null, null, 0L,
                0L, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, false, null, 0, 0, null, null, null, 0, null,
                null, null, 0L, null, false, -2, 127));
        waitFor(() -> SosManager.sessionReady, 2000);
        SosManager.INSTANCE.updateSession(app, sid, "B7", Collections.emptyList(), true);
    }

    @Test
    public void job49_fiveVolumePressesSendTheSosEveryFiveSeconds() throws Exception {
        signIn("sailor@example.org");
        String sid = startSession();
        recording(sid);
        for (int i = 0; i < 5; i++) {
            advance(500);
            SosManager.INSTANCE.onVolumePress(app, false);
        }
        assertEquals(Phase.COUNTDOWN, sos().phase);
        advance(4100);
        waitFor(() -> alerts(sid).length() == 1, 10000);
        SosState sos = sos();
        JSONObject alert = alert(sid);
        assertEquals(sos.id, alert.getString("id"));
        assertEquals("volume", alert.getString("src"));
        long first = alert.getLong("last_ms");
        advance(5000);
        waitFor(() -> alert(sid).getLong("last_ms") > first, 10000);
        assertTrue(alert(sid).getLong("last_ms") > first);
        assertTrue(notes().getNotification(48001) != null);
    }

    /** A signed-in phone's post. */
    private void post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + RaceApiClient.bearerToken);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void job50_anotherBoatsSosIsFetchedAnnouncedAndAcknowledged() throws Exception {
        signIn("sailor@example.org");
        String sid = startSession();
        post("/v1/sessions/" + sid + "/boats/B9/distress", new JSONObject().put("id", "s-b9"));
        recording(sid);
        SosManager.fetchAlerts(app, sid);
        AlertItem shown = (AlertItem) ((List) SosManager.visibleAlerts.getValue()).get(0);
        assertEquals("B9", shown.alert.boat);
        assertEquals(AlertDisplay.BANNER, shown.level);
        Notification n = notes().getNotification(("s-b9".hashCode() & 16383) + 48100);
        assertEquals(SosAlarmActivity.class.getName(),
                Shadows.shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        new DismissAlertAction(app, shown.alert, 1).invoke(); // coming to help
        waitFor(() -> alert(sid).getJSONArray("confirmed_by").length() == 1, 5000);
        assertEquals("B7", alert(sid).getJSONArray("confirmed_by").get(0));
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            z1.Composition.flushAll();
            Thread.sleep(50);
        }
    }

    @Test
    public void job51_coachClosesTheAlertFromTheAlarmScreen() throws Exception {
        signIn("coach@example.org");
        PrefsStore.prefs(app).edit().putString("phoneKind", "coach").commit();
        String sid = startSession();
        post("/v1/sessions/" + sid + "/boats/B9/distress", new JSONObject().put("id", "s-b9"));
        recording(sid);
        SosManager.fetchAlerts(app, sid);
        SosAlarmActivity alarm = Robolectric.buildActivity(SosAlarmActivity.class).setup().get();
        settle();
        assertTrue(z1.Composition.of(alarm).root().dump().contains("SOS pressed"));
        z1.Composition.of(alarm).root().find("btn_sos_fs_close").click();
        settle();
        for (z1.Node n : z1.Composition.of(alarm).root().findAll("Close the alert")) {
            if ("Button".equals(n.kind)) {
                n.click();
            }
        }
        waitFor(() -> alert(sid).getString("state").equals("closed"), 5000);
        assertEquals(DeviceIdentity.cachedFleetId, alert(sid).getString("closed_by"));
        assertEquals(AlertDisplay.CLOSED, ((AlertItem) ((List) SosManager.visibleAlerts.getValue()).get(0)).level);
    }

    /** On the main screen the coach's SOS card asks before it closes the alert; Dismiss keeps it open. */
    @Test
    public void job51_theCloseQuestionsDismissKeepsTheAlertOpen() throws Exception {
        String sid = coachsSessionWithABoatsSos();
        android.app.Activity main = closeQuestionOnTheMainScreen();
        z1.Composition.of(main).root().find("sos_close_title");
        z1.Composition.of(main).root().find(app.getString(coach.tack.app.R.string.sos_dismiss)).click();
        settle();
        assertEquals(null, z1.Composition.of(main).root().find("sos_close_title"));
        assertEquals("open", alert(sid).getString("state"));
    }

    /** A coach's recording session in which boat B9 sent an SOS; its id. */
    private String coachsSessionWithABoatsSos() throws Exception {
        signIn("coach@example.org");
        PrefsStore.prefs(app).edit().putString("phoneKind", "coach").commit();
        String sid = startSession();
        post("/v1/sessions/" + sid + "/boats/B9/distress", new JSONObject().put("id", "s-b9"));
        recording(sid);
        SosManager.fetchAlerts(app, sid);
        return sid;
    }

    /** The main screen with the SOS card's close question asked. */
    private android.app.Activity closeQuestionOnTheMainScreen() throws Exception {
        android.app.Activity main = Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup().get();
        settle();
        z1.Composition.of(main).root().find("btn_sos_close").click();
        settle();
        return main;
    }

    /** The main screen's close question, confirmed, closes the alert. */
    @Test
    public void job51_theCloseQuestionsConfirmClosesTheAlert() throws Exception {
        String sid = coachsSessionWithABoatsSos();
        android.app.Activity main = closeQuestionOnTheMainScreen();
        for (z1.Node n : z1.Composition.of(main).root().findAll("Close the alert")) {
            if ("Button".equals(n.kind)) {
                n.click();
            }
        }
        waitFor(() -> alert(sid).getString("state").equals("closed"), 5000);
        settle(); // the wait may end at once, before the looper ran the dialog's recomposition
        assertEquals("closed", alert(sid).getString("state"));
        assertEquals(null, z1.Composition.of(main).root().find("sos_close_title"));
    }

    @Test
    public void job45_coachWithEditAccessSetsTheStartLineTheFleetReads() throws Exception {
        signIn("coach@example.org");
        String sid = startSession();
        RaceApiClient coach = new RaceApiClient(base);
        assertTrue(coach.sessionAccess(sid, "dev7", "B7").canEdit);
        Object ok = new BackgroundTask(coach, sid, new Pair<>(55.70, 21.10), new Pair<>(55.71, 21.12),
                new y0_2<>(270.0), null, 2).invokeSuspend(Unit.INSTANCE);
        assertEquals(Boolean.TRUE, ok);
        RaceApiClient.bearerToken = "";
        assertEquals(new RaceLine(55.70, 21.10, 55.71, 21.12, 270.0), new RaceApiClient(base).fetchRaceLine(sid));
        assertEquals(false, new RaceApiClient(base).sessionAccess(sid, "dev9", "B9").canEdit);
    }

    /** The robot buoy screen's Pair button (CoroutineLambda 1) with a pairing link. */
    private Pairing pairBuoy(y0_2<Object> shown) {
        Pairing pairing = BuoyLink.parsePairingUrl("https://pair.example/buoy/pair#id=b12&key=secret%21123");
        new CoroutineLambda(app, CredentialStore.getCredentialPrefs(app), shown, 1).l(pairing);
        return pairing;
    }

    @Test
    public void job54_bootRestartsThePairedBuoyLinkService() throws Exception {
        pairBuoy(new y0_2<>(null));
        BuoyLink.prefs(app).edit().putLong("consentAtMs", 1L).putInt("consentRev", 1).putBoolean("linkOn", true).commit();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(RobotBuoyService.class.getName(), started.getComponent().getClassName());
        ServiceController<RobotBuoyService> service = Robolectric.buildService(RobotBuoyService.class, started).create().startCommand(0, 1);
        assertTrue(notes().getNotification(4740) != null);
        assertTrue(SessionState.instance != null);
        service.destroy();
        assertEquals(null, SessionState.instance);
    }

    @Test
    public void job54_theBuoyLinksEventsReachItsStatusLine() throws Exception {
        pairBuoy(new y0_2<>(null));
        BuoyLink.prefs(app).edit().putLong("consentAtMs", 1L).putInt("consentRev", 1).putBoolean("linkOn", true).commit();
        ServiceController<RobotBuoyService> service = Robolectric.buildService(RobotBuoyService.class,
                new Intent(app, RobotBuoyService.class)).create().startCommand(0, 1);
        Callable<String> line = () -> String.valueOf(notes().getNotification(4740).extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        waitFor(() -> line.call().startsWith("ws down"), 10000); // the relay is out of reach here
        assertTrue(line.call(), line.call().startsWith("ws down"));
        service.destroy();
    }

    @Test
    public void job54_theBuoyLinkFiresTheLowBatteryReturnHomeOnce() throws Exception {
        pairBuoy(new y0_2<>(null));
        BuoyLink.prefs(app).edit().putLong("consentAtMs", 1L).putInt("consentRev", 1).putBoolean("linkOn", true).commit();
        PrefsStore.prefs(app).edit().putString("phoneKind", "buoy").putBoolean("buoyLowBattHome", true).commit();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 12).putExtra("scale", 100)
                .putExtra("status", android.os.BatteryManager.BATTERY_STATUS_DISCHARGING);
        app.sendStickyBroadcast(battery);
        LowBatteryMonitor.lastCheckMs = 0L; // an earlier test's bridge may have looked at the battery at a later clock
        ServiceController<RobotBuoyService> service = Robolectric.buildService(RobotBuoyService.class,
                new Intent(app, RobotBuoyService.class)).create().startCommand(0, 1);
        waitFor(() -> PrefsStore.prefs(app).getBoolean("buoyLowBattFired", false), 15000); // the bridge's first heartbeat
        assertTrue(PrefsStore.prefs(app).getBoolean("buoyLowBattFired", false));
        service.destroy();
        app.removeStickyBroadcast(battery);
    }

    /** In account mode a vehicle token request that fails is made again once its 30 s backoff is over. */
    @Test
    public void job54_aFailedVehicleTokenRequestIsMadeAgainAfterItsBackoff() throws Exception {
        okhttp3.mockwebserver.MockWebServer portal = new okhttp3.mockwebserver.MockWebServer();
        int[] asked = {0};
        portal.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest r) {
                if (!"/v1/buoy/vehicle-token".equals(r.getPath()) || ++asked[0] == 1) return new okhttp3.mockwebserver.MockResponse().setResponseCode(503);
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"token\":\"bt1.renewed\",\"exp\":4102444800,\"club_name\":\"Harbour\"}");
            }
        });
        portal.start();
        PrefsStore.prefs(app).edit().putString("serverUrl", "http://127.0.0.1:" + portal.getPort()).putString("club", "Harbour").commit();
        CredentialStore.prefs(app).edit().putString("userToken", "user-1").commit();
        BuoyLink.prefs(app).edit().putLong("consentAtMs", 1L).putInt("consentRev", 1).putBoolean("linkOn", true).commit();
        ServiceController<RobotBuoyService> service = Robolectric.buildService(RobotBuoyService.class,
                new Intent(app, RobotBuoyService.class)).create().startCommand(0, 1);
        waitFor(() -> asked[0] == 1, 10000);
        advance(30_000); // the phone's clock past the first backoff
        waitFor(() -> "bt1.renewed".equals(CredentialStore.prefs(app).getString("robotBuoyVt", null)), 40000);
        service.destroy();
        portal.shutdown();
        String token = CredentialStore.prefs(app).getString("robotBuoyVt", null);
        CredentialStore.prefs(app).edit().remove("userToken").remove("robotBuoyVt").remove("robotBuoyVtExpMs").commit(); // kept across tests
        assertEquals("bt1.renewed", token);
    }

    @Test
    public void job55_pairALinkThenForgetTheBuoy() throws Exception {
        y0_2<Object> shown = new y0_2<>(null);
        Pairing pairing = pairBuoy(shown);
        assertEquals("secret!123", pairing.key);
        assertEquals(pairing, shown.getValue());
        assertEquals(pairing, BuoyLink.loadPairing(app));
        assertEquals(PairingState.PAIRING, AppSettings.resolveStatus(app, System.currentTimeMillis()));
        y0_2<Object> link = new y0_2<>(Boolean.TRUE);
        new ForgetBuoyAction(app, shown, link, new y0_2<>(null), 0).b();
        assertEquals(null, BuoyLink.loadPairing(app));
        assertEquals(PairingState.NONE, AppSettings.resolveStatus(app, System.currentTimeMillis()));
        assertEquals(Boolean.FALSE, link.getValue());
        assertEquals(false, BuoyLink.prefs(app).getBoolean("linkOn", true));
    }

    @Test
    public void job52_aFleetmatesBeaconMakesItAMeshPeer() throws Exception {
        MeshRelay.peers.clear();
        MeshRelay.selfBoat = "B9"; // B9's phone builds its beacon
        MeshRelay.boatCode = "race1";
        MeshRelay.fix = new double[] {55.7123, 21.1234, 3.0, 2.5, 90.0};
        byte[] heard = MeshRelay.buildBeacon();
        MeshRelay.selfBoat = "B7"; // this phone
        MeshRelay.fix = null;
        PeerHandle handle = ReflectionHelpers.callConstructor(PeerHandle.class, ClassParameter.from(int.class, 9));
        MeshRelay.handleBeacon(handle, heard, 1500);
        MeshRelay.handleBeacon(handle, MeshRelay.buildBeacon(), null); // our own
        assertEquals(Collections.singleton("B9"), MeshRelay.peers.keySet());
        Peer b9 = MeshRelay.peers.get("B9");
        assertEquals(55.7123, b9.lat, 1e-6);
        assertEquals(21.1234, b9.lon, 1e-6);
        assertEquals(2.5, b9.sogMps, 0.01);
        assertEquals(Integer.valueOf(1500), b9.distanceMm);
        assertEquals("B9", MeshRelay.boatsWithCode("RACE1").get(0).boat);
    }

    @Test
    public void job53_aBundleHandedOverByAnotherBoatIsCarriedToTheServer() throws Exception {
        RaceApiClient other = new RaceApiClient(base); // B9's phone
        String sid = startSession(other, "B9");
        byte[] gz = gzip("{\"id\":\"s-b9\"}");
        // B9, with no signal, asks this phone over Wi-Fi Aware to carry a copy ("M+"), as the platform hands it on.
        MeshRelay.appContext = app;
        MeshRelay.publishSession = new android.net.wifi.aware.PublishDiscoverySession(null, 1, 1);
        PeerHandle b9 = ReflectionHelpers.callConstructor(PeerHandle.class, ClassParameter.from(int.class, 9));
        new DiscoveryListener(0).onMessageReceived(b9, MeshCarrier.requestMsg);
        int port = 0;
        Map<Object, Object> asked = ReflectionHelpers.getStaticField(ShadowConnectivityManager.class, "networkCallbacks");
        for (Object registration : asked.values()) {
            NetworkRequest request = ReflectionHelpers.getField(registration, "request");
            port = ((android.net.wifi.aware.WifiAwareNetworkSpecifier) request.getNetworkSpecifier()).port;
        }
        try (Socket socket = new Socket("127.0.0.1", port)) { // B9's side of the data path
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            byte[] head = new JSONObject().put("path", "/v1/sessions/" + sid + "/boats/B9/distress")
                    .put("token", other.joinToken).toString().getBytes(StandardCharsets.UTF_8);
            out.writeInt(head.length);
            out.write(head);
            out.writeInt(gz.length);
            out.write(gz);
            assertEquals(2, socket.getInputStream().read()); // stored
        }
        assertEquals(2, CarryStore.carryDir(app).list().length);
        assertEquals(1, CarryStore.carryForOthers(app, base));
        assertEquals("B9", alert(sid).getString("boat"));
        assertEquals(0, CarryStore.carryDir(app).list().length);
        MeshRelay.publishSession = null;
    }

    private static byte[] gzip(String text) throws Exception {
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(gz)) {
            z.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return gz.toByteArray();
    }

    @Test
    public void sosBroadcastRunsUntilTheCoachClosesTheAlert() throws Exception {
        signIn("sailor@example.org");
        String sid = startSession();
        recording(sid);
        new SosReceiver().onReceive(app, new Intent("lt.velroren.app.action.SOS"));
        advance(4100);
        waitFor(() -> alerts(sid).length() == 1, 10000);
        assertEquals("notification", alert(sid).getString("src"));
        post("/v1/sessions/" + sid + "/distress/" + sos().id + "/close", new JSONObject());
        advance(5000);
        String title = app.getString(coach.tack.app.R.string.sos_closed_title);
        waitFor(() -> notes().getNotification(48001) != null
                && title.equals(Shadows.shadowOf(notes().getNotification(48001)).getContentTitle().toString()), 10000);
        SosState closed = sos();
        assertEquals(Phase.CLOSED, closed.phase);
        assertEquals(alert(sid).getString("closed_by"), closed.closedBy);
        assertEquals(title, Shadows.shadowOf(notes().getNotification(48001)).getContentTitle().toString());
    }

    @Test
    public void carriedBundlesWaitOnARefusedTokenAndAreDroppedWhenUnreadable() throws Exception {
        String sid = startSession(new RaceApiClient(base), "B9");
        RaceApiClient b8 = new RaceApiClient(base);
        String sid8 = startSession(b8, "B8");
        int before = CarryStore.carryDir(app).list().length;
        assertTrue(CarryStore.storeCarried(app, "/v1/sessions/" + sid + "/boats/B9/distress", sid + ".1.forged", gzip("{}")));
        assertTrue(CarryStore.storeCarried(app, "/v1/sessions/" + sid8 + "/boats/B8/distress", b8.joinToken, gzip("not json")));
        assertEquals(0, CarryStore.carryForOthers(app, base));
        assertEquals(before + 2, CarryStore.carryDir(app).list().length); // refused: kept, unreadable: gone
    }

    @Test
    public void aSailorWithoutEditAccessIsNoOfficerCannotMoveTheLineNorGetAMeshGrant() throws Exception {
        signIn("coach@example.org"); // the first account: the coach
        String sid = startSession();
        signIn("sailor@example.org");
        java.security.Security.addProvider(new keystore.AndroidKeyStoreProvider()); // built in on a phone
        online();
        PrefsStore.prefs(app).edit().putString("phoneKind", "coach").commit();
        ui.ToggleComposable.officerId = null;
        OfficerGrantManager.INSTANCE.refreshGrant(app, base, sid);
        assertEquals(new Status2(PairingStatus.REFUSED, 0L, "only the session's race officers get a mesh grant", 0),
                OfficerGrantManager.grantReadyState.getValue());
        OfficerSessions.INSTANCE.checkOfficer(base, sid, true);
        assertEquals(Boolean.FALSE, OfficerSessions.cachedAllowed(sid));
        RaceApiClient sailor = new RaceApiClient(base);
        assertEquals(false, sailor.sessionAccess(sid, "dev9", "B9").canEdit);
        Object ok = new BackgroundTask(sailor, sid, new Pair<>(55.70, 21.10), new Pair<>(55.71, 21.12),
                new y0_2<>(270.0), null, 2).invokeSuspend(Unit.INSTANCE);
        assertEquals(Boolean.FALSE, ok);
        assertEquals(null, sailor.fetchRaceLine(sid));
        signIn("coach@example.org");
        advance(60_001);
        OfficerGrantManager.INSTANCE.refreshGrant(app, base, sid);
        assertTrue(ui.ToggleComposable.isValidId(ui.ToggleComposable.officerId)); // the server's root key
        assertEquals(PairingStatus.READY, ((Status2) OfficerGrantManager.grantReadyState.getValue()).state); // the coach's grant
    }

    @Test
    public void anSosHeardOverTheMeshIsRelayedToTheServer() throws Exception {
        signIn("coach@example.org");
        String sid = startSession();
        online();
        MeshRelay.appContext = app; // this phone's mesh, online in the session
        MeshRelay.sessionId = sid;
        MeshRelay.serverUrl = base;
        MeshRelay.selfBoat = "B7";
        byte[] frame = PacketCodec.encodeDistress(sid, "s-b9", "B9", 1000L, 55.71, 21.12, 4.0); // B9's SOS
        assertTrue(MeshRelay.handleMeshFrame(frame, null));
        waitFor(() -> alerts(sid).length() == 1, 5000);
        assertEquals("B9", alert(sid).getString("boat"));
        assertEquals(55.71, alert(sid).getDouble("lat"), 1e-6);
    }

    private void online() {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService("connectivity");
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void aRaceFrameUnderAGrantNotHeldIsParkedAndTheGrantAskedOfTheSender() throws Exception {
        String sid = UUID.randomUUID().toString();
        MeshRelay.appContext = app; // a boat started offline in the session, holding no grant
        MeshRelay.sessionId = sid;
        MeshRelay.startedOffline = true;
        MeshRaceManager.connection = null;
        byte[] frame = java.nio.ByteBuffer.allocate(100).put(new byte[] {-88, 1, 2, 83}).put(PacketCodec.sidBytes(sid))
                .put(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}).array(); // a race frame, key id 1..8
        List<byte[]> asked = new CopyOnWriteArrayList<>();
        MeshRelay.publishSession = new android.net.wifi.aware.PublishDiscoverySession(null, 1, 1) {
            @Override
            public void sendMessage(PeerHandle peer, int messageId, byte[] message) {
                asked.add(message); // the answer to the sender
            }
        };
        PeerHandle sender = ReflectionHelpers.callConstructor(PeerHandle.class, ClassParameter.from(int.class, 9));
        new DiscoveryListener(0).onMessageReceived(sender, frame); // heard on the publish session
        new DiscoveryListener(0).onMessageReceived(sender, frame); // heard again
        waitFor(() -> MeshRaceManager.sentCount.get() == 0, 5000);
        MeshRelay.publishSession = null;
        MeshRelay.startedOffline = false;
        assertEquals(2, MeshRaceManager.connection.pending.size());
        assertEquals(1, asked.size()); // once per key id in 15 s
        assertEquals("[-88, 1, 0, 81, 1, 2, 3, 4, 5, 6, 7, 8]", Arrays.toString(asked.get(0)));
    }
}
