package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import app.race2.*;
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

/** Review findings on written code, through the app as a person uses it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReviewXJobsTest {
    private Application ctx;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        app.race2.CredentialStore.getPrefsOrDefault(ctx.getSharedPreferences("nida", 0)).edit().putString("userRole", "coach").commit(); // as the sign-in keeps it
        TestState.reset();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    private Session ses;

    /** The coach's group sail, running, opened from the launcher. */
    @SuppressWarnings("unchecked")
    private ActivityController<Activity> groupSailOpened() throws Exception {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        ses = new RaceApiClient(base).startSession("Review", "training", "code", null, null, null, null, null, null);
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-70", "boat-70",
                ses.name, ses.joinCode, false, 0, "", false));
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("grpActive", true).putString("grpName", ses.name).putString("grpSessionId", ses.id).commit();
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup();
        settle(300);
        return controller;
    }

    /** The recording help's Allow notifications closes it and asks Android for them (app.buoy.SurveyActionTask 25). */
    @Test
    public void groupSailRecordingHelpAsksForNotifications() throws Exception {
        ActivityController<Activity> controller = groupSailOpened();
        ScreenDriver.find(controller.get(), "btn_rec_help").click();
        settle(300);
        ScreenDriver.find(controller.get(), "rec_help_notif").click();
        settle(300);
        assertNull(z1.Composition.of(controller.get()).root().find("rec_help"));
        ScreenDriver.allowPermissions(controller.get());
        assertEquals(0, ctx.checkSelfPermission("android.permission.POST_NOTIFICATIONS"));
    }

    /** The coach's group sail: its recording card checks the session by its id (a join code would get no answer); its help closes by Close. */
    @Test
    public void groupSailRecordingCardReachesTheSessionById() throws Exception {
        ActivityController<Activity> controller = groupSailOpened();
        z1.Node card = ScreenDriver.find(controller.get(), "rec_card");
        for (int i = 0; i < 50 && card.find("Checking…") != null; i++) {
            settle(100);
            card = ScreenDriver.find(controller.get(), "rec_card");
        }
        assertNull(card.find("Checking…"));
        assertNull(card.find("No connection")); // GET /v1/sessions/{id}/status answered
        assertEquals(ses.joinCode, ScreenDriver.find(controller.get(), "join_code").text); // the code row still shows the join code
        ScreenDriver.find(controller.get(), "btn_rec_help").click();
        settle(300);
        ScreenDriver.find(controller.get(), "rec_help").find(ctx.getString(coach.tack.app.R.string.app_close)).click(); // race2.ScreenContentLambda 23
        settle(300);
        assertNull(z1.Composition.of(controller.get()).root().find("rec_help"));
    }
}
