package lt.velroren.app.screens;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.ExperimentScreenKtKt;
import app.race2.RaceApiClient;
import app.race2.RawGnssRecorder;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The field test's step cards and the phone check's accuracy test, as a person opens them from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class Draws2JobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.race2.StateFlags.openRecordingCount.k(null, 0);
        app.race2.StatusTracker.counter.k(null, 0); // an upload link an earlier test class followed
    }

    @After
    public void down() {
        ExperimentScreenKtKt.setEndTimeMillis(0L);
        RawGnssRecorder.stop();
        app.race2.StateFlags.openRecordingCount.k(null, 0);
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private String screen() { return z1.Composition.of(controller.get()).root().dump(); }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(controller.get(), textOrTag).click(); settle(300); }

    @Test
    public void job91_fieldTestHoldStepArmsTheSynchronisedStart() throws Exception {
        start();
        click("top_settings");
        click("Debug"); // the DIAGNOSTICS card
        click("debug_gps_test");
        click("Fleet");
        assertTrue(screen(), screen().contains("Tap to arm"));
        click("Start sync");
        long at = ExperimentScreenKtKt.getEndTimeMillis();
        assertTrue(at > System.currentTimeMillis() && at % 300000L == 0L);
        assertTrue(screen(), screen().contains("Starting in "));
        assertTrue(screen(), screen().contains("All phones in sync"));
        click("Cancel sync");
        assertTrue(ExperimentScreenKtKt.getEndTimeMillis() == 0L);
        assertFalse(screen(), screen().contains("Starting in "));
    }

    @Test
    public void job87_accuracyTestStartsTheRawCaptureOnTheMark() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        start();
        click("tools_compat");
        assertTrue(screen(), screen().contains("Compared with 73V-9450"));
        click("btn_run_both");
        assertTrue(screen(), screen().contains("Capturing…"));
        assertTrue(screen(), screen().contains("of 20 min"));
        assertTrue(RawGnssRecorder.isRunning());
    }

    @Test
    public void job87_olderAccuracyTestsFoldUnderTheirToggle() throws Exception {
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        for (String name : new String[]{"gnss-both-1800000000000-202635014.csv", "gnss-both-1800000900000-202635015.csv"}) {
            Files.write(new java.io.File(dir, name).toPath(), "t,lat,lon\n1,54.7,25.2\n".getBytes());
        }
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        assertTrue(screen(), screen().contains("chk_gnss-both-1800000900000-202635015.csv"));
        assertFalse(screen(), screen().contains("chk_gnss-both-1800000000000-202635014.csv"));
        click("btn_older_tests");
        assertTrue(screen(), screen().contains("chk_gnss-both-1800000000000-202635014.csv"));
        assertTrue(screen(), screen().contains("1 older tests \u25b4"));
    }
}
