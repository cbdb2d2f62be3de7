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
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        NidaServer.stop();
        app.mesh.MeshRelay.peers.clear();
        app.race2.GnssReadinessTracker.cancel();
        app.race2.GnssReadinessTracker.resultState.setValue(null);
        prefs.edit().remove("clubJoinPending").remove("clubJoinPendingAt").commit();
        app.race2.ClubManager.pendingClub.setValue(null);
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
        click("Debug"); // the settings group's diagnostics card
        assertNotNull(find("debug_mesh_status"));
        assertTrue(root().dump(), root().dump().contains("Kestrel · "));
        click("debug_gps_test");
        assertNotNull(find("Field test"));
    }

    @Test
    public void job17_communityPageCancelsTheWaitingRequestAndAsksANearbyClub() throws Exception {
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
        click("btn_ask_join_NIDA");
        settle(500);
        assertEquals("NIDA", prefs.getString("clubJoinPending", null));
        assertNotNull(find("club_pending"));
    }

    /**
     * A club link (join.sailing.example/NIDA) asks to join that club by its name; Ask sends the request. The link's
     * club is kept as MainActivity.handleDeepLink keeps it (its path split is hidden data, see README).
     */
    @Test
    public void job17_aClubLinkAsksToJoinThatClub() throws Exception {
        new RaceApiClient(base).postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org")
                .put("password", "pw-1")); // the server's first account: coach of club NIDA
        app.race2.ClubManager.pendingClub.setValue("NIDA");
        start();
        settle(500);
        assertNotNull(root().dump(), find("Ask NIDA to join?"));
        assertNotNull(find("The coach approves new members."));
        click("club_link_ask");
        settle(500);
        assertEquals("NIDA", prefs.getString("clubJoinPending", null));
        assertNull(root().find("club_link_prompt"));
    }

    @Test
    public void job87_phoneCheckPageRunsTheReadinessTestAndShowsTheTier() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        prefs.edit().putString("boat_id", "Aurora").commit();
        start();
        click("tools_compat"); // with location allowed, the page's opening starts the 15 s readiness test
        android.location.Location first = new android.location.Location("gps");
        first.setLatitude(54.9);
        first.setLongitude(23.9);
        app.race2.GnssReadinessTracker.locationUpdateListener.onLocationChanged(first);
        waitFor(() -> !app.race2.GnssReadinessTracker.isMeasuring());
        java.util.List<android.location.GnssMeasurement> sats = new java.util.ArrayList<>();
        for (int svid = 1; svid <= 6; svid++) { // code and carrier lock at 40 dB-Hz, the sixth on L5
            android.location.GnssMeasurement m = new android.location.GnssMeasurement();
            m.setSvid(svid);
            m.setConstellationType(svid == 6 ? 6 : 1);
            m.setCn0DbHz(40);
            m.setState(1);
            m.setAccumulatedDeltaRangeState(1);
            m.setCarrierFrequencyHz(svid == 6 ? 1.17645e9f : 1.57542e9f);
            sats.add(m);
        }
        for (int i = 0; i < 5; i++) {
            app.race2.GnssReadinessTracker.gnssCallback.onGnssMeasurementsReceived(new android.location.GnssMeasurementsEvent.Builder()
                    .setClock(new android.location.GnssClock()).setMeasurements(sats).build());
        }
        waitFor(() -> !app.race2.GnssReadinessTracker.isActive());
        settle(300);
        assertNotNull(find(ctx.getString(app.race2.GnssCapability.CM_DUAL.getLabel())));
        assertEquals("CM_DUAL", readiness().optString("tier")); // the verdict kept in gnsslog (SwitchLambda 16)
        z1.Node live = find("info_card_ok"); // its first check row: a check mark, "Live position", "Works" (StatusRowContent 0)
        assertNotNull(live.find("\u2713"));
        assertNotNull(live.find(ctx.getString(coach.tack.app.R.string.compat_row_live)));
        assertNotNull(find("Test again"));
        assertNull(root().find(ctx.getString(coach.tack.app.R.string.compat_copy)));
        click("compat_tech"); // Show details (ActionButtonLambda 5): the checks, the carrier satellites, copy and save
        assertEquals(ctx.getString(coach.tack.app.R.string.compat_tech_hide), find("compat_tech").text);
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.compat_copy)));
        click("compat_sensors");
        assertNotNull(find("calib_start"));
    }

    /** The phone check page's sensor rates measure in their own card, the base rate first, and their result is sent. */
    @Test
    public void job87_phoneCheckPageMeasuresTheSensorRates() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        prefs.edit().putString("boat_id", "Aurora").commit();
        start();
        click("tools_compat");
        click("compat_rate");
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.compat_rate_title)));
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.gr_rate_base)));
        // every rate, then 5 s of motion sensor, whose end (StatusComputeTask) sends the result to the compatibility results
        waitFor(() -> server.NidaServer.stateJson().contains("compat_results"));
        assertTrue(readiness().getJSONObject("rate").has("steps")); // and kept in gnsslog (SwitchLambda 17)
    }

    private JSONObject readiness() throws Exception {
        java.io.File file = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog/readiness-"
                + app.race2.DeviceIdentity.getFleetId(ctx) + ".json");
        return new JSONObject(new String(Files.readAllBytes(file.toPath())));
    }

    /** The test's window runs on the wall clock (15 s), its follow-up on the main looper's. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
