package app.film;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
import org.robolectric.android.controller.ServiceController;

import app.ScreenDriver;
import lt.velroren.app.capture.CaptureService;
import server.NidaServer;

/** The film part's jobs: a coach's film request on the boat, ... as a person starts them. */
@RunWith(RobolectricTestRunner.class)
public class FilmPartJobsTest {
    private Application ctx;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", base).commit();
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    private JSONObject post(String path, String json, String joinToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (joinToken != null) c.setRequestProperty("X-Join-Token", joinToken);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private void startMain() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node waitFor(String textOrTag, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        z1.Node n;
        while ((n = z1.Composition.of(controller.get()).root().find(textOrTag)) == null && System.currentTimeMillis() < end) settle(100);
        return ScreenDriver.find(controller.get(), textOrTag);
    }

    /** 43: the coach asks a recording boat to film; the boat's heartbeat brings the request, the sailor allows it. */
    @Test
    public void job43_coachFilmRequestIsAskedOnTheBoatAndAllowed() throws Exception {
        app.race2.PrefsStore.prefs(ctx).edit().putString("boatId", "boat-43").putBoolean("video_consent", true).commit();
        app.race2.CredentialStore.getPrefsOrDefault(ctx.getSharedPreferences("nida", 0)).edit().putString("ingest_token", "cap-43").commit();
        Shadows.shadowOf(ctx).grantPermissions("android.permission.CAMERA");
        startMain();
        JSONObject ses = post("/v1/session/start", "{\"name\":\"harbour\",\"kind\":\"training\"}", null);
        String sid = ses.getString("session_id");
        post("/v1/sessions/" + sid + "/boats/boat-43", "{\"cam_cmd\":{\"shot\":\"video\",\"dur_s\":30,\"quality\":\"medium\","
                + "\"coach_name\":\"Coach Ann\"}}", ses.getString("join_token")); // the coach's phone
        ServiceController<CaptureService> capture = Robolectric.buildService(CaptureService.class,
                new Intent(ctx, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        waitFor("rf_ask1", 15000);
        ScreenDriver.find(controller.get(), "Coach Ann wants to film");
        ScreenDriver.find(controller.get(), "btn_rf_ask1_allow").click();
        settle(500);
        assertEquals(FilmPhase.FILMING, RemoteClipController.state.phase);
        assertEquals(sid, RemoteClipController.outingConfirmation.sessionId);
        assertEquals("filming", RemoteClipController.buildStatus(ctx).getString("state"));
        // the clip's camera was started (CaptureTask 5): Robolectric has none, so the film screen says so
        assertEquals(coach.tack.app.R.string.film_err_camera, ((UiState) FilmSession.state.getValue()).message);
        capture.destroy();
        RemoteClipController.stop("test over");
    }
}
