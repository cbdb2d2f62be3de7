package app.capture2;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.wifi.WifiManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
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
import org.robolectric.shadows.ShadowNetwork;

import app.capture.NetworkWatcher;
import app.dispatch.TaskDispatcher;
import app.race2.PreferenceSaver;
import app.race2.PrefsStore;
import app.race2.UploadQueue;
import app.survey2.FilmUtils;
import app.ui2.TelemetryUrlAction;
import lt.velroren.app.capture.CaptureService;
import z1.y0_2;

/** The boat's link jobs as the capture service starts them: it finds a coach's relay (74). */
@RunWith(RobolectricTestRunner.class)
public class LinkJobsTest {
    static final String RELAY = "http://127.0.0.1:8737";
    Application app;
    String url;
    Path dir;
    ServiceController<CaptureService> capture;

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
        if (capture != null) capture.destroy();
        relay(false);
        UploadQueue.serverUrlOverride = null;
        server.NidaServer.stop();
    }

    /** The sail screen's fleet relay switch on a coach phone. */
    void relay(boolean on) {
        new PreferenceSaver(PrefsStore.appPrefs(app), app, url, new y0_2<>(!on)).l(on);
    }

    /** The capture service's network watcher as the system holds it, or null. */
    NetworkWatcher watcher() {
        for (ConnectivityManager.NetworkCallback cb : Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            if (cb instanceof NetworkWatcher) return (NetworkWatcher) cb;
        }
        return null;
    }

    /** Waits for the relay probes the watcher started. */
    static void probed() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("relay-probe")) t.join(5000);
        }
    }

    JSONObject session() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + "/v1/session/start").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"name\":\"harbour\",\"kind\":\"training\"}".getBytes());
        return new JSONObject(new String(c.getInputStream().readAllBytes()));
    }

    @Test
    public void job74_captureServiceFindsTheCoachRelayOnItsWifi() throws Exception {
        JSONObject ses = session();
        relay(true);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // the hotspot's gateway: 127.0.0.1
        Shadows.shadowOf(app.getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        capture = Robolectric.buildService(CaptureService.class, new Intent(app, CaptureService.class)).create().startCommand(0, 1);
        NetworkWatcher watcher = watcher();
        Network wifi = ShadowNetwork.newInstance(7);
        watcher.onAvailable(wifi); // the phone joins the coach's hotspot
        for (int i = 0; i < 100 && FilmUtils.relayHost == null; i++) Thread.sleep(50);
        assertEquals(RELAY, FilmUtils.relayHost);
        String live = (String) new TelemetryUrlAction(url + "/v1/telemetry/ingest", 1).b();
        Map<String, String> token = Collections.singletonMap("X-Join-Token", ses.getString("join_token"));
        String fix = "{\"session_id\":\"" + ses.getString("session_id") + "\",\"boat_id\":\"boat4\",\"lat\":54.9,\"lon\":23.9}";
        assertEquals(200, (int) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> new TaskDispatcher(20).postRequest(live, fix, token, c)));
        assertEquals(1, new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(ses.getString("session_id"))
                .getJSONObject("boats").getJSONObject("boat4").getInt("fix_count"));
        capture.destroy();
        capture = null;
        assertNull(watcher());
        watcher.onLost(wifi);
    }

    @Test
    public void relayProbeNeedsAGatewayAndARunningRelayAndForgetsOnlyItsOwnNetwork() throws Exception {
        capture = Robolectric.buildService(CaptureService.class, new Intent(app, CaptureService.class)).create().startCommand(0, 1);
        NetworkWatcher watcher = watcher();
        Network wifi = ShadowNetwork.newInstance(8), other = ShadowNetwork.newInstance(9);
        watcher.onAvailable(wifi); // no gateway known: nothing to probe
        probed();
        assertNull(FilmUtils.relayHost);
        assertSame(wifi, FilmUtils.relayNetwork);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        Shadows.shadowOf(app.getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        watcher.onLinkPropertiesChanged(wifi, new LinkProperties()); // a gateway, but no relay runs there
        probed();
        assertNull(FilmUtils.relayHost);
        assertNull(FilmUtils.relayKeys);
        relay(true);
        watcher.onLinkPropertiesChanged(wifi, new LinkProperties());
        probed();
        assertEquals(RELAY, FilmUtils.relayHost);
        watcher.onLost(other); // another network going leaves the relay in place
        assertEquals(RELAY, FilmUtils.relayHost);
        watcher.onLost(wifi);
        assertNull(FilmUtils.relayHost);
        assertNull(FilmUtils.relayKeys);
        assertNull(FilmUtils.relayNetwork);
    }
}
