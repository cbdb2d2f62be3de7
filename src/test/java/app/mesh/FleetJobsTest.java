package app.mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.ScreenDriver.settle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.Context;
import android.view.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowSystemClock;

import app.ScreenDriver;
import app.TestState;

import app.buoy.BackgroundTask;
import app.buoy.BuoyLinkManager;
import app.buoy.JoinedSession;
import app.capture.Handshake;
import app.capture.RelayCrypto;
import app.capture.RelayServer;
import app.distress.DismissAlertAction;
import app.distress.DistressAlert;
import app.distress.Phase;
import app.distress.SosManager;
import app.distress.SosState;
import app.distress.VolumePresses;
import app.horn.BoardType;
import app.horn.HornLatencyMonitor;
import app.race2.CredentialStore;
import app.race2.DeviceIdentity;
import app.race2.RaceApiClient;
import app.race2.RaceLine;
import app.race2.RaceOfficerAction;
import app.race2.SailRecorder;
import app.race2.SessionTokenStore;

/** Jobs of the buoy, mesh, relay, telemetry, horn and SOS part, through the app's own classes and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {
    /** One port for the whole class: the app keeps its settings file across tests, as it keeps it across runs. */
    private static int port;
    private Application app;
    private String base;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        port = server.NidaServer.start(port, Files.createTempDirectory("nida-server"));
        base = "http://127.0.0.1:" + port;
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", base).commit();
    }

    @After
    public void stopServer() {
        server.NidaServer.stop();
    }

    private JSONObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private JSONArray alerts(String sid) throws Exception {
        return get("/v1/sessions/" + sid + "/distress").getJSONArray("alerts");
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.call() && System.currentTimeMillis() < end) {
            settle(50);
        }
    }



    @Test
    public void job46_hornOutputDelayComesFromOtherPhonesAndIsShared() throws Exception {
        RaceApiClient api = new RaceApiClient(base);
        for (long ms : new long[] {180, 220, 200}) {
            api.post("/v1/horn/latency", new JSONObject().put("phone_id", "p" + ms).put("model", android.os.Build.MODEL)
                    .put("output", "speaker").put("latency_ms", ms).put("trim_ms", 0));
        }
        DeviceIdentity.getFleetId(app);
        HornLatencyMonitor monitor = new HornLatencyMonitor(app, BoardType.SPEAKER, null, null);
        android.content.SharedPreferences prefs = app.getSharedPreferences("nida", Context.MODE_PRIVATE);
        waitFor(() -> get("/v1/horn/latency?model=" + android.os.Build.MODEL + "&output=speaker").optInt("phones") == 4, 5000);
        assertEquals(Long.valueOf(200), monitor.latencyMs);
        assertEquals(200L, prefs.getLong("horn_latency_ms_speaker", -1));
        assertEquals("model", prefs.getString("horn_latency_src_speaker", null));
        assertEquals(4, get("/v1/horn/latency?model=" + android.os.Build.MODEL + "&output=speaker").getInt("phones"));
    }




    private JSONObject alertById(String sid, String id) throws Exception {
        JSONArray all = alerts(sid);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("id").equals(id)) {
                return all.getJSONObject(i);
            }
        }
        throw new AssertionError("no alert " + id);
    }


    @Test
    public void job56_buoyOpensItsOwnSessionAndDeclaresItself() throws Exception {
        JoinedSession joined = BuoyLinkManager.INSTANCE.openSession(app, "12");
        String sid = joined.session.id;
        assertTrue(joined.created);
        assertEquals("Robot buoy 12", get("/v1/sessions/" + sid + "/status").getString("name"));
        JSONArray boats = get("/v1/sessions/" + sid + "/boats").getJSONArray("boats");
        assertEquals(1, boats.length());
        assertEquals("12", boats.getJSONObject(0).optString("boat_id", boats.getJSONObject(0).optString("id")));
        assertEquals(joined.deviceId, app.getSharedPreferences("nida", Context.MODE_PRIVATE).getString("deviceUuid", null));
        assertEquals(joined.api.currentJoinToken(), CredentialStore.store(app).getString("upl_jt_" + sid, null));
    }


    @Test
    public void meshRaceOrdersThatAreUnsignedOrMalformedAreRefused() {
        int before = MeshRaceManager.refusedCount.get();
        java.util.List<Object> replies = new java.util.ArrayList<>();
        bb.c_2 reply = new bb.c_2() {
            @Override
            public Object l(Object frame) {
                replies.add(frame);
                return null;
            }
        };
        MeshRaceManager.INSTANCE.onFrame(app, new byte[] {-89, 1, 0, 67, 0, 0, 0, 0}, null, "B7", reply);
        MeshRaceManager.INSTANCE.onFrame(app, new byte[] {1, 2}, null, "B7", reply);
        assertEquals(before + 2, MeshRaceManager.refusedCount.get());
        assertTrue(replies.isEmpty());
    }


    /**
     * From the start: the coach's new session "Evening", joined as a boat, records a group sail, whose session and
     * boat reach the SOS; volume presses count only inside their window, five start the countdown, CANCEL ends it, and
     * left to run it is delivered.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void sosPressesCountOnlyInsideTheirWindowAndTheCountdownIsCancelledOrDelivered() throws Exception {
        TestState.reset();
        SosManager.state.k(null, new SosState(null, null, 0L, 0L, null, null, 4095));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("boat_id", "B7").commit();
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ActivityController<Activity> main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(app, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        for (String step : new String[] {app.getString(coach.tack.app.R.string.app_settings), "set_coach"}) {
            ScreenDriver.find(main.get(), step).click();
            settle(300);
        }
        ScreenDriver.find(main.get(), "field_new_name").type("Evening");
        ScreenDriver.find(main.get(), "btn_create_session").click();
        waitFor(() -> z1.Composition.of(main.get()).root().find("created_code") != null, 10000);
        ScreenDriver.find(main.get(), "Join as a boat").click();
        // the sail's settings poll hands its session and boat to the SOS
        waitFor(() -> SailRecorder.session != null && !SailRecorder.session.sessionId.isEmpty()
                && SailRecorder.session.sessionId.equals(SosManager.sessionId) && SosManager.isReady(), 15000);
        for (int i = 0; i < 4; i++) press(main.get());
        assertEquals(4, ((VolumePresses) SosManager.volumePresses.getValue()).presses);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1600)); // too late: the run starts again
        press(main.get());
        assertEquals(null, SosManager.volumePresses.getValue());
        for (int i = 0; i < 5; i++) press(main.get());
        assertEquals(Phase.COUNTDOWN, ((SosState) SosManager.state.getValue()).phase);
        ScreenDriver.find(main.get(), "btn_sos_cancel").click();
        settle(300);
        assertEquals(Phase.IDLE, ((SosState) SosManager.state.getValue()).phase);
        assertEquals(null, z1.Composition.of(main.get()).root().find("sos_countdown"));
        // left to run, the SOS goes to the session's server with the token the join kept
        for (int i = 0; i < 5; i++) press(main.get());
        waitFor(() -> ((SosState) SosManager.state.getValue()).deliveredAtMs > 0, 15000);
        assertTrue(((SosState) SosManager.state.getValue()).deliveredAtMs > 0);
        SosManager.state.k(null, new SosState(null, null, 0L, 0L, null, null, 4095));
        main.pause().stop().destroy();
    }

    /** With the volume shortcut on outside the app, a changed volume counts as a press, any other setting (brightness) does not. */
    @Test
    public void sosShortcutCountsVolumeChangesOnly() throws Exception {
        TestState.reset();
        SosManager.state.k(null, new SosState(null, null, 0L, 0L, null, null, 4095));
        settle(300); // the app's first readiness (no sail records) has come
        SosManager.sessionReady = true;
        SosManager.sessionId = "S49";
        SosManager.boatName = "B7";
        new app.distress.VolumeShortcutTask(false, app, 0).run(); // an earlier test's shortcut observes an earlier app
        new app.distress.VolumeShortcutTask(true, app, 0).run();
        for (int i = 0; i < 5; i++) {
            app.getContentResolver().notifyChange(android.provider.Settings.System.getUriFor("screen_brightness"), null);
            settle(50);
        }
        assertEquals(Phase.IDLE, ((SosState) SosManager.state.getValue()).phase);
        app.getSystemService(android.media.AudioManager.class).setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 3, 0);
        app.getContentResolver().notifyChange(android.provider.Settings.System.getUriFor("volume_music_speaker"), null);
        settle(50);
        assertEquals(1, SosManager.pressTracker.count);
        new app.distress.VolumeShortcutTask(false, app, 0).run();
        SosManager.sessionReady = false;
    }

    private static void press(Activity activity) throws Exception {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        settle(50);
    }
}
