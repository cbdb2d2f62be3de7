package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
import java.nio.file.Files;
import static org.junit.Assert.assertNull;

/** The pages' back that goes home (ScreenSetter2's home kinds), as a person presses it. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettersJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        app.capture2.CaptureFlags.setRecording(false);
        PrefsStore.activeMode = null;
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
    }

    private z1.Node find(String textOrTag) {
        return ScreenDriver.find(controller.get(), textOrTag);
    }

    private void click(String textOrTag) throws Exception {
        find(textOrTag).click();
        settle(300);
    }

    /** A capture run, opened from the recordings' Science chip; the phone's back on the run's page goes home (ScreenSetter2 0). */
    @Test
    @SuppressWarnings("unchecked")
    public void backOnAScienceRunGoesHome() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Intent record = new Intent().setComponent(new ComponentName(ctx, "lt.velroren.app.capture.CaptureService")).putExtra("record", true);
        org.robolectric.android.controller.ServiceController<Service> capture =
                Robolectric.buildService((Class<Service>) Class.forName("lt.velroren.app.capture.CaptureService"), record).create().startCommand(0, 1);
        settle(500);
        capture.destroy();
        settle(300);
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        click("shortcut_replay");
        click("Tap to open");
        find("science_detail");
        assertNull(z1.Composition.of(controller.get()).root().find("home_start"));
        controller.get().onBackPressed();
        settle(300);
        find("home_start");
    }
}
