package app.capture2;

import app.ScreenDriver;
import app.TestState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import app.audio.capture.AnalysisUseCase;
import app.audio.capture.CameraFrame;
import app.audio.capture.FrameInfo;
import app.audio.capture.FramePlane;
import app.audio.capture.FrameProxy;
import app.mesh.MapSyncCoroutine;
import app.race2.AuthResult;
import app.race2.RaceApiClient;
import app.survey2.FilmUtils;
import lt.velroren.app.capture.CaptureService;

/** The capture camera's sail track (its frames' sail, batched and posted to the session), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TrackJobsTest {
    Application app;
    String url;
    Path state;

    @Before
    public void startServer() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        state = Files.createTempDirectory("nida-server");
        url = "http://127.0.0.1:" + server.NidaServer.start(0, state);
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
    }

    @After
    public void stopServer() {
        FilmUtils.relayTag = null;
        RaceApiClient.bearerToken = "";
        server.NidaServer.stop();
    }

    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A 640x480 frame of rippled water with a pale sail over columns 200..299, rows 60..419, held upright (90°). */
    static FrameProxy sailFrame() {
        byte[] y = new byte[640 * 480];
        for (int r = 0; r < 480; r++) Arrays.fill(y, r * 640, r * 640 + 640, (byte) ((r / 2) % 2 == 0 ? 40 : 80));
        for (int r = 60; r < 420; r++) Arrays.fill(y, r * 640 + 200, r * 640 + 300, (byte) 230);
        byte[] u = new byte[320 * 240];
        byte[] v = new byte[320 * 240];
        Arrays.fill(u, (byte) 128);
        Arrays.fill(v, (byte) 128);
        FramePlane[] planes = {new FramePlane(java.nio.ByteBuffer.wrap(y), 640, 1), new FramePlane(java.nio.ByteBuffer.wrap(u), 320, 1),
                new FramePlane(java.nio.ByteBuffer.wrap(v), 320, 1)};
        CameraFrame image = new CameraFrame() {
            @Override public FrameInfo info() { return null; }
            @Override public FramePlane[] f() { return planes; }
        };
        return new FrameProxy(image, new android.util.Size(640, 480), new FrameInfo(null, System.nanoTime(), 90, new android.graphics.Matrix()));
    }

    /**
     * The camera on in the vision settings, the capture runs for a session: the sail the phone camera finds in its
     * analyzed frames goes to the session as one sensor batch (every 15 s, and the rest when the capture stops).
     */
    @Test
    public void job70_theCaptureCamerasSailFramesArePostedToTheSessionAsOneBatch() throws Exception {
        Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup(); // the app open
        JSONObject sent = sailBatchPosted();
        assertEquals("cv-v1-kt", sent.getString("method"));
        JSONArray frames = sent.getJSONArray("s");
        assertEquals(3, frames.length());
        JSONObject first = frames.getJSONObject(0);
        assertEquals(0, first.getInt("t"));
        assertEquals(7, first.getInt("q")); // valid, the whole sail in the frame, its geometry found
        assertTrue(first.toString(), first.getInt("f") > 700 && first.getInt("f") < 800); // the sail's 360 rows: 180 of 240 columns upright
    }

    /** The capture settings' "Sail shape once a second" (SettingsSaver 7): of three frames within a second, one sail is sent. */
    @Test
    public void job70_sailShapeOnceASecondSendsOneSailOfThreeQuickFrames() throws Exception {
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("vision_enabled", true).putString("vision_source", "phone").commit();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        android.app.Activity main = Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup().get();
        for (String step : new String[]{"tools_advanced", "Capture", "onboarding_done", "btn_science_settings", "Camera",
                app.getString(coach.tack.app.R.string.cap_vp_sail_1hz)}) {
            ScreenDriver.find(main, step).click();
            settle(300);
        }
        assertEquals(1, sailBatchPosted().getJSONArray("s").length());
    }

    /** A session for the capture; the capture runs with three sail frames 30 ms apart; the sail batch its stop posts. */
    private JSONObject sailBatchPosted() throws Exception {
        AuthResult r = (AuthResult) new MapSyncCoroutine(url, new z1.y0_2<>("sailor@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/v1/session/start").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + r.token);
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"name\":\"sail\",\"kind\":\"training\"}".getBytes(StandardCharsets.UTF_8));
        }
        String sid = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("session_id");
        TestState.joined(app, sid);
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-9").putBoolean("vision_enabled", true)
                .putString("vision_source", "phone").commit();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        ServiceController<CaptureService> service = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class)).create().startCommand(0, 1);
        AnalysisUseCase analysis = null;
        for (int i = 0; i < 100 && analysis == null; i++) {
            settle(50);
            for (Object u : new java.util.ArrayList<>(o0.e_2.g.bound)) if (u instanceof AnalysisUseCase) analysis = (AnalysisUseCase) u;
        }
        for (int i = 0; i < 3; i++) {
            analysis.analyzer.accept(sailFrame()); // the camera's analyzed frames
            Thread.sleep(30);
        }
        service.destroy();
        JSONObject sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            settle(50);
            JSONArray list = new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid).optJSONArray("photos");
            for (int k = 0; list != null && k < list.length(); k++) {
                String file = list.getJSONObject(k).getString("file");
                try (java.util.stream.Stream<Path> files = Files.walk(state)) {
                    Path p = files.filter(f -> f.getFileName().toString().equals(file)).findFirst().get();
                    String body = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                    if (body.startsWith("{")) sent = new JSONObject(body);
                }
            }
        }
        return sent;
    }

    @Test
    public void aProvidedValueReachesTheCallbackPendingOnTheHolder() {
        Object[] got = new Object[1];
        registry.Holder holder = new registry.Holder(provider -> got[0] = provider.get(), registry.Holder.EMPTY_PROVIDER);
        new app.audio.capture.MultiTaskRunnable(holder, 4, (provision.Value) () -> "v").run();
        assertEquals("v", got[0]);
    }
}
