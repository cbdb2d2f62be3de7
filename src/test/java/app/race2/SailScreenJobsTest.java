package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The sail's save and the app's update card, from MainActivity as a person reaches them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SailScreenJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private Path stateDir;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        stateDir = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, stateDir);
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        SailRecorder.stopRecording();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
        return a;
    }

    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(50);
    }

    @Test
    public void job26_stopAndSaveKeepsTheSailInMySails() throws Exception {
        long start = System.currentTimeMillis() - 600_000L;
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.SOLO, base, start, "", "", "LTU 7", "", "", false, 0, "", false));
        for (int i = 0; i < 5; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 3, start + i * 1_000L);
        Activity a = open(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true));
        ScreenDriver.find(a, "btn_confirm_stop_notification").click(); // "Stop & save"
        waitFor(() -> !SailCache.loadRecent(ctx, 10).isEmpty(), 5000);
        assertFalse(SailRecorder.isRecording());
        List<?> sails = SailCache.loadRecent(ctx, 10);
        assertEquals(1, sails.size());
        Summary sail = (Summary) sails.get(0);
        assertEquals("rec-" + start, sail.id);
        assertEquals("LTU 7", sail.boatId);
        String cache = new String(Files.readAllBytes(new File(ctx.getFilesDir(), "my_sails.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(cache.contains("rec-" + start));
        assertEquals(5, ArmCoachScreen.loadRecord(ctx, "rec-" + start).fixes.size());
    }

    @Test
    public void job09_aboutPageChecksForAnUpdate() throws Exception {
        Files.createDirectories(stateDir.resolve("updates"));
        Files.writeString(stateDir.resolve("updates/latest.json"), "{\"versionCode\":9001,\"versionName\":\"9.0\"}");
        prefs.edit().putString("updateUrl", base + "/").commit();
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        ScreenDriver.find(a, "btn_rename_cancel").click();
        settle(300);
        ScreenDriver.find(a, "About this app").click();
        settle(300);
        ScreenDriver.find(a, "Never checked");
        ScreenDriver.find(a, "Check again").click();
        waitFor(() -> z1.Composition.of(a).root().find("btn_update_now") != null, 5000);
        ScreenDriver.find(a, "Version 9.0 is available");
        ScreenDriver.find(a, "btn_update_now");
    }
}
