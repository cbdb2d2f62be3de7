package app.race2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ScreenDriver;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureUiState;
import app.capture2.SessionStateKt;
import app.capture2.VisionUiState;
import server.NidaServer;

/** The root screen's banner and the capture dashboard's hints, as a person meets them. */
@RunWith(RobolectricTestRunner.class)
public class PrefsBodiesJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private Object captureBefore;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        app.race2.PrefsStore.activeMode = null; // no capture run records on this phone (an earlier class may leave one set)
        captureBefore = SessionStateKt.sessionState.getValue();
    }

    @After
    public void down() {
        InviteAutoJoin.stopSync();
        SessionStateKt.sessionState.setValue(captureBefore);
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    /** A coach invites this phone; the app's invite sync polls it, it shows over the main screen, and Join joins its session. */
    @Test
    public void job22_aPolledInviteShowsOnTheMainScreenAndJoins() throws Exception {
        RaceApiClient coach = new RaceApiClient(base);
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        Session s = coach.startSession("Evening", "training", "code", null, null, null, null, null, null);
        java.net.HttpURLConnection invite = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/sessions/" + s.id + "/invite").openConnection();
        invite.setRequestMethod("POST");
        invite.setDoOutput(true);
        invite.setRequestProperty("Authorization", "Bearer " + RaceApiClient.bearerToken);
        invite.getOutputStream().write(new JSONObject().put("device_id", "dev-p1").toString().getBytes("UTF-8"));
        assertEquals(200, invite.getResponseCode());
        prefs.edit().putString("deviceUuid", "dev-p1").commit();
        Intent launch = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        @SuppressWarnings("unchecked")
        Activity main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), launch).setup().get();
        // the app's invite sync (started while no sail records) polls the invite
        for (int i = 0; i < 150 && z1.Composition.of(main).root().find("invite_banner") == null; i++) ScreenDriver.settle(100);
        assertNotNull(ScreenDriver.find(main, "invite_banner"));
        ScreenDriver.find(main, "btn_invite_join").click();
        for (int i = 0; i < 300 && !s.id.equals(prefs.getString("grpSessionId", "")); i++) ScreenDriver.settle(100);
        assertEquals(s.id, prefs.getString("grpSessionId", "")); // joined (MultiActionTask 6)
        assertTrue(prefs.getLong("lastActedInviteAtMs", -1) > 0);
        assertNull(z1.Composition.of(main).root().find("invite_banner"));
    }

    /** The capture dashboard shows the tip card while idle and the tip as one line while recording. */
    @Test
    public void captureDashboardShowsTheTipWhileIdleAndItsLineWhileRecording() throws Exception {
        z1.Node idle = captureScreen(false);
        assertNotNull(idle.dump(), idle.find("tip_card"));
        assertNotNull(idle.find("Tip"));
        z1.Node recording = captureScreen(true);
        assertNotNull(recording.dump(), recording.find("tip_line"));
        assertNull(recording.find("tip_card"));
    }

    /** A no-op action, a Kotlin lambda as the screens' own actions are. */
    static final class Nothing extends cb.j implements bb.a_2, bb.c_2 {
        Nothing() { super(0); }
        @Override public Object b() { return kotlin.Unit.INSTANCE; }
        @Override public Object l(Object value) { return kotlin.Unit.INSTANCE; }
    }
    static final Nothing NOTHING = new Nothing();

    private z1.Node captureScreen(boolean running) {
        SessionStateKt.sessionState.setValue(new CaptureUiState(running, false, false, 0L, null, new java.util.HashMap(),
                new java.util.HashMap(), 0, new java.util.ArrayList(), null, new java.util.ArrayList(), null, null,
                new VisionUiState("off", 0, 0L, 0, false, false, null, null, 0, null, "both", false, false, 0, 0L), null, "", "", false,
                "", "boat9"));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        return z1.Composition.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            CaptureDashboardKt.captureDashboard(false, NOTHING, NOTHING, null, null, null, NOTHING, null, null, null, (z1.n_2) composer, 0, 952);
            return kotlin.Unit.INSTANCE;
        }).root();
    }
}
