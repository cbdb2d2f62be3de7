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
import static org.junit.Assert.assertNotNull;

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
        app.TestState.reset();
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

    @Test
    public void theCapturesMountSolveUnderWayGivesItsMatrixAndLiftsTheMountState() throws Exception {
        org.robolectric.android.controller.ServiceController<lt.velroren.app.capture.CaptureService> c = org.robolectric.Robolectric.buildService(
                lt.velroren.app.capture.CaptureService.class, new android.content.Intent(ctx, lt.velroren.app.capture.CaptureService.class)).create().startCommand(0, 1);
        Object before = app.capture2.SessionStateKt.sessionState.getValue();
        app.capture2.TiltCalibrator mount = c.get().compassCalibration;
        long t0 = System.currentTimeMillis() - 600_000L;
        synchronized (mount.lock) { // ten minutes at 3 m/s, one sample a second: five minutes east heeled 8° one way, five west heeled the other
            for (int i = 0; i < 600; i++) {
                boolean west = i >= 300;
                mount.samples.add(new app.capture2.FixSample(t0 + i * 1000L, 3.0, west ? 270.0 : 90.0, west ? -8.0 : 8.0, 2.0, west ? 270.0 : 90.0));
            }
        }
        for (int i = 0; i < 100 && mount.result == null; i++) settle(50);
        assertNotNull(mount.result.matrix); // the solve's matrix (CalibrationResult) became the estimate's
        app.capture2.MountUi shown = null;
        for (int i = 0; i < 40 && (shown == null || "COLD".equals(shown.state)); i++) {
            settle(50);
            shown = ((app.capture2.CaptureUiState) app.capture2.SessionStateKt.sessionState.getValue()).mount; // what the dashboard's speed tile reads
        }
        assertEquals("TILT_OK", shown.state); // 120 quiet samples or more with a matrix lift COLD
        c.destroy();
        app.capture2.SessionStateKt.sessionState.setValue(before);
    }
}
