package app.join2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import app.race2.RaceApiClient;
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
import org.robolectric.shadows.ShadowTextToSpeech;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Pages' effects of the first commit's lifecycle kinds: the HUD's speech engine and the club request's poll. */
@RunWith(RobolectricTestRunner.class)
public class EffectKindsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora").commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        app.race2.SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        app.race2.StateFlags.openRecordingCount.k(null, 0);
        prefs.edit().remove("clubJoinPending").remove("clubJoinPendingAt").remove("clubApproved").commit();
        app.race2.ClubManager.g(prefs);
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** Home's Start, a solo sail recording, its Big screen with the voice on, then Exit: the HUD's speaker is shut down (ui.host.TaskRunner 4). */
    @Test
    public void job32_theHudsSpeechEngineIsShutDownWhenTheHudCloses() throws Exception {
        prefs.edit().putBoolean("voice", true).commit();
        start();
        for (String step : new String[]{"home_start", "location_explain_continue", "btn_start_recording", "pf_gate_start"}) {
            if (z1.Composition.of(controller.get()).root().find(step) != null) click(step);
        }
        assertTrue(app.race2.SailRecorder.isRecording());
        TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
        click("btn_solo_hud");
        TextToSpeech hudVoice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(before, hudVoice); // the HUD made its own speaker
        assertFalse(Shadows.shadowOf(hudVoice).isShutdown());
        click("Exit");
        assertTrue(Shadows.shadowOf(hudVoice).isShutdown());
        assertTrue(Shadows.shadowOf(hudVoice).isStopped());
    }

    /**
     * A request to join club NIDA waits; its coach approves it elsewhere. Settings, Community: with the app in the foreground
     * (ui.state.SwitchLambda 19) the page's poll asks the request's status and this phone is in the club.
     */
    @Test
    public void job17_theCommunityPageLearnsThatTheWaitingRequestWasApproved() throws Exception {
        RaceApiClient api = new RaceApiClient(base);
        RaceApiClient.bearerToken = api.postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org")
                .put("password", "pw-1")).getString("token"); // the coach of NIDA, on another phone
        api.postJson("/v1/club/NIDA/join-request", new JSONObject().put("fleet_id", app.race2.DeviceIdentity.getFleetId(ctx))
                .put("hardware_id", app.race2.DeviceIdentity.getDeviceId(ctx)));
        prefs.edit().putString("clubJoinPending", "NIDA").putLong("clubJoinPendingAt", System.currentTimeMillis()).commit();
        String id = api.getJsonAuthed("/v1/club/join-requests", api.httpClient).getJSONArray("requests").getJSONObject(0).getString("id");
        api.postJson("/v1/club/join-requests/" + id + "/approve", new JSONObject());
        RaceApiClient.bearerToken = "";
        start();
        click("top_settings");
        click("set_community");
        for (int i = 0; i < 50 && prefs.getString("clubApproved", null) == null; i++) settle(100);
        assertEquals("NIDA", prefs.getString("clubApproved", null));
        assertFalse(prefs.contains("clubJoinPending"));
        assertNotNull(ScreenDriver.waitFor(controller.get(), ctx.getString(coach.tack.app.R.string.club_in, "NIDA"))); // once the page recomposes
    }
}
