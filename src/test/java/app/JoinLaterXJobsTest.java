package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
import android.net.wifi.aware.PeerHandle;
import app.mesh.MeshRelay;
import app.race2.SailRecorder;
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import server.NidaServer;

/** A group sail started offline joins its session later, from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JoinLaterXJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server")))
                .putString("boat_id", "Aurora").commit();
        RaceApiClient.bearerToken = "";
        app.race2.PrefsStore.activeMode = null;
        TestState.reset();
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        SailRecorder.stopRecording();
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(controller.get(), textOrTag).click(); settle(300); }

    @Test
    @SuppressWarnings("unchecked")
    public void job20_aSailStartedOfflineRegistersItsSessionAndJoinsOnceOnline() throws Exception {
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("set_coach");
        ScreenDriver.find(controller.get(), "field_new_name").type("Harbour");
        click("btn_create_session"); // no validated internet: the session starts offline, as this boat's group sail
        long end = System.currentTimeMillis() + 15000;
        while (root().find("join_tabs") == null && System.currentTimeMillis() < end) settle(100);
        String code = SailRecorder.session.code;
        assertEquals("", SailRecorder.session.sessionId);
        JSONObject ses = joinedOnceOnline();
        assertEquals(code, ses.getString("join_code"));
        assertTrue(SailRecorder.session.deviceId.length() > 0); // this phone's device id from the server
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job20_aSailOfAnUnknownCodeJoinsOnceABoatThatStartedItOfflineIsHeard() throws Exception {
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "HEARD7").setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        click("btn_do_join"); // offline: no session behind the code, the group sail records alone
        long end = System.currentTimeMillis() + 15000;
        while (!SailRecorder.isRecording() && System.currentTimeMillis() < end) settle(100);
        assertEquals("", SailRecorder.session.sessionId);
        MeshRelay.selfBoat = "Boreas"; // a boat in the code, whose session started offline, beacons
        MeshRelay.boatCode = "HEARD7";
        MeshRelay.boatName = "Harbour";
        MeshRelay.startedOffline = true;
        byte[] heard = MeshRelay.buildBeacon();
        MeshRelay.selfBoat = MeshRelay.boatCode = MeshRelay.boatName = "";
        MeshRelay.startedOffline = false;
        MeshRelay.handleBeacon(ReflectionHelpers.callConstructor(PeerHandle.class, ClassParameter.from(int.class, 7)), heard, null);
        JSONObject ses = joinedOnceOnline();
        assertEquals("HEARD7", ses.getString("join_code"));
    }

    /** The phone comes online; the sail's session check (its first try 20 s after the start) registers and joins. */
    private JSONObject joinedOnceOnline() throws Exception {
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        long end = System.currentTimeMillis() + 40000;
        while (SailRecorder.session.sessionId.isEmpty() && System.currentTimeMillis() < end) settle(500);
        JSONObject ses = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").optJSONObject(SailRecorder.session.sessionId);
        assertNotNull("the offline session was not registered and joined", ses);
        return ses;
    }
}
