package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The post-sail debrief on a saved sail's page, and the settings' quiet sailing and saved diagnostics, as a person reaches them. */
@RunWith(RobolectricTestRunner.class)
public class DebriefJobsTest {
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
        app.TestState.reset();
        StatusTracker.counter.k(null, 0); // an upload link an earlier test class followed
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private z1.Node waitFor(String textOrTag) throws Exception {
        for (int i = 0; i < 100 && root().find(textOrTag) == null; i++) settle(100);
        return find(textOrTag);
    }

    private static z1.Node textStarting(z1.Node n, String prefix) {
        if (n.text != null && n.text.startsWith(prefix)) return n;
        for (z1.Node c : n.children) { z1.Node t = textStarting(c, prefix); if (t != null) return t; }
        return null;
    }

    @Test
    public void job97_savedSailOpenedFromItsNotificationShowsItsDebriefAndTackHighlights() throws Exception {
        // A zigzag of four 60 s legs at about 3 kn, each leg starting slower after its turn.
        List<LocalFix> fixes = new ArrayList<>();
        double lat = 54.0, lon = 24.0;
        long t0 = 1_800_000_000_000L;
        for (int i = 0; i < 120; i++) {
            boolean port = (i / 30) % 2 == 0;
            double step = i >= 30 && i % 30 < 6 ? 0.4 : 1.0;
            lat += 0.00002 * step;
            lon += (port ? 0.00003 : -0.00003) * step;
            fixes.add(new LocalFix(t0 + i * 2_000L, lat, lon, 3.0, null, null));
        }
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-97", "Evening run", t0, null, fixes, new ArrayList(), false, 0,
                "ses-97", "Aurora", "", "", true, 120, 0, 0, 0, null, "", false, false, false, false));
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openSail", "sail-97")); // the sail-ready notification's tap
        waitFor("Debrief: Evening run");
        String tree = root().dump();
        assertNotNull(tree, find("0.17 nm")); // the sail's card: its rollups (Aggregate)
        assertNotNull(tree, find("\u21aa  Manoeuvres")); // the cards of the track (DebriefActions over TrackAnalysisKt) in its moments list (MarkPicker)
        assertNotNull(tree, find("Best minute"));
        assertNotNull(tree, find("2 to port, 1 to starboard")); // the tack balance
        z1.Node best = textStarting(root(), "Best tack: ");
        assertNotNull(tree, best);
        assertNotNull(tree, textStarting(root(), "Average tack: "));
        click("hl_best_play"); // the best tack's moment: that stretch of the track
        assertEquals(best.text, find("track_dialog_title").text);
        click("track_dialog_close");
        find("Best minute").click(); // a minute's moment: its speed chart (ScreenContentLambda5 5), a tapped point read out
        settle(300);
        z1.Node point = find("replay_chart").children.get(2);
        point.click();
        assertTrue(find("moment_picked").text, find("moment_picked").text.endsWith(" \u00b7 " + point.children.get(0).text));
        click("track_dialog_close");
        assertNull(root().find("track_dialog_title"));
        click("My debrief");
        Intent web = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertEquals("https://go.regatta-app.example/debrief?session=ses-97", web.getDataString());
    }

    @Test
    public void job49_quietSailingSwitchedOnInTheSettingsOnceDoNotDisturbAccessIsGiven() throws Exception {
        android.app.NotificationManager nm = ctx.getSystemService(android.app.NotificationManager.class);
        Shadows.shadowOf(nm).setNotificationPolicyAccessGranted(false);
        prefs.edit().putBoolean("quietSailing", false).commit();
        start(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        click("set_quiet_sailing");
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", Shadows.shadowOf(ctx).getNextStartedActivity().getAction());
        assertEquals(Boolean.FALSE, prefs.getBoolean("quietSailing", false));
        Shadows.shadowOf(nm).setNotificationPolicyAccessGranted(true); // the person allows it and comes back
        for (int i = 0; i < 10 && !prefs.getBoolean("quietSailing", false); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            settle(100);
        }
        assertTrue(prefs.getBoolean("quietSailing", false));
        assertNotNull(root().dump(), root().find("set_quiet_sailing").find("On"));
    }

    @Test
    public void job90_previousDiagnosticReportShownOnTheDebugPage() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("top_settings");
        click("Debug");
        click("diag_run"); // a run before: its report is kept with the phone's capability reports
        for (int i = 0; i < 60 && root().find("report_line") == null; i++) settle(500);
        assertEquals(1, new java.io.File(ctx.getFilesDir(), "phone-capabilities").list().length);
        click("debug_back");
        click("Debug");
        assertNotNull(root().dump(), waitFor(ctx.getString(coach.tack.app.R.string.diag_prev_saved)));
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.diag_saved_privately)));
        assertTrue(find(ctx.getString(coach.tack.app.R.string.diag_send_btn)).enabled);
    }

    private void saveSail(String id, String name, long t0, double step) {
        List<LocalFix> fixes = new ArrayList<>();
        for (int i = 0; i < 200; i++) fixes.add(new LocalFix(t0 + i * 2_000L, 54.0 + i * step, 24.0, 3.0, null, null));
        ArmCoachScreen.saveSession(ctx, new LocalSession(id, name, t0, null, fixes, new ArrayList(), false, 0,
                "", "Aurora", "", "", true, 200, 0, 0, 0, null, "", false, false, false, false));
    }

    @Test
    public void job102_badgesPageShowsThePersonalBestsOfTheSavedSailsAndOpensTheSailOfOne() throws Exception {
        saveSail("sail-a", "Long run", 1_800_000_000_000L, 0.00003);
        saveSail("sail-b", "Short run", 1_800_100_000_000L, 0.00002);
        start(new Intent(Intent.ACTION_MAIN));
        click("Got it");
        click("Badges");
        click("my_sails_bests");
        assertNotNull(root().dump(), find("best_LONGEST_DIST"));
        click("best_LONGEST_DIST"); // the farthest sail: the long run
        waitFor("Debrief: Long run");
    }

    @Test
    public void job34_savedSailComparedWithItsGhostTheFarthestOtherSail() throws Exception {
        saveSail("sail-a", "Long run", 1_800_000_000_000L, 0.00003);
        saveSail("sail-b", "Short run", 1_800_100_000_000L, 0.00002);
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openSail", "sail-b"));
        waitFor("Debrief: Short run");
        click("Compare with the best");
        assertEquals("0.44 km", find("ghost_today_km").text);
        assertEquals("0.66 km", find("ghost_previous_km").text); // the long run's track
        click("Stop"); // the compare button's label while the ghost shows (ButtonContentBuilder 5)
        assertNull(root().find("ghost_load"));
    }
}
