package app.join2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import app.race2.*;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;
import z1.y0_2;

import java.nio.file.Files;

import static org.junit.Assert.assertTrue;

/** The running group sail's fleet roster on the JOIN page, as a person uses it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RosterJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // an earlier class's sign-in
        app.TestState.reset();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job35_joinAsABoatFromTheGroupSailsRoster() throws Exception {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token; // a coach starts a session with a boat in it
        RaceApiClient api = new RaceApiClient(base);
        Session ses = api.startSession("Evening", "training", "code", null, null, null, null, null, null);
        api.setBoatIcon(1, ses.id, "Aurora");
        RaceApiClient.bearerToken = "";
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-35",
                "boat-35", ses.name, ses.joinCode, false, 0, "", false)); // the group sail a join started
        prefs.edit().putBoolean("grpActive", true).putString("grpName", ses.name).putString("grpSessionId", ses.id).commit();
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity")).setup();
        settle(300); // the running group sail opens its join page
        long end = System.currentTimeMillis() + 15000;
        while (z1.Composition.of(controller.get()).root().find("roster_join_Aurora") == null && System.currentTimeMillis() < end) settle(100);
        ScreenDriver.find(controller.get(), "roster_join_Aurora").click();
        end = System.currentTimeMillis() + 15000;
        while (!NidaServer.stateJson().contains("identify") && System.currentTimeMillis() < end) settle(100);
        JSONObject boat = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(ses.id)
                .getJSONObject("boats").getJSONObject("Aurora");
        assertTrue(boat.toString(), boat.has("identify_ms"));
    }
}
