package app;

import static app.ScreenDriver.settle;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.AuthResult;
import app.race2.RaceApiClient;
import app.race2.RaceController;
import app.race2.SailRecorder;
import app.race2.Session;
import app.race2.UploadQueue;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import server.NidaServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The labels, rows and banner that nothing drew (BadgeLabel, RecordScreen, ComposableLambdas3, RaceBannerSingletons), as a person reaches them. */
@RunWith(RobolectricTestRunner.class)
public class LabelsXJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private Activity activity;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() {
        z1.Composition.disposeAll();
        SailRecorder.stopRecording();
        RaceApiClient.bearerToken = "";
        UploadQueue.serverUrlOverride = null;
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(activity).root(); }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(activity, textOrTag).click(); settle(300); }

    private static void waitFor(BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(100);
    }

    /** A raw log segment of the recording rec in the GNSS log folder. */
    private File segment(String name) throws Exception {
        File dir = new File(ctx.getExternalFilesDir(null), "gnsslog");
        dir.mkdirs();
        File f = new File(dir, name);
        StringBuilder csv = new StringBuilder("t_ms,lat,lon,acc\n");
        for (int i = 0; i < 12; i++) csv.append(1000 + i * 1000).append(",54.9000").append(i).append(",23.9000").append(i).append(",3\n");
        Files.write(f.toPath(), csv.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** The calibration page's Start and Done are drawn through ComposableLambdas3 (SECONDARY, PRIMARY). */
    @Test
    public void calibrationPagesButtonsAreItsResultsLabels() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        for (String tag : new String[] {"btn_rename_cancel", "top_settings", "set_calibrate"}) click(tag);
        assertEquals(ctx.getString(coach.tack.app.R.string.hud_p_start), ScreenDriver.find(activity, "calib_start").text);
        click("calib_start");
        for (int i = 0; i < 30; i++) { // the simulated check's ticks on the main clock
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            settle(0);
        }
        assertEquals(ctx.getString(coach.tack.app.R.string.app_done), ScreenDriver.find(activity, "calib_done").text);
    }

    /** The uploads page opened on a recording lists its closed hour as a RecordScreen entry row, whose Skip puts it last. */
    @Test
    public void uploadsOfARecordingListItsHoursAsEntryRows() throws Exception {
        segment("gnss-x2rec-202635010.csv");
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.openUploads", "x2rec"));
        waitFor(() -> root().find("record_entry_row:gnss-x2rec-202635010.csv") != null, 5000);
        assertNotNull(root().dump(), root().find("record_entry_row:gnss-x2rec-202635010.csv"));
        click(ctx.getString(coach.tack.app.R.string.ui_up_skip));
        waitFor(() -> UploadQueue.skipped.contains("gnss-x2rec-202635010"), 5000);
        assertTrue(UploadQueue.skipped.remove("gnss-x2rec-202635010"));
    }

    /** After Send now, the uploads page's button tells what is left (files, requests) with BadgeLabel's marker. */
    @Test
    public void uploadsSendNowTellsWhatIsLeftOnItsButton() throws Exception {
        segment("gnss-left-202635011.csv");
        open(new Intent(Intent.ACTION_MAIN));
        click("btn_rename_cancel");
        click("home_uploads");
        waitFor(() -> root().find("uploads_send_now") != null, 5000);
        click("uploads_send_now"); // offline: nothing goes
        waitFor(() -> root().find("uploads_send_message") != null && "\u25cf 1,0".equals(ScreenDriver.find(activity, "uploads_send_now").text), 30000);
        assertEquals(root().dump(), "\u25cf 1,0", ScreenDriver.find(activity, "uploads_send_now").text);
    }

    /** A sailor in a session sees the race the officer scheduled as the join page's banner (RaceBannerSingletons, RaceBannerLambda 3). */
    @Test
    public void joinedSailShowsTheScheduledRacesBanner() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String coach = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE)).token;
        RaceApiClient.bearerToken = coach;
        Session ses = new RaceApiClient(base).startSession("Evening race", "race", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        prefs.edit().putString("boat_id", "Aurora").commit();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode));
        click("btn_do_join");
        waitFor(() -> root().find("join_tabs") != null, 15000);
        long start = System.currentTimeMillis() + 10 * 60_000L;
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/sessions/" + ses.id + "/race/signal").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + coach);
        c.getOutputStream().write(new JSONObject().put("kind", "schedule").put("start_at_ms", start).put("seq_min", 5).toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        waitFor(() -> root().find("race_banner_title") != null, 15000); // the sail's settings long poll
        assertTrue(root().dump(), ScreenDriver.find(activity, "race_banner_title").text.startsWith("Start at "));
        assertNotNull(ScreenDriver.find(activity, "race_banner_clock"));
        RaceController.INSTANCE.clearRace(ses.id); // a later class's sail has no race
    }
}
