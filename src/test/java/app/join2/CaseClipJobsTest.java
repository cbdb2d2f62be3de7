package app.join2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.VideoView;
import app.race2.*;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The solo sail page's waterproof case card with its clip, as a person opens it from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class CaseClipJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        SharedPreferences prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void open() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    @Test
    public void job19_theCaseCardPlaysTheCaseClipUntilItFails() throws Exception {
        open();
        find("home_start").click();
        settle(300);
        assertNotNull(find("Waterproof case"));
        VideoView clip = (VideoView) find("case_video").value;
        assertEquals("https://app.example/media/case.mp4", shadowOf(clip).getVideoURIString());
        shadowOf(clip).getOnErrorListener().onError(null, 1, 0); // the clip cannot be played
        settle(300);
        assertNull(z1.Composition.of(controller.get()).root().find("case_video"));
        assertNotNull(find("Waterproof case"));
    }
}
