package lt.velroren.app.screens;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import app.race2.RaceApiClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/** The home screen's pages that drew only a title, as a person opens them. */
@RunWith(RobolectricTestRunner.class)
public class TitlePagesAJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putString("serverUrl", "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"))).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @Test
    public void badgesPageShowsTheStreakOfTheSavedSails() throws Exception {
        java.io.File sails = new java.io.File(ctx.getFilesDir(), "recordings");
        sails.mkdirs();
        String rec = "rec-" + (System.currentTimeMillis() - 60_000L);
        Files.write(new java.io.File(sails, rec + ".json").toPath(),
                ("{\"id\":\"" + rec + "\",\"name\":\"" + rec + "\",\"startedMs\":" + rec.substring(4) + "}").getBytes());
        start();
        ScreenDriver.find(controller.get(), "Badges").click();
        settle(300);
        assertEquals("1 week in a row", ScreenDriver.find(controller.get(), "my_sails_streak").text);
        ScreenDriver.find(controller.get(), "sail_totals"); // this week's, this month's and this season's columns
    }
}
