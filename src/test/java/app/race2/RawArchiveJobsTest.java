package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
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

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The raw GNSS log's hourly archive, from where a person resumes a sail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RawArchiveJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        Shadows.shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void down() throws Exception {
        SailRecorder.stopRecording();
        for (int i = 0; i < 50 && RawGnssRecorder.isRunning(); i++) settle(100);
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
    }

    /** A resumed sail's raw log goes on in the hour's archive its death left, after its records (NqsArchive's open, SignalDispatcher 6). */
    @Test
    @SuppressWarnings("unchecked")
    public void job27_aResumedSailAppendsItsRawLogToTheHoursArchive() throws Exception {
        long start = System.currentTimeMillis() - 300_000L;
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("SOLO", "", "Evening sail", "LTU 7", "", base, start,
                "rec-" + start, start + 240_000L, 200));
        SimpleDateFormat hour = new SimpleDateFormat("yyyyDDDHH", Locale.US);
        hour.setTimeZone(TimeZone.getTimeZone("UTC"));
        File dir = new File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        File log = new File(dir, "gnss-rec-" + start + "-" + hour.format(new Date()) + ".nqs");
        ArchiveWriter killed = new ArchiveWriter(new FileOutputStream(log), 0L, true); // the run died before its close
        killed.write("# the killed run's rows\n");
        killed.flush();
        byte[] before = Files.readAllBytes(log.toPath());
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        ScreenDriver.find(controller.get(), "btn_resume_run").click();
        settle(300);
        ScreenDriver.find(controller.get(), "dlg_confirm").click();
        for (int i = 0; i < 80 && !RawGnssRecorder.isRunning(); i++) settle(100); // the raw log runner's first look, 2 s in
        assertTrue(RawGnssRecorder.isRunning());
        assertEquals("rec-" + start, RawGnssRecorder.runLabel);
        byte[] after = Files.readAllBytes(log.toPath());
        assertTrue(after.length >= before.length);
        assertArrayEquals(before, Arrays.copyOf(after, before.length)); // kept, not written over
    }
}
