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
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** What the app shows as it starts: MainActivity from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {
    private SharedPreferences prefs;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        app.TestState.reset();
        Application ctx = RuntimeEnvironment.getApplication();
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"))).commit();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    @Test
    public void job102_launchTipTurnedOffAndClosed() throws Exception {
        z1.Node dialog = ScreenDriver.find(controller.get(), "launch_tip");
        dialog.find("tips_launch_toggle").click();
        settle(100);
        assertFalse(prefs.getBoolean("tips_on_launch", true));
        ScreenDriver.find(controller.get(), "launch_tip").find("Got it").click();
        settle(300);
        assertNull(z1.Composition.of(controller.get()).root().find("launch_tip"));
    }
}
