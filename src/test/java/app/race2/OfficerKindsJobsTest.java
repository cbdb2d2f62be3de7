package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The race officer page's confirm dialog answered No by its Cancel, from where a person starts. */
@RunWith(RobolectricTestRunner.class)
public class OfficerKindsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private Activity a;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        if (a != null) a.finish();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        PreJoinSession.state.setValue(null);
        RaceController.raceFlow.j(null);
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // a sign-in of one test
    }

    private JSONObject get(String path) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOfficersFinishQuestionIsCancelledAndNothingIsSent() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        a = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
        String sid = ScreenDriver.openRaceOfficer(a);
        ScreenDriver.find(a, "race_ask_5").click(); // Finish asks first
        settle(300);
        ScreenDriver.find(a, "Finish the race?");
        ScreenDriver.find(a, "Cancel").click(); // the confirm's Cancel (ScreenContentLambda 10)
        settle(300);
        assertNull(z1.Composition.of(a).root().find("race_confirm_text"));
        JSONObject race = get("/v1/sessions/" + sid + "/race").optJSONObject("race");
        assertFalse(race != null && race.toString().contains("finish_race"));
    }
}
