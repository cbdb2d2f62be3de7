package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.android.controller.ServiceController;

import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureUiState;
import app.capture2.Record;
import app.capture2.SessionStateKt;
import app.capture2.VisionUiState;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import lt.velroren.app.capture.CaptureService;

/** Calibration jobs: the compass bias the capture service fetches and the capture dashboard's "Calibrate sensors" page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CalibrateJobsTest {
    Application ctx;
    String url;
    Object before;

    @Before
    public void startServer() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        url = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("serverUrl", url).commit();
        before = SessionStateKt.sessionState.getValue();
    }

    @After
    public void stopServer() {
        SessionStateKt.sessionState.setValue(before);
        server.NidaServer.stop();
    }

    /** A no-op action of either arity, a Kotlin lambda as the screens' own actions are. */
    static final class Nothing extends cb.j implements bb.a_2, bb.c_2 {
        Nothing() { super(0); }
        @Override public Object b() { return kotlin.Unit.INSTANCE; }
        @Override public Object l(Object value) { return kotlin.Unit.INSTANCE; }
    }
    static final Nothing NOTHING = new Nothing();

    static void settle(long ms) throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(ms);
    }

    /** The capture screen as the parent screen shows it (ParentScreenContent), with a sensor box reading pH. */
    static z1.Node captureScreen() {
        java.util.Map<String, Object> water = new java.util.LinkedHashMap<>();
        water.put("ph", 7.2);
        Record rec = new Record(1, 1L, "boat9", "dev9", 54.9, 23.9, null, null, 4f, null, null, null, null, null, null, null,
                null, water, null, null, null, null, null, null, false, null, null);
        SessionStateKt.sessionState.setValue(new CaptureUiState(true, false, false, 0L, rec, new java.util.HashMap(), new java.util.HashMap(), 0,
                new java.util.ArrayList(), null, new java.util.ArrayList(), null, null,
                new VisionUiState("off", 0, 0L, 0, false, false, null, null, 0, null, "both", false, false, 0, 0L), null, "", "", false, "", "boat9"));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        return z1.Composition.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            CaptureDashboardKt.captureDashboard(false, NOTHING, NOTHING, null, null, null, NOTHING, null, null, null, (z1.n_2) composer, 0, 952);
            return kotlin.Unit.INSTANCE;
        }).root();
    }

    @Test
    public void job99_theCompassBiasTheServerLearnedShowsOnTheCalibrateSensorsPage() throws Exception {
        PrefsStore.prefs(ctx).edit().putString("boatId", "LTU-99").commit();
        new RaceApiClient(url).postJson("/v1/devices/compass-bias", new JSONObject().put("device", "LTU-99").put("usable", true)
                .put("bias_deg", 3.5).put("n_runs", 4).put("drift_deg", 0.7));
        ServiceController<CaptureService> capture = Robolectric.buildService(CaptureService.class,
                new Intent(ctx, CaptureService.class)).create().startCommand(0, 1);
        for (int i = 0; i < 100 && !PrefsStore.prefs(ctx).contains("compass_bias_deg"); i++) settle(50);
        capture.destroy();
        z1.Node screen = captureScreen();
        assertNull(screen.find("Sensor calibration"));
        screen.find("btn_calibrate_sensors").click();
        z1.Composition.flushAll();
        assertNotNull(screen.dump(), screen.find("Sensor calibration"));
        assertNotNull(screen.dump(), screen.find("Compass bias 3.5° over 4 runs (drift 0.7°)"));
        assertNull(screen.find("btn_calibrate_sensors"));
        screen.find("\u2190").click(); // the page's back closes it
        z1.Composition.flushAll();
        assertNotNull(screen.find("btn_calibrate_sensors"));
        assertNull(screen.find("Sensor calibration"));
    }

    @Test
    public void compassBiasRules_anAnswerNotMarkedUsableClearsTheStoredBias() throws Exception {
        PrefsStore.prefs(ctx).edit().putString("boatId", "LTU-98").putFloat("compass_bias_deg", 9f).putInt("compass_bias_runs", 2)
                .putFloat("compass_bias_drift", 1f).putString("compass_cal_source", "old").putLong("compass_bias_ms", 1L).commit();
        new RaceApiClient(url).postJson("/v1/devices/compass-bias", new JSONObject().put("device", "LTU-98").put("usable", false)
                .put("bias_deg", 4.0));
        ServiceController<CaptureService> capture = Robolectric.buildService(CaptureService.class,
                new Intent(ctx, CaptureService.class)).create().startCommand(0, 1);
        for (int i = 0; i < 100 && PrefsStore.prefs(ctx).contains("compass_bias_deg"); i++) settle(50);
        capture.destroy();
        for (String key : new String[]{"compass_bias_deg", "compass_bias_runs", "compass_bias_drift", "compass_cal_source", "compass_bias_ms"}) {
            assertFalse(key, PrefsStore.prefs(ctx).contains(key));
        }
    }
}
