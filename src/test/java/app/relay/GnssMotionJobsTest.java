package app.relay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import app.race2.SensorHub;
import app.race2.UploadManager;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The capture's GNSS source and the phone's motion (VisionSensorListener 3). */
@RunWith(RobolectricTestRunner.class)
public class GnssMotionJobsTest {
    Application ctx;

    @Before
    public void startServer() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", url)
                .putBoolean("onboarded", true).commit();
        app.TestState.reset();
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
     * A capture run's GNSS source smooths how far the accelerometer is off gravity and the gyroscope's rate (the fuser's
     * process noise) from the sensor events it subscribed to.
     */
    @Test
    public void aCapturesGnssSourceSmoothsThePhonesMotion() throws Exception {
        SensorManager sensors = SensorHub.sensorManager != null ? SensorHub.sensorManager
                : (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        Shadows.shadowOf(sensors).addSensor(accel);
        Shadows.shadowOf(sensors).addSensor(gyro);
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        ServiceController<CaptureService> c =
                Robolectric.buildService(CaptureService.class, new Intent(ctx, CaptureService.class)).create().startCommand(0, 1);
        settle(800);
        UploadManager uploads = c.get().uploads;
        GnssSource gnss = (GnssSource) ((app.core2.DispatchLambda) uploads.ocs).getDelegate();
        // as the platform hands each sensor's events to its listener: 1 m/s² over gravity, 0.5 rad/s
        SensorHub.sensors.get(Sensor.TYPE_ACCELEROMETER).listener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(accel).setValues(new float[] {0f, 0f, 10.80665f}).setTimestamp(System.nanoTime()).build());
        SensorHub.sensors.get(Sensor.TYPE_GYROSCOPE).listener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(gyro).setValues(new float[] {0.3f, 0.4f, 0f}).setTimestamp(System.nanoTime()).build());
        assertEquals(0.05, gnss.lastLongitude, 1e-4);
        assertEquals(0.025, gnss.lastLatitude, 1e-4);
        c.destroy();
    }
}
