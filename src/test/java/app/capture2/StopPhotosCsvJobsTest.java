package app.capture2;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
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

import app.ScreenDriver;
import app.race2.RaceApiClient;
import app.race2.SailRecorder;
import coach.tack.app.R;

/** The coach's photos stopped from the main screen, and a recorded run's readings shared as CSV, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StopPhotosCsvJobsTest {
    private Application ctx;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        SailRecorder.stopRecording();
        server.NidaServer.stop();
    }

    private z1.Node find(String textOrTag) {
        return ScreenDriver.find(controller.get(), textOrTag);
    }

    private void click(String textOrTag) throws Exception {
        find(textOrTag).click();
        settle(300);
    }

    /**
     * A group sail joined as a boat, the coach asks for photos, the sailor allows them with the camera granted; the
     * main screen then offers "Stop photos" (RaceOfficerAction 1, its label app.ui.layout.ComposableLambda 1), which
     * answers stop for the session and leaves the camera off.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void job70_stopPhotosEndsTheCoachsPhotosTheSailorAllowed() throws Exception {
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Shadows.shadowOf(ctx).grantPermissions("android.permission.CAMERA");
        controller = Robolectric.buildActivity((Class<Activity>) (Class<?>) lt.velroren.app.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        settle(300);
        click(ctx.getString(R.string.app_settings));
        click("set_coach");
        find("field_new_name").type("Evening");
        find("btn_create_session").click();
        ScreenDriver.waitFor(controller.get(), "Join as a boat").click();
        for (int i = 0; i < 300 && (SailRecorder.session == null || SailRecorder.session.sessionId.isEmpty()); i++) settle(50);
        String sid = SailRecorder.session.sessionId;
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/v1/sessions/" + sid + "/settings").openConnection();
        c.setDoOutput(true); // the coach asks for photos
        c.setRequestProperty("X-Join-Token", new JSONObject(new String(new URL(base + "/v1/join/" + SailRecorder.session.code).openStream()
                .readAllBytes(), StandardCharsets.UTF_8)).getString("join_token"));
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"photos\":true}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        ScreenDriver.waitFor(controller.get(), "camera_consent_allow").click();
        settle(300);
        z1.Node stop = ScreenDriver.waitFor(controller.get(), "camera_stop");
        assertTrue(stop.dump(), stop.dump().contains(ctx.getString(R.string.cam_stop_photos)));
        stop.click();
        settle(300);
        assertEquals("stop", ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).getString("cam_ans", null));
        assertEquals(ConsentDecision.STOPPED, ((CameraConsentUi) CameraStateManager.stateStore.getValue()).decision.state);
        assertNull(z1.Composition.of(controller.get()).root().find("camera_stop"));
    }

    /**
     * A recorded run with the sensor box's pH, opened from the science runs; its Share CSV (app.actions.ActionLambda 9)
     * writes the run's readings as run-ID.csv, the water column after the fixed ones, and hands it to the share sheet.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void job69_aRecordedRunsShareCsvSendsItsReadingsWithTheWaterColumns() throws Exception {
        StringBuilder log = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            log.append(app.capture4.ReadingSync.encodeReading(new Record(1, 1_700_000_000_000L + i * 1000L, "boat7", "dev7", new double[] {54.9, 54.901}[i], 23.9,
                    null, null, 4f, null, null, null, null, null, null, null, null, java.util.Collections.singletonMap("ph", 7.1), null, null,
                    null, null, null, null, false, null, null))).append('\n');
        }
        app.capture4.RunStore.writeMeta(ctx, "1700000000000", "boat7", 1_700_000_000_000L, 1_700_000_001_000L, 2);
        java.io.File runs = new java.io.File(ctx.getFilesDir(), "runs");
        runs.mkdirs();
        Files.write(new java.io.File(runs, "1700000000000.jsonl").toPath(), log.toString().getBytes(StandardCharsets.UTF_8));
        controller = Robolectric.buildActivity((Class<Activity>) (Class<?>) lt.velroren.app.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        settle(300);
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        click("shortcut_replay");
        click("Tap to open");
        z1.Composition.flushAll();
        click(ctx.getString(R.string.cap_hist_share_csv));
        Intent chooser = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertEquals("text/csv", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        String[] csv = new String(Files.readAllBytes(new java.io.File(ctx.getCacheDir(), "run-1700000000000.csv").toPath()),
                StandardCharsets.UTF_8).split("\n");
        assertEquals("time_utc,lat,lon,sog_kn,cog_deg,heel_deg,pitch_deg,baro_hpa,air_c,wind_ms,wifi_lvl,battery_pct,ph", csv[0]);
        assertEquals("2023-11-14T22:13:21Z,54.901,23.9,,,,,,,,,,7.1", csv[2]);
    }
}
