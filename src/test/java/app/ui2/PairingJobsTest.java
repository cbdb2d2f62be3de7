package app.ui2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The phone's part of the boat setup on a running group sail's join page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PairingJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;
    private Session ses;
    private String sailor;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        PrefsStore.activeMode = null;
        RaceApiClient.bearerToken = login("coach@example.org", "pw-1");
        ses = new RaceApiClient(base).startSession("Pair", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        sailor = login("sailor@example.org", "pw-30"); // this phone signed in earlier: its token is kept
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "boat-30").commit();
        CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", sailor).commit();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-30", "boat-30",
                ses.name, ses.joinCode, false, 0, "", false)); // the group sail the boat records in
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        SailRecorder.stopRecording();
    }

    private String login(String email, String password) {
        return ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>(email), new y0_2<>(password), null, 8)
                .invokeSuspend(Unit.INSTANCE)).token;
    }

    /** The boat's other phone, signed in to the same account, asks the server. */
    private JSONObject otherPhone(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + sailor);
        c.setRequestProperty("X-Fleet-Id", "phone-A");
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private JSONObject boat() throws Exception {
        return new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(ses.id).getJSONObject("boats")
                .getJSONObject("boat-30");
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private z1.Node waitFor(String textOrTag) throws Exception { return ScreenDriver.waitFor(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { waitFor(textOrTag).click(); settle(300); }

    @Test
    public void job30_thisPhoneEntersTheOtherPhonesCodeThenGivesTheirDistance() throws Exception {
        String code = otherPhone("POST", "/v1/sessions/" + ses.id + "/boats/boat-30/pair-code").getString("code");
        waitFor(ctx.getString(coach.tack.app.R.string.pair_none));
        click("pair_row");
        click(ctx.getString(coach.tack.app.R.string.pair_enter_code)); // of the choice: show a code or enter one
        find("pair_code_field").type(code);
        click("pair_join");
        waitFor(ctx.getString(coach.tack.app.R.string.pair_with, "phone-A"));
        find("pair_dist_field").type("2.5"); // the server asks for the distance once paired
        click("pair_save");
        waitFor(ctx.getString(coach.tack.app.R.string.pair_apart, "2.5"));
        JSONObject pair = boat().getJSONObject("pair");
        assertEquals("phone-A", pair.getString("primary"));
        assertEquals(2.5, pair.getDouble("dist_m"), 0.0);
        assertEquals("phone-A", pair.getString("front"));
        assertTrue(prefs.getBoolean("pair_offered_" + ses.id, false));
    }

    @Test
    public void job29_phoneRoleAndAntennaOffsetGoToTheBoat() throws Exception {
        click("phone_kind_row");
        click("kind_boat");
        click("class_ilca");
        long end = System.currentTimeMillis() + 15000;
        while (!boat().optString("boat_type").equals("ilca") && System.currentTimeMillis() < end) settle(100);
        assertEquals("boat", boat().getString("role"));
        assertEquals("ilca", boat().getString("boat_type"));
        click("bow_row");
        find("bow_field").type("bow"); // not metres: Save refuses it and says so, until the field is typed again
        click("bow_save");
        find(ctx.getString(coach.tack.app.R.string.bow_bad));
        find("bow_field").type("1,2");
        click("bow_save");
        end = System.currentTimeMillis() + 15000;
        while (!boat().toString().contains("offset_m") && System.currentTimeMillis() < end) settle(100);
        assertEquals(12, prefs.getAll().get("") == null ? -1 : ((Number) prefs.getAll().get("")).intValue());
        assertTrue(boat().toString(), boat().getJSONArray("events").toString().contains("\"offset_m\":[-1.2,0"));
    }
}
