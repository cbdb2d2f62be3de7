package lt.velroren.app.screens;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings' sub-pages that drew only their title, as a person opens them from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class TitlePagesBJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.race2.SailRecorder.stopRecording();
    }

    @After
    public void down() {
        NidaServer.stop();
        app.mesh.MeshRelay.peers.clear();
        prefs.edit().remove("clubJoinPending").remove("clubJoinPendingAt").commit();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    @Test
    public void job52_debugPageListsMeshPeersAndOpensTheGpsTest() throws Exception {
        app.mesh.MeshRelay.peers.put("Kestrel", new app.mesh.Peer("Kestrel", 55.7, 21.1, 3, 0, 0, 80, 3, 0, 12_000,
                System.currentTimeMillis(), null, true, "", "", false, false));
        start();
        click("top_settings");
        click("set_debug");
        assertNotNull(find("debug_mesh_status"));
        assertTrue(root().dump(), root().dump().contains("Kestrel · "));
        click("debug_gps_test");
        assertNotNull(find("Field test"));
    }

    @Test
    public void job17_communityPageCancelsTheWaitingRequestAndListsNearbyClubs() throws Exception {
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(55.7);
        here.setLongitude(21.1);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).setLastKnownLocation("gps", here);
        new RaceApiClient(base).postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org")
                .put("password", "pw-1")); // the server's first account: coach of club NIDA
        JSONObject asked = new JSONObject().put("fleet_id", app.race2.DeviceIdentity.getFleetId(ctx))
                .put("hardware_id", app.race2.DeviceIdentity.getDeviceId(ctx));
        new RaceApiClient(base).postJson("/v1/club/NIDA/join-request", asked);
        prefs.edit().putString("clubJoinPending", "NIDA").commit();
        start();
        click("top_settings");
        click("set_community");
        assertNotNull(find("club_pending"));
        click("btn_cancel_join");
        settle(500);
        assertNull(prefs.getString("clubJoinPending", null));
        assertEquals("cancelled", new RaceApiClient(base).postJson("/v1/club/NIDA/join-request/cancel", asked).optString("status"));
        assertNull(root().find("club_pending"));
        assertNotNull(find("btn_ask_join_NIDA"));
    }
}
