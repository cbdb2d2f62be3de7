package app.ui2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Reaching the app's screens from its start: MainActivity from the launcher, a home tile clicked through the z1 tree, the
 * page it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        controller.pause().stop().destroy(); // its composition leaves: a later test's connect request is not taken by it
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        app.race2.StateFlags.openRecordingCount.k(null, 0);
        app.buoy.PairingLinks.openCounter.k(null, 0);
        SessionHolder.sessionVersionFlow.k(null, 0);
        SessionHolder.sessionId = "";
        app.race2.SailRecorder.stopRecording();
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    @Test
    public void job102_aboutTileOpensTheAboutPage() throws Exception {
        click("btn_rename_cancel");
        click("About this app");
        find("about_screen");
        find("app_version");
        assertNull(root().find("home_start"));
        find("btn_show_welcome"); // the row that shows the welcome pages again
        find("Every day"); // the tips by section
        find("Learn");
        click("btn_back"); // back to the settings
        find("field_server_url");
    }

    @Test
    public void job68_cameraCheckTileOpensTheCaptureSettingsPage() throws Exception {
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Camera check");
        find("Use the camera");
        find("Start aiming");
        assertNull(root().find("home_start"));
        click("btn_back");
        find("home_start");
    }

    @Test
    public void job96_openRecordingExtraShowsTheRecordingsList() throws Exception {
        click("btn_rename_cancel");
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        String name = "gnss-solo-202635014.csv";
        Files.write(new java.io.File(dir, name).toPath(), "t,lat,lon\n1,54.7,25.2\n".getBytes());
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        find("chk_" + name);
        find("cap_status_" + name);
        assertNull(root().find("home_start"));
        click("chk_" + name); // selecting the file counts it for the upload
        find("Upload 1 selected");
        click("btn_back"); // back to the screen it was opened from
        find("home_start");
    }

    @Test
    public void job96_aRecordingRowsUploadQueuesIt() throws Exception {
        click("btn_rename_cancel");
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        StringBuilder csv = new StringBuilder("# raw log\n");
        for (int i = 0; i < 10; i++) csv.append("Fix,GPS,54.10").append(i).append(",24.2,3.0,1.0,4.0,0,").append(1_800_000_000_000L + i * 1000L).append('\n');
        java.io.File log = new java.io.File(dir, "gnss-solo-202635015.csv");
        Files.writeString(log.toPath(), csv);
        prefs.edit().putLong("upl_ok_" + log.getName(), log.lastModified()).commit(); // sent before, unchanged since
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("Upload");
        settle(700);
        // queued again as a PPK upload (its sent mark dropped), the upload queue woken for it on the page's server, the row free to upload again
        String meta = new String(Files.readAllBytes(new java.io.File(dir, "gnss-solo-202635015.meta.json").toPath()));
        assertTrue(meta, meta.contains("\"mode\":\"ppk\"") && meta.contains("\"station\":\"auto\""));
        assertEquals(-1L, prefs.getLong("upl_ok_" + log.getName(), -1L)); // to be sent again
        assertEquals(base, app.race2.UploadQueue.serverUrl(ctx));
        assertTrue(find("Upload").enabled);
    }

    @Test
    public void job96_uploadSelectedQueuesTheTickedRecording() throws Exception {
        click("btn_rename_cancel");
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        String name = "gnss-solo-202635016.csv";
        Files.write(new java.io.File(dir, name).toPath(), "t,lat,lon\n1,54.7,25.2\n".getBytes());
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("chk_" + name);
        click("Upload 1 selected");
        settle(700);
        String meta = new String(Files.readAllBytes(new java.io.File(dir, "gnss-solo-202635016.meta.json").toPath()));
        assertTrue(meta, meta.contains("\"station\":\"auto\""));
        assertEquals("queued " + name, app.race2.UploadQueue.lastReason);
        find("Upload 0 selected"); // the batch is over and the sent file left the selection
    }

    @Test
    public void job96_theRecordingsListTellsTheSailsTheCacheStillReadsAndAnEmptyLogFolder() throws Exception {
        click("btn_rename_cancel");
        long end = System.currentTimeMillis() + 5000;
        while (app.race2.SailCache.initialized.get() && System.currentTimeMillis() < end) settle(50); // the start's backfill is over
        app.race2.SailCache.pendingFlow.k(null, java.util.Arrays.asList("rec-1", "rec-2")); // two older sails not read yet
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        assertEquals("Reading 2 older files…", find("my_sails_reading").text);
        assertTrue(root().dump().contains("LinearProgress"));
        find("No recordings"); // no GNSS log yet: the empty card
        assertEquals("Surface", find("No recordings").parent.kind);
        app.race2.SailCache.update(ctx); // the cache reads again: no sail is left to read
        end = System.currentTimeMillis() + 5000;
        while (root().find("my_sails_reading") != null && System.currentTimeMillis() < end) settle(100);
        assertNull(root().find("my_sails_reading"));
        assertTrue(!root().dump().contains("LinearProgress"));
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        Files.write(new java.io.File(dir, "gnss-solo-202635017.csv").toPath(), "t,lat,lon\n1,54.7,25.2\n".getBytes());
        click("btn_back");
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        find("chk_gnss-solo-202635017.csv");
        assertNull(root().find("No recordings"));
    }

    @Test
    public void job96_selectTicksTheRecordingsNotOnTheServerAndClearUnticksThem() throws Exception {
        click("btn_rename_cancel");
        java.io.File dir = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        Files.write(new java.io.File(dir, "gnss-solo-202635018.csv").toPath(), "t,lat,lon\n1,54.7,25.2\n".getBytes());
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("Select");
        find("Upload 1 selected");
        click("Clear");
        find("Upload 0 selected");
    }

    @Test
    public void job55_buoyOpenExtraShowsTheRobotBuoyPage() throws Exception {
        click("btn_rename_cancel");
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        settle(300);
        find("robot_buoy_screen");
        assertNull(root().find("home_start"));
        click("robot_buoy_back"); // the page's back goes home
        find("home_start");
    }

    @Test
    public void job21_connectRequestOpensTheJoinScreenWithItsCode() throws Exception {
        click("btn_rename_cancel");
        // what a training notice's join action posts (app.push.MultiActionTask 0: its join code, not a new session)
        app.race2.LocationKt.cacheStore.k(null, new app.race2.ConnectRequest("TRN123", false));
        settle(500);
        find("join_screen");
        for (int i = 0; i < 25 && root().find("join_code") == null; i++) settle(200);
        assertEquals("TRN123", find("join_code").text); // the request's code is joined: its group sail records
        assertNull(app.race2.LocationKt.cacheStore.getValue()); // the join screen took the request
        app.race2.SailRecorder.stopRecording();
    }

    @Test
    public void job2_openSailExtraOpensTheSailsListOnThatSail() throws Exception {
        click("btn_rename_cancel");
        Files.writeString(new java.io.File(app.race2.ArmCoachScreen.recordingsDir(ctx), "rec-42.json").toPath(), "{\"id\":\"rec-42\",\"name\":\"Evening\",\"startedMs\":1800000000000,\"fixes\":[[1800000000000,54.7,25.2]]}");
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openSail", "rec-42"));
        settle(300);
        assertNull(root().find("home_start"));
        find("rec_card_rec-42"); // the sails list, with the named sail
        assertNull(SessionTracker.activeTag); // the root took the link's sail
        controller.get().onBackPressed(); // back to the screen it was opened from
        settle(300);
        find("home_start");
    }

    @Test
    public void job19_aSailThatStartsRecordingOpensItsPageAndBackGoesHome() throws Exception {
        click("btn_rename_cancel");
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.SOLO, base, 0L, "", "", "LTU 7", "", "", false,
                0, "", false));
        settle(300);
        find("session_screen");
        assertNull(root().find("home_start"));
        controller.get().onBackPressed();
        settle(300);
        find("home_start"); // the session page's back
    }
}
