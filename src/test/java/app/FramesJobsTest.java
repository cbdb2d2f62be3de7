package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.time.Duration;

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

/** Jobs whose suspend functions now run through their own continuation frames, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FramesJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        z1.Composition.disposeAll();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        controller.pause().stop().destroy();
        NidaServer.stop();
        app.capture2.CooldownKt.deadline.k(null, 0L);
        app.capture2.VisionHelper.stopCapture(ctx);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private int closesIn() {
        String dump = z1.Composition.of(controller.get()).root().dump();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("Closes in (\\d+) s").matcher(dump);
        assertTrue(dump, m.find());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void job70_aimingCountdownTicksEverySecond() throws Exception {
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Camera check");
        click("Use the camera");
        click("Start aiming");
        int first = closesIn();
        Thread.sleep(2200);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the countdown's one-second delay passes
        settle(100);
        assertTrue(first + " then " + closesIn(), closesIn() <= first - 2);
        click("Stop aiming");
        find("Start aiming");
    }
}
