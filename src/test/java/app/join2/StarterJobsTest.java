package app.join2;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.race2.LocalFix;
import app.race2.LocalSession;
import app.race2.RaceApiClient;
import app.race2.RtkSolveResult;
import app.ui2.SessionTracker;
import lt.velroren.app.SailReadyWorker;
import org.json.JSONArray;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Parts whose starter the first commit does not hold (SailReadyWorker, which nothing enqueues; the sails list behind the
 * nida.openSail link, which no screen draws; live RTK, which nothing launches; the coach settings long-poll is run alone by
 * SessionJobsTest): what of them the program does reach, and the rules they rest on, run alone against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StarterJobsTest {
    private Application ctx;
    private String base;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        return Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
    }

    private JSONObject post(String path, JSONObject body, String joinToken) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (joinToken != null) c.setRequestProperty("X-Join-Token", joinToken);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private ListenableWorker.Result sailReady(String rec) {
        return new SailReadyWorker(ctx, new WorkerParameters(UUID.randomUUID(), new Data(Map.of("rec", rec)), Set.of(), 0)).startWork();
    }

    /** A saved sail of boat Aurora with one fix at its start (as the recorder keeps it). */
    private void saveSail(String id, String sessionId, long startedMs) {
        app.race2.ArmCoachScreen.saveSession(ctx, new LocalSession(id, "Sail", startedMs, "auto", List.of(new LocalFix(54.9, 23.9,
                startedMs)), List.of(), false, 0.0, sessionId, "Aurora", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
    }

    /** Live RTK as RaceApiClient runs it (MapSyncCoroutine labels 29 and 28, which nothing launches): start, solve, stop. */
    @Test
    public void liveRtk_warmsUpThenSolvesAndEndsWithTheStream() throws Exception {
        RaceApiClient api = new RaceApiClient(base);
        String token = api.startRtk(54.9, 23.9);
        assertTrue(token, token.startsWith("rtk-"));
        RtkSolveResult warming = api.solveRtk(token, new byte[0]); // no epochs yet
        assertTrue(warming.ok && warming.warming);
        byte[] csv = "t_ms,lat,lon,acc\n1000,54.90001,23.90001,3\n2000,54.9,23.9,2\n".getBytes(StandardCharsets.UTF_8);
        RtkSolveResult solved = api.solveRtk(token, csv);
        assertTrue(solved.ok);
        assertFalse(solved.warming);
        assertEquals(2, solved.epochs);
        assertEquals(54.9, solved.last.lat, 1e-6);
        assertEquals(2.0, solved.last.accM, 1e-6);
        api.stopRtk(token);
        assertNull(api.solveRtk(token, csv)); // the stream is gone: 404 gives no result
    }

    /**
     * SailReadyWorker as WorkManager would run it (nothing enqueues it): a session sail whose debrief is ready is told of
     * once; a tap on the notification hands the sail to MainActivity, which takes it once for the sails list.
     */
    @Test
    public void sailReadyWorker_tellsOnceAndTheTapHandsTheSailToMainActivity() throws Exception {
        JSONObject ses = post("/v1/session/start", new JSONObject().put("name", "Evening"), null);
        String sid = ses.getString("session_id"), tok = ses.getString("join_token");
        long now = System.currentTimeMillis();
        post("/v1/telemetry/ingest", new JSONObject().put("session_id", sid).put("boat_id", "Aurora")
                .put("fixes", new JSONArray().put(new JSONObject().put("t_ms", now).put("lat", 54.9).put("lon", 23.9))), tok);
        saveSail("rec-7", sid, now);
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        assertTrue(sailReady("rec-7") instanceof ListenableWorker.Result.Retry); // the session still runs: asked again later
        assertTrue(Shadows.shadowOf(nm).getAllNotifications().isEmpty());
        post("/v1/session/" + sid + "/stop", new JSONObject(), tok);
        assertTrue(sailReady("rec-7") instanceof ListenableWorker.Result.Success);
        Notification n = Shadows.shadowOf(nm).getAllNotifications().get(0);
        assertEquals("rec-7", Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("nida.openSail"));
        assertTrue(sailReady("rec-7") instanceof ListenableWorker.Result.Success); // told already
        assertEquals(1, Shadows.shadowOf(nm).getAllNotifications().size());
        int opened = ((Number) SessionTracker.counter.getValue()).intValue();
        SessionTracker.activeTag = null;
        Activity a = open(Shadows.shadowOf(n.contentIntent).getSavedIntent());
        assertNull(SessionTracker.activeTag); // the root took it: the sails list opens on that sail
        assertEquals(opened + 1, ((Number) SessionTracker.counter.getValue()).intValue());
        assertFalse(a.getIntent().hasExtra("nida.openSail")); // taken once
    }

    /** A boat that sailed the session twice: the notice of its first sail opens the newest, which took the corrected track. */
    @Test
    public void sailReadyWorker_opensTheBoatsNewestSailOfTheSession() throws Exception {
        JSONObject ses = post("/v1/session/start", new JSONObject().put("name", "Evening"), null);
        String sid = ses.getString("session_id"), tok = ses.getString("join_token");
        long now = System.currentTimeMillis();
        post("/v1/telemetry/ingest", new JSONObject().put("session_id", sid).put("boat_id", "Aurora")
                .put("fixes", new JSONArray().put(new JSONObject().put("t_ms", now).put("lat", 54.9).put("lon", 23.9))), tok);
        saveSail("rec-1", sid, now - 60_000);
        saveSail("rec-2", sid, now);
        post("/v1/session/" + sid + "/stop", new JSONObject(), tok);
        assertTrue(sailReady("rec-1") instanceof ListenableWorker.Result.Success);
        Notification n = Shadows.shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("rec-2", Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("nida.openSail"));
        assertTrue(app.race2.ArmCoachScreen.loadRecord(ctx, "rec-2").corrected);
    }

    /** The worker's stop rules: a solo sail, a sail older than twelve hours, the setting off, an unknown id end the work untold. */
    @Test
    public void sailReadyWorker_endsUntoldForSoloOldSwitchedOffOrUnknownSails() throws Exception {
        long now = System.currentTimeMillis();
        saveSail("rec-solo", "", now);
        saveSail("rec-old", "S1", now - 13 * 3600_000L);
        saveSail("rec-new", "S2", now);
        for (String rec : new String[] {"rec-solo", "rec-old", "rec-none"}) {
            assertTrue(rec, sailReady(rec) instanceof ListenableWorker.Result.Success);
        }
        assertTrue(sailReady("rec-new") instanceof ListenableWorker.Result.Retry); // no status of its session yet: asked again
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("sail_ready_notify", false).commit(); // the setting
        assertTrue(sailReady("rec-new") instanceof ListenableWorker.Result.Success);
        assertTrue(Shadows.shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
