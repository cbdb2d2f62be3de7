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

/** The solo sail page's case card with its clip and a saved sail's sync button, as a person opens them from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ClipAndSyncJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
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
        open(new Intent(Intent.ACTION_MAIN));
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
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

    @Test
    public void job86_aSailsSyncReadsSendThenWaitsThenResend() throws Exception {
        String token = RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("sailor@example.org"),
                new z1.y0_2<>("pw-86"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        Session ses = new RaceApiClient(base).startSession("Evening race", "training", "code", null, null, null, null, null, null);
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-86", "Solo", 1000L, "auto", java.util.Arrays.asList(new LocalFix(54.9, 23.9,
                1000L), new LocalFix(54.9001, 23.9, 2000L)), new java.util.ArrayList(), false, 0.0, ses.id, "Aurora", "", "", false,
                0, 0, 0, 0, null, "", false, false, false, false));
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        find("rec_card_sail-86").click();
        settle(300);
        RaceApiClient.bearerToken = token; // the start reads the stored sign-in, which this test does not keep
        assertNotNull(find("rec_sync").find("Send"));
        find("rec_sync").click();
        settle(100);
        assertNotNull(find("rec_sync").find("\u2026")); // busy while it syncs
        for (int i = 0; i < 60 && find("rec_sync").find("Resend") == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the waits between polls
            settle(100);
        }
        assertNotNull(find("rec_sync").find("Resend"));
    }
}
