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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The solo sail's instrument HUD with the voice on: its speech engine ends with the HUD (job 32). */
@RunWith(RobolectricTestRunner.class)
public class HudSpeechJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", "http://127.0.0.1:" + NidaServer.start(0,
                Files.createTempDirectory("nida-server"))).putString("boat_id", "Aurora").putBoolean("voice", true).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        controller.pause().stop().destroy();
        app.race2.SailRecorder.stopRecording();
        NidaServer.stop();
        app.race2.StateFlags.openRecordingCount.k(null, 0);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** Home's Start, a solo sail recording, its Big screen with the voice on, then Exit: the HUD's speaker is shut down (ui.host.TaskRunner 4). */
    @Test
    public void job32_theHudsSpeechEngineIsShutDownWhenTheHudCloses() throws Exception {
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
}
