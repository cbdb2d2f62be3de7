package app.survey;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

/** A sensor log closed into parts goes to the server in name order, the parts closed first (SortComparator 7). */
@RunWith(RobolectricTestRunner.class)
public class SurveyPartsJobsTest {
    private Application ctx;
    private Path serverDir;
    private ActivityController<Activity> main;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        serverDir = Files.createTempDirectory("nida-server");
        String base = "http://127.0.0.1:" + NidaServer.start(0, serverDir);
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base)
                .putString("boat_id", "Aurora").putBoolean("tips_on_launch", false).commit();
    }

    @After
    public void down() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        NidaServer.stop();
    }

    /** A sail's water log with a part closed before it is sent as one log, the closed part's lines first. */
    @Test
    @SuppressWarnings("unchecked")
    public void aWaterLogsClosedPartIsSentBeforeItsLastPart() throws Exception {
        String rec = "rec-1765500000000";
        java.io.File water = new java.io.File(ctx.getFilesDir(), "water");
        water.mkdirs();
        Files.writeString(new java.io.File(water, rec + ".jsonl").toPath(), "{\"ms\":2,\"t\":14.6}\n");
        Files.writeString(new java.io.File(water, rec + "-1.jsonl").toPath(), "{\"ms\":1,\"t\":14.5}\n");
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession(rec, "Evening", 1765500000000L, "auto", java.util.Arrays.asList(
                new app.race2.LocalFix(54.9, 23.9, 1765500000000L)), new java.util.ArrayList(), false, 0.0, "", "Aurora", "", "", false, 0, 0, 0, 0,
                null, "", false, false, false, false));
        app.race2.FileCatalog.cachedList = null;
        app.TestState.online(ctx);
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
        app.ScreenDriver.find(main.get(), "Upload all").click(); // the home page's card of what is still to send
        settle(300);
        for (int i = 0; i < 50 && app.race2.PrefsStore.prefs(ctx).getLong("upl_ok_sensors-water-" + rec + ".jsonl", -1L) < 0L; i++) settle(300);
        String sent = null;
        try (java.util.stream.Stream<Path> files = Files.walk(serverDir)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String text = p.toString().endsWith(".csv") ? Files.readString(p) : "";
                if (text.contains("14.6")) {
                    sent = text;
                }
            }
        }
        assertTrue(String.valueOf(sent), sent != null && sent.indexOf("14.5") >= 0 && sent.indexOf("14.5") < sent.indexOf("14.6"));
    }
}
