package app.race2;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.ScreenDriver;
import app.TestState;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;

/** Kinds of app.race2 and its neighbours, each from where a person starts it. */
@RunWith(RobolectricTestRunner.class)
public class KindsS2JobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private Activity main;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() {
        if (main != null) main.finish();
        RaceApiClient.bearerToken = "";
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private Activity start() throws Exception {
        main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN)).setup().get();
        settle(300);
        return main;
    }

    private boolean armed() throws Exception {
        return new JSONObject(NidaServer.stateJson()).getJSONObject("fleet").optBoolean("armed");
    }

    /** An armed fleet test's board asks "End the session?" before its End session disarms the fleet (RecordAction 0, then 1). */
    @Test
    public void theCoachsEndSessionAsksThenDisarmsTheFleet() throws Exception {
        prefs.edit().putBoolean("gloveNav", false).commit(); // no glove confirm window: the question is asked
        String token = new RaceApiClient(base).postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org")
                .put("password", "pw-1")).getString("token");
        RaceApiClient.bearerToken = token;
        new RaceApiClient(base).postJson("/v1/fleet/arm", new JSONObject().put("session", "Harbour hold").put("duration_s", 600));
        assertTrue(armed());
        Activity main = start();
        RaceApiClient.bearerToken = token; // the coach signed in
        ScreenDriver.find(main, ctx.getString(coach.tack.app.R.string.app_settings)).click();
        settle(300);
        ScreenDriver.find(main, "set_coach").click();
        ScreenDriver.waitFor(main, "board_end").click(); // once the board has read the armed test
        z1.Node question = ScreenDriver.find(main, "board_end_dialog");
        assertTrue(question.dump(), question.find(ctx.getString(coach.tack.app.R.string.coach_end_title)) != null
                && question.find(ctx.getString(coach.tack.app.R.string.coach_end_body)) != null);
        question.find(ctx.getString(coach.tack.app.R.string.coach_end_yes)).click();
        for (int i = 0; i < 100 && armed(); i++) settle(50);
        assertFalse(z1.Composition.of(main).root().dump(), armed());
        assertTrue(z1.Composition.of(main).root().find("board_end_dialog") == null); // the question closed
    }

    /** The buoy phone's horn test chooses the horn's output, the setting its blasts and microphone check sound through (actions.ActionLambda 6). */
    @Test
    @SuppressWarnings("unchecked")
    public void theBuoyPhonesHornTestChoosesTheHornsOutput() throws Exception {
        main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true)).setup().get();
        settle(300);
        ScreenDriver.find(main, "horn_output_usb_audio").click();
        settle(100);
        assertEquals("usb_audio", PrefsStore.prefs(ctx).getString("hornOutput", null));
        assertFalse(ScreenDriver.find(main, "horn_output_usb_audio").enabled); // the chosen one
        assertTrue(ScreenDriver.find(main, "horn_output_speaker").enabled);
    }

    /**
     * A race clock saved off by an hour (a sure sample that a step of the server's clock left behind) gives way to the
     * server's clock once the joined sail's race comes: the new sample drops the saved one it disagrees with (BranchLambda 1).
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aSavedRaceClockThatDisagreesWithTheServerGivesWayToIt() throws Exception {
        synchronized (RaceController.clockSync) { // what an earlier test's race left
            RaceController.clockSync.samples.clear();
            RaceController.clockSync.best = null;
            RaceController.clockSync.offsetMs = null;
            RaceController.clockLoaded = false;
        }
        android.provider.Settings.Global.putInt(ctx.getContentResolver(), "boot_count", 7);
        long elapsed = android.os.SystemClock.elapsedRealtime();
        ctx.getSharedPreferences("race_clock", 0).edit().putString("clock_v1", new JSONObject().put("boot", 7)
                .put("anchor_ms", System.currentTimeMillis() - elapsed + 3_600_000L).put("half_rtt_ms", 1).put("sampled_ms", elapsed)
                .toString()).commit();
        String token = new RaceApiClient(base).postJson("/v1/auth/login", new JSONObject().put("email", "coach@example.org")
                .put("password", "pw-1")).getString("token");
        RaceApiClient.bearerToken = token;
        Session ses = new RaceApiClient(base).startSession("Start", "training", "code", null, null, null, null, null, null);
        new RaceApiClient(base).postJson("/v1/sessions/" + ses.id + "/race/signal", new JSONObject().put("kind", "schedule")
                .put("seq_min", 3).put("start_at_ms", System.currentTimeMillis() + 600_000L));
        RaceApiClient.bearerToken = "";
        prefs.edit().putString("boat_id", "Aurora").commit();
        main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode)).setup().get(); // an invite's "Join"
        settle(300);
        ScreenDriver.find(main, "btn_do_join").click();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && (RaceController.raceFlow.getValue() == null
                || Math.abs(RaceController.getRaceNowMs() - System.currentTimeMillis()) > 60_000L)) settle(100);
        try {
            assertTrue(String.valueOf(RaceController.raceFlow.getValue()), RaceController.raceFlow.getValue() != null);
            assertTrue(RaceController.getRaceNowMs() - System.currentTimeMillis() + " ms off",
                    Math.abs(RaceController.getRaceNowMs() - System.currentTimeMillis()) < 60_000L);
        } finally {
            SailRecorder.stopRecording();
            RaceController.INSTANCE.clearRace(ses.id); // a later class's sail has no race
        }
    }
}
