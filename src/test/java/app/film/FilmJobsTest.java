package app.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.race2.PrefsStore;
import app.race2.RecordingUploader;
import app.race2.SessionTokenStore;
import app.race2.UploadQueue;

/** Film clip uploads and the upload queue's start. */
@RunWith(RobolectricTestRunner.class)
public class FilmJobsTest {
    Application app;
    String url;
    Path dir;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        java.lang.reflect.Field work = l6.p_2.class.getDeclaredField("instance"); // the work manager an earlier test made runs the worker on its application
        work.setAccessible(true);
        work.set(null, null);
        dir = Files.createTempDirectory("nida-server");
        url = "http://127.0.0.1:" + server.NidaServer.start(0, dir);
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", url).commit();
    }

    @After
    public void stopServer() {
        server.NidaServer.stop();
    }

    JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A clip queued by uploadClip is sent by FilmUploadWorker, which the queueing enqueues. */
    @Test
    public void queuedClipIsUploadedByTheWorker() throws Exception {
        JSONObject session = post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}");
        String sid = session.getString("session_id");
        SessionTokenStore.tokens.put("clip-77", session.getString("join_token"));
        PrefsStore.appPrefs(app).edit().putBoolean("filmMobileData", true).commit();
        File clip = new File(app.getFilesDir(), "clip-77.mp4");
        Files.write(clip.toPath(), new byte[4096]);

        uploads.MathKt.uploadClip(app, "clip-77", url, sid, "boat-1", "clip-77.mp4", false, Uri.fromFile(clip), null,
                System.currentTimeMillis(), null, null, true, "");

        Item done = null;
        for (int i = 0; i < 200 && done == null; i++) {
            for (Object o : (List) FilmUploadQueue.queueStateAlias.getValue()) {
                Item item = (Item) o;
                if (item.id.equals("clip-77") && item.phase == UploadPhase.DONE) {
                    done = item;
                }
            }
            Thread.sleep(100);
        }
        assertNotNull("the clip reaches DONE", done);
        assertNotNull(done.videoId);
    }

    /** The app start configures the upload queue, so its runner has the application context. */
    @Test
    public void appStartConfiguresTheUploadQueue() {
        RecordingUploader.onAppStart(app);
        assertSame(app, UploadQueue.appContext);
        assertEquals(url, UploadQueue.serverUrl(app));
    }
}
