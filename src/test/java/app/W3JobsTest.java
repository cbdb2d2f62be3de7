package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.film.CaptureSettingsKeys;
import app.film.ClipUploader;
import app.film.FilmSession;
import app.film.FilmUploadQueue;
import app.film.Job;
import app.film.RecordEventListener;
import app.film.UiState;
import server.NidaServer;

/** The leftovers of part w3 as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class W3JobsTest {
    private Application ctx;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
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
     * A filmed clip, once the camera ends it (the camera's events, which Robolectric lacks, are sent to the session's
     * listener), is queued with its sidecar, which names the frame size the clip was recorded in, and kept in the app folder.
     */
    @Test
    public void filmedClipSidecarNamesItsFrameSize() throws Exception {
        open();
        File clip = File.createTempFile("clip-w3", ".mp4");
        Files.write(clip.toPath(), new byte[2048]);
        Uri uri = Uri.fromFile(clip);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(ctx, uri), 18, "1920");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(ctx, uri), 19, "1080");
        FilmSession.activity = controller.get();
        FilmSession.job = new Job("c-w3", base, "S-w3", "dev-w3", "clip-w3.mp4", System.currentTimeMillis(), false, clip);
        FilmSession.t0Estimate = new timing.Pair(10, false);
        FilmSession.capinfo = new CaptureSettingsKeys(new ClipUploader(), null, null);
        FilmSession.countdown = new app.film.AskTimeout(10_000L, 0);
        RecordEventListener camera = new RecordEventListener();
        camera.accept(new p0.c1_2(null, new p0.m_2(0L, 0L)));
        camera.accept(new p0.z0_2(null, new p0.m_2(2_000_000_000L, 2048L), new p0.z0_2.Results(uri), 0, null));
        File sidecar = FilmUploadQueue.sidecarFile(ctx, "c-w3");
        for (int i = 0; i < 50 && !sidecar.isFile(); i++) settle(100);
        JSONObject side = new JSONObject(new String(Files.readAllBytes(sidecar.toPath()), "UTF-8"));
        assertEquals(1920, side.getInt("width"));
        assertEquals(1080, side.getInt("height"));
        assertFalse(side.has("hfov_deg"));
        // not in the gallery, so also kept in the app folder with its own sidecar ("Video saved in the app folder.")
        File kept = new File(ctx.getExternalFilesDir(null), "films/clip-w3.mp4");
        assertEquals(2048, kept.length());
        assertEquals("clip-w3.mp4", new JSONObject(new String(Files.readAllBytes(new File(kept.getPath() + ".json").toPath()), "UTF-8")).getString("title"));
    }
}
