package app.race2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import java.nio.file.Files;
import lt.velroren.app.capture.CaptureService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/** The upload manager's last pieces (app/race2 leftovers), each from where it starts. */
@RunWith(RobolectricTestRunner.class)
public class Race2xJobsTest {
    Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", url)
                .putBoolean("onboarded", true).commit();
    }

    @After
    public void stopServer() {
        server.NidaServer.stop();
    }

    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A capture run's upload manager hands a live solve's fix (as its live loop does: position, the round's time, hq 1
     * fixed) to the capture's GNSS fuser (DispatchLambda 2), which posts it to the fuser's filter (FuserUpdateTask).
     */
    @Test
    public void liveSolveFixReachesTheCapturesGnssFuser() throws Exception {
        Shadows.shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        ServiceController<CaptureService> c =
                Robolectric.buildService(CaptureService.class, new Intent(app, CaptureService.class)).create().startCommand(0, 1);
        settle(800);
        Location l = new Location("gps");
        l.setLatitude(54.9);
        l.setLongitude(23.9);
        l.setAccuracy(4f);
        l.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(l);
        settle(500);
        UploadManager uploads = c.get().uploads;
        app.relay.GnssSource gnss = (app.relay.GnssSource) ((app.core2.DispatchLambda) uploads.ocs).getDelegate();
        ((kotlin.jvm.functions.Function4) uploads.ocs).invoke(54.90001, 23.90001, l.getTime(), 1);
        settle(300);
        assertEquals(1, gnss.buffer.fixMode);
        c.destroy();
    }
}
