package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import app.race2.AppState;
import app.race2.AuthResult;
import app.race2.CredentialStore;
import app.race2.CrewMode;
import app.race2.RaceApiClient;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import app.race2.Session;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.NidaServer;

/**
 * Outcomes and levels the first commit's enums carry: the coach's end for everyone that does not go through
 * (StopReason), the GPS light of a sail's status lights (StatusLevel).
 */
@RunWith(RobolectricTestRunner.class)
public class TypesXJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        AppState.nullableState.j(null);
        app.race2.LocationState.accuracyM.setValue(null);
    }

    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(50);
    }

    private boolean stopQueued(String sid) {
        for (app.mesh.BundleMeta meta : app.mesh.Outbox.listQueued(ctx)) {
            if (meta.path.equals("/v1/session/" + sid + "/stop")) return true;
        }
        return false;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job38_anEndForEveryoneThatDoesNotGoThroughIsQueuedToBeSentAgain() throws Exception {
        AuthResult r = (AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"),
                null, 8).invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", r.token).putString("userName", "Coach")
                .putString("userRole", "coach").commit();
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "club", null, null, null, "B7", "dev7", null);
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-38",
                "boat-38", ses.name, ses.joinCode, false, 0, "", false));
        prefs.edit().putBoolean("grpActive", true).putString("grpName", ses.name).putString("grpSessionId", ses.id).commit();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
        ScreenDriver.find(a, "btn_rename_cancel").click();
        ScreenDriver.find(a, "btn_stop_join").click();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        waitFor(() -> z1.Composition.of(a).root().find("btn_end_everyone") != null, 5000);
        NidaServer.stop(); // the server is out of reach when the coach ends the session
        ScreenDriver.find(a, "btn_end_everyone").click();
        waitFor(() -> stopQueued(ses.id), 8000);
        assertTrue(stopQueued(ses.id)); // StopReason.RETRY: the stop waits in the outbox for the session uploader
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job19_theSoloPagesGpsLightWarnsOfAFixBetween5And15Metres() throws Exception {
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.SOLO, base, System.currentTimeMillis(), "", "", "LTU 7", "", "",
                false, 0, "", false));
        app.race2.LocationState.accuracyM.setValue(8.0); // the phone's fix: 8 m
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
        assertEquals("\u00b1 8 m", ScreenDriver.find(a, "gps_accuracy_amber").text); // StatusLevel.WARN: the amber light
    }
}
