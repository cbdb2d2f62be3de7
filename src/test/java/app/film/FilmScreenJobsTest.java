package app.film;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ScreenDriver;
import server.NidaServer;

/** The film screen over the main page while a clip of your own records. */
@RunWith(RobolectricTestRunner.class)
public class FilmScreenJobsTest {
    private Application ctx;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("onboarded", true).putBoolean("tips_on_launch", false).putString("serverUrl", base).commit();
        app.TestState.reset();
        FilmSession.mutableState.setValue(new UiState(null, 0, 0, 0, null, 0, 0, 511));
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        FilmSession.stop("test over");
        FilmSession.mutableState.setValue(new UiState(null, 0, 0, 0, null, 0, 0, 511));
    }

    /**
     * 77: once the camera starts the clip (its start event, which Robolectric lacks, is sent to the session's listener), the
     * film screen covers the page with its stop button, the countdown's label and its ring (a canvas); a tap on the ring adds 15 s.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void job77_theRecordingClipShowsTheFilmScreenAndItsRingAddsFifteenSeconds() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
        File clip = File.createTempFile("clip-fs", ".mp4");
        FilmSession.activity = controller.get();
        FilmSession.job = new Job("c-fs", base, "S-fs", "dev-fs", "clip-fs.mp4", System.currentTimeMillis(), false, clip);
        FilmSession.t0Estimate = new timing.Pair(10, false);
        FilmSession.countdown = new AskTimeout(10_000L, 0);
        new RecordEventListener().accept(new p0.c1_2(null, new p0.m_2(0L, 0L)));
        ScreenDriver.waitFor(controller.get(), "film_screen");
        ScreenDriver.find(controller.get(), "btn_film_stop");
        ScreenDriver.waitFor(controller.get(), ctx.getString(coach.tack.app.R.string.film_add15, 10));
        z1.Node ring = ScreenDriver.find(controller.get(), "btn_film_ring");
        assertEquals("Canvas", ring.kind);
        ring.click();
        ScreenDriver.waitFor(controller.get(), ctx.getString(coach.tack.app.R.string.film_add15, 25));
    }
}
