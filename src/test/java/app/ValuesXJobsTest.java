package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

/** The small app/race2 values in the jobs that carry them, as a person starts each job. */
@RunWith(RobolectricTestRunner.class)
public class ValuesXJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server")))
                .putString("boat_id", "Aurora").commit();
        RaceApiClient.bearerToken = "";
        app.race2.PrefsStore.activeMode = null;
        TestState.reset();
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        app.race2.SailRecorder.stopRecording();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** Signs in on the account page and opens the account deletion. */
    private void signInAndAskDeletion(String email) throws Exception {
        click("home_account");
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll("Email")) if (n.onValueChange != null) n.type(email);
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll("Password")) if (n.onValueChange != null) n.type("pw-1");
        settle(100);
        click("Sign in");
        settle(1500);
        click("account_delete");
        settle(1000);
    }

    @Test
    public void deletionPreviewListsTheClubsThatKeepDataAndWhy() throws Exception {
        app.race2.AuthManager.INSTANCE.restoreSession(prefs);
        start();
        signInAndAskDeletion("club@example.org");
        assertNotNull(find("NIDA: 0 club sessions stay with the club"));
    }

    /** The deletion's own-sessions switch clears the word typed for them, so switching it again asks for the word anew. */
    @Test
    public void deletionsOwnSessionsSwitchClearsItsTypedWord() throws Exception {
        String base = prefs.getString("serverUrl", "");
        RaceApiClient.bearerToken = login(base, "coach@example.org", "pw-1");
        new RaceApiClient(base).startSession("Own", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        app.race2.AuthManager.INSTANCE.restoreSession(prefs);
        start();
        signInAndAskDeletion("coach@example.org");
        click("delete_own");
        find("delete_own_word").type("DELETE");
        settle(100);
        click("delete_own");
        click("delete_own");
        org.junit.Assert.assertEquals("", find("delete_own_word").value.toString());
    }

    private String login(String base, String email, String password) {
        return ((app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>(email), new z1.y0_2<>(password), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE)).token;
    }

    private z1.Node waitFor(String textOrTag) throws Exception { return ScreenDriver.waitFor(controller.get(), textOrTag); }

    /** The pairing offer of the server opens the distance dialog once a session: an earlier run's offer (EXPIRED) does not again. */
    @Test
    public void pairingOfferOfAnEarlierRunDoesNotAskForTheDistanceAgain() throws Exception {
        String base = prefs.getString("serverUrl", "");
        RaceApiClient.bearerToken = login(base, "coach@example.org", "pw-1");
        app.race2.Session ses = new RaceApiClient(base).startSession("Pair", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        String sailor = login(base, "sailor@example.org", "pw-30");
        prefs.edit().putString("boat_id", "boat-30").putBoolean("pair_offered_" + ses.id, true).commit();
        app.race2.CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", sailor).commit();
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.GROUP, base, System.currentTimeMillis(), ses.id,
                "dev-30", "boat-30", ses.name, ses.joinCode, false, 0, "", false));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/sessions/" + ses.id
                + "/boats/boat-30/pair-code").openConnection(); // the boat's other phone shows its code
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + sailor);
        c.setRequestProperty("X-Fleet-Id", "phone-A");
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String code = new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("code");
        start();
        waitFor(ctx.getString(coach.tack.app.R.string.pair_none)).click();
        settle(300);
        waitFor(ctx.getString(coach.tack.app.R.string.pair_enter_code)).click();
        settle(300);
        find("pair_code_field").type(code);
        click("pair_join");
        waitFor(ctx.getString(coach.tack.app.R.string.pair_with, "phone-A"));
        settle(1000);
        assertNull(z1.Composition.of(controller.get()).root().find("pair_dist_field"));
    }
}
