package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertNotNull;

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
        app.race2.SailRecorder.stopRecording();
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    @Test
    public void deletionPreviewListsTheClubsThatKeepDataAndWhy() throws Exception {
        app.race2.AuthManager.INSTANCE.restoreSession(prefs);
        start();
        click("home_account");
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll("Email")) if (n.onValueChange != null) n.type("club@example.org");
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll("Password")) if (n.onValueChange != null) n.type("pw-1");
        settle(100);
        click("Sign in");
        settle(1500);
        click("account_delete");
        settle(1000);
        assertNotNull(find("NIDA: 0 club sessions stay with the club"));
    }
}
