package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.film.FilmSession;
import app.film.FilmUploadQueue;
import app.film.Item;
import app.film.UiState;
import server.NidaServer;

/** A filmed clip's sidecar, as a user meets it. */
@RunWith(RobolectricTestRunner.class)
public class W3JobsTest {
    private Application ctx;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("onboarded", true).putBoolean("tips_on_launch", false).putString("serverUrl", base).commit();
        app.TestState.reset();
        FilmUploadQueue.queueStateAlias.setValue(new ArrayList());
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        FilmSession.mutableState.setValue(new UiState(null, 0, 0, 0, null, 0, 0, 511));
        FilmUploadQueue.queueStateAlias.setValue(new ArrayList());
    }

    @SuppressWarnings("unchecked")
    private void open() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    /**
     * A clip filmed from the sail page's Film tile (the README's coach session joined as Aurora) and stopped is queued with its
     * sidecar, which names the frame size the clip was recorded in (its metadata as the phone's media parser reads it, which
     * Robolectric lacks), and kept in the app folder.
     */
    @Test
    public void filmedClipSidecarNamesItsFrameSize() throws Exception {
        open();
        Activity a = controller.get();
        ScreenDriver.filmInCoachsSession(a);
        Uri uri = Uri.fromFile(FilmSession.job.file);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(ctx, uri), 18, "1920");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(ctx, uri), 19, "1080");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // two seconds filmed
        ScreenDriver.find(a, "btn_film_stop").click();
        ScreenDriver.waitFor(a, ctx.getString(coach.tack.app.R.string.film_saved_app_folder));
        FilmUploadQueue.loadQueue(ctx); // the stored queue
        Item item = (Item) ((java.util.List) FilmUploadQueue.queueStateAlias.getValue()).get(0);
        File sidecar = FilmUploadQueue.sidecarFile(ctx, item.id);
        JSONObject side = new JSONObject(new String(Files.readAllBytes(sidecar.toPath()), "UTF-8"));
        assertEquals(1920, side.getInt("width"));
        assertEquals(1080, side.getInt("height"));
        assertFalse(side.has("hfov_deg"));
        // not in the gallery, so also kept in the app folder with its own sidecar ("Video saved in the app folder.")
        File kept = new File(ctx.getExternalFilesDir(null), "films/" + item.name);
        assertEquals(new File(uri.getPath()).length(), kept.length());
        assertEquals(item.name, new JSONObject(new String(Files.readAllBytes(new File(kept.getPath() + ".json").toPath()), "UTF-8")).getString("title"));
    }
}
