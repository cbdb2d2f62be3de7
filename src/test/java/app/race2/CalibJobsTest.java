package app.race2;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.NidaServer;

import java.nio.file.Files;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;

/** The calibration-bound values of a sail and of the capture's mount solve, as the jobs that feed them run. */
@RunWith(RobolectricTestRunner.class)
public class CalibJobsTest {
    private Application ctx;
    private String base;
    private long t;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        SailRecorder.stopRecording();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        SailRecorder.calibrations[0] = null;
        NidaServer.stop();
    }

    private void fix(float mps) throws Exception {
        Location l = new Location("gps");
        l.setLatitude(54.9);
        l.setLongitude(23.9);
        l.setAccuracy(4f);
        l.setSpeed(mps);
        l.setTime(t += 1_000L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)); // past the updates' shortest gap
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(ctx.getSystemService(LocationManager.class)).simulateLocation(l);
        settle(100);
    }

    @Test
    public void aSailsSpeedBaselineRestartsWhenThePhoneIsZeroedAgain() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        t = System.currentTimeMillis();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.SOLO, base, t, "", "", "LTU 7", "", "", false, 0, "", false));
        fix(3f);
        fix(1f);
        assertEquals(3 * 1.94384, SailRecorder.speed.baseline, 1e-6); // the first fix's speed, in knots
        assertEquals(1 * 1.94384, SailRecorder.speed.minValue, 1e-6);
        assertEquals(2, SailRecorder.speed.count);
        SailRecorder.calibrations[0] = new Cal(0.0, 0.0, 9.8, false, t); // the tilt card's zero (zeroTilt) puts a new calibration
        fix(2f);
        assertEquals(2 * 1.94384, SailRecorder.speed.baseline, 1e-6); // restarted from the fix after it
        assertEquals(1, SailRecorder.speed.count);
    }
}
