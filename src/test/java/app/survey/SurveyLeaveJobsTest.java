package app.survey;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ScreenDriver;
import app.TestState;
import app.race2.LocationState;
import app.race2.RawGnssRecorder;

@RunWith(RobolectricTestRunner.class)
public class SurveyLeaveJobsTest {
    Application app;
    Activity activity;

    @Before
    public void start() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        int port = server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putString("serverUrl", "http://127.0.0.1:" + port).commit();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        if (activity != null) {
            activity.finish();
        }
        LocationState.speedKn.setValue(Double.NaN); // the fix's latitude and longitude, for the classes after this one
        LocationState.headingDeg.setValue(Double.NaN);
        server.NidaServer.stop();
    }

    /** Leaving the survey page while its VRS fix records raw GNSS stops the raw recorder (join2.StateSetter 23). */
    @Test
    @SuppressWarnings("unchecked")
    public void leavingTheSurveyPageStopsItsRawRecording() throws Exception {
        activity = org.robolectric.Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity")).setup().get();
        ScreenDriver.settle(300);
        ScreenDriver.find(activity, "tools_advanced").click();
        ScreenDriver.settle(200);
        ScreenDriver.find(activity, "Precise point").click();
        ScreenDriver.settle(300);
        LocationState.startGps(app);
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(54.9);
        fix.setLongitude(23.9);
        fix.setAccuracy(3f);
        LocationState.locationListener.onLocationChanged(fix);
        ScreenDriver.settle(200);
        ScreenDriver.find(activity, "btn_vrs_fix").click();
        for (int i = 0; i < 50 && !RawGnssRecorder.isRunning(); i++) {
            ScreenDriver.settle(100);
        }
        assertTrue(RawGnssRecorder.isRunning());
        ScreenDriver.find(activity, app.getString(coach.tack.app.R.string.scr_back)).click();
        for (int i = 0; i < 30 && RawGnssRecorder.isRunning(); i++) {
            ScreenDriver.settle(100);
        }
        assertFalse(RawGnssRecorder.isRunning());
    }
}
