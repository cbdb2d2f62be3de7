package app.film;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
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
        FilmUploadQueue.queueStateAlias.setValue(new java.util.ArrayList());
    }

    @After
    public void down() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        settle(300); // the clip's end, which the closed camera finalizes
        NidaServer.stop();
        FilmSession.stop("test over");
        FilmSession.mutableState.setValue(new UiState(null, 0, 0, 0, null, 0, 0, 511));
    }

    /**
     * In the README's signed-in coach session joined as Aurora, the Film tile (its notice, the camera allowed) films a clip:
     * the film screen covers the page with its stop button, the countdown's label and its ring (a canvas), whose tap adds 15 s;
     * stopped, the clip is kept in the app folder and queued for upload.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void job77_aClipFilmedInAGroupSailShowsTheFilmScreenAndIsSavedAndQueued() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        Activity a = controller.get();
        ScreenDriver.filmInCoachsSession(a);
        ScreenDriver.find(a, "btn_film_stop");
        ScreenDriver.waitFor(a, ctx.getString(coach.tack.app.R.string.film_add15, 20));
        z1.Node ring = ScreenDriver.find(a, "btn_film_ring");
        assertEquals("Canvas", ring.kind);
        ring.click();
        ScreenDriver.waitFor(a, ctx.getString(coach.tack.app.R.string.film_add15, 35));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // three seconds filmed
        ScreenDriver.find(a, "btn_film_stop").click();
        ScreenDriver.waitFor(a, ctx.getString(coach.tack.app.R.string.film_saved_app_folder));
        FilmUploadQueue.loadQueue(ctx); // the stored queue
        java.util.List queued = (java.util.List) FilmUploadQueue.queueStateAlias.getValue();
        assertEquals(1, queued.size());
        assertTrue(new File(ctx.getExternalFilesDir(null), "films/" + ((Item) queued.get(0)).name).length() > 0);
    }
}
