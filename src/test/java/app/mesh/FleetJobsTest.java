package app.mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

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
import app.race2.SailSnapshot;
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

    /** A session started as the app starts one; its join token is kept by the app. */
    private String startSession() {
        return new RaceApiClient(base).startSession("Evening race", "race", "club", null, null, null, "B7", "dev7", null).id;
    }

    private JSONObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private JSONArray alerts(String sid) throws Exception {
        return get("/v1/sessions/" + sid + "/distress").getJSONArray("alerts");
    }

    /** This phone records in the session as boat B7: NidaApp's collector of the recording makes the SOS ready. */
    private void recording(String sid) throws Exception {
        SailSnapshot idle = (SailSnapshot) SailRecorder.state.getValue();
        SailRecorder.state.k(null, SailSnapshot.copy$default(idle, false, null, sid, null, "B7", null, null, 0L,
                0L, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, false, null, 0, 0, null, null, null, 0, null,
                null, null, 0L, null, false, -2, 127));
        waitFor(() -> SosManager.sessionReady, 2000);
        SosManager.INSTANCE.updateSession(app, sid, "B7", Collections.emptyList(), true);
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.call() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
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


    @Test
    public void sosPressesCountOnlyInsideTheirWindowAndTheCountdownCanBeCancelled() throws Exception {
        SosManager.state.k(null, new SosState(null, null, 0L, 0L, null, null, 4095));
        recording(startSession());
        for (int i = 0; i < 4; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
            SosManager.INSTANCE.onVolumePress(app, false);
        }
        assertEquals(4, ((VolumePresses) SosManager.volumePresses.getValue()).presses);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1600)); // too late: the run starts again
        SosManager.INSTANCE.onVolumePress(app, false);
        assertEquals(null, SosManager.volumePresses.getValue());
        for (int i = 0; i < 3; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(800)); // outside the short 700 ms window: each starts again
            SosManager.INSTANCE.onVolumePress(app, true);
        }
        assertEquals(null, SosManager.volumePresses.getValue());
        for (int i = 0; i < 4; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1400));
            SosManager.INSTANCE.onVolumePress(app, false);
        }
        assertEquals(Phase.COUNTDOWN, ((SosState) SosManager.state.getValue()).phase);
        SosManager.cancelCountdown(app);
        assertEquals(Phase.IDLE, ((SosState) SosManager.state.getValue()).phase);
        assertEquals(null, SosManager.volumePresses.getValue());
    }
}
