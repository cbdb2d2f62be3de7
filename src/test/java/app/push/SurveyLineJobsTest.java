package app.push;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
import server.NidaServer;

/** The survey page's corrections card, from the home's tools; the solo page's line map, from the home's Start. */
@RunWith(RobolectricTestRunner.class)
public class SurveyLineJobsTest {
    private Application ctx;
    private int port;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        port = NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putBoolean("tips_on_launch", false).putString("serverUrl", "http://127.0.0.1:" + port).commit();
        app.TestState.reset();
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        controller.pause().stop().destroy();
        NidaServer.stop();
    }

    private void click(String textOrTag) throws Exception {
        ScreenDriver.find(controller.get(), textOrTag).click();
        settle(300);
    }

    /** Survey a point (80): the precise point page's corrections card names its server and waits for the point's confirm. */
    @Test
    public void job80_thePrecisePointPageShowsItsCorrectionsCard() throws Exception {
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Precise point");
        assertNotNull(ScreenDriver.find(controller.get(), ctx.getString(coach.tack.app.R.string.survey_sv_server, "127.0.0.1:" + port)));
        ScreenDriver.find(controller.get(), ctx.getString(coach.tack.app.R.string.survey_sv_confirm_hint));
    }

    /** Solo start-line practice (33): Tap pin end, then taps on the line's map set the pin end, the committee end and the mark. */
    @Test
    public void job33_tapsOnTheSoloLinesMapSetItsEndsThenTheMark() throws Exception {
        click("home_start");
        click(ctx.getString(coach.tack.app.R.string.solo_tap_pin));
        z1.Node map = app.race2.DrawsJobsTest.kind(ScreenDriver.find(controller.get(), "solo_line_map"), "AndroidView");
        app.race2.DrawsJobsTest.MapCatch ready = new app.race2.DrawsJobsTest.MapCatch();
        ((org.maplibre.android.maps.d0_2) map.value).getMapAsync(ready);
        ready.map.tap(new org.maplibre.android.geometry.LatLng(55.70, 21.10)); // the pin end; the committee end is next
        settle(300);
        ScreenDriver.find(controller.get(), "\u25b8 " + ctx.getString(coach.tack.app.R.string.solo_tap_rc));
        ready.map.tap(new org.maplibre.android.geometry.LatLng(55.70, 21.11));
        settle(300);
        ScreenDriver.find(controller.get(), ctx.getString(coach.tack.app.R.string.solo_row_line_len));
        ready.map.tap(new org.maplibre.android.geometry.LatLng(55.71, 21.105)); // then the mark
        settle(300);
        assertEquals("55.710000", String.valueOf(ScreenDriver.find(controller.get(), ctx.getString(coach.tack.app.R.string.solo_lat)).value));
    }
}
