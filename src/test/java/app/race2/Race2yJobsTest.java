package app.race2;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import app.ScreenDriver;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The app/race2 leftovers, from where a user starts them. */
@RunWith(RobolectricTestRunner.class)
public class Race2yJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putString("serverUrl", "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server")))
                .commit();
    }

    @After
    public void down() {
        server.NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private void click(String textOrTag) throws Exception {
        ScreenDriver.find(controller.get(), textOrTag).click();
        settle(300);
    }

    /** The precise point page's Corrections first has the server cache corrections around the chosen mark (TrackingSuspendLambda). */
    @Test
    public void correctionsAskTheServerToCacheAroundTheMark() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        GeoMark mark = (GeoMark) SurveyMarks.marks.get(0);
        ctx.getSharedPreferences("nida", 0).edit().putString("surveyMark", mark.code).putString("experimentDate",
                new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date())).commit();
        server.NidaServer.lastLitpos = null;
        start();
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Precise point");
        click("btn_survey_corr");
        for (int i = 0; i < 30 && server.NidaServer.lastLitpos == null; i++) {
            settle(200);
        }
        assertEquals(mark.lat + "," + mark.lon, server.NidaServer.lastLitpos);
    }
}
