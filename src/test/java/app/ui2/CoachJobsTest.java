package app.ui2;

import android.app.Application;
import android.content.SharedPreferences;
import app.mesh.MapSyncCoroutine;
import app.race2.AuthResult;
import app.race2.DeviceIdentity;
import app.race2.FleetArmStatus;
import app.race2.LiveBoat;
import app.race2.MergeEntry;
import app.race2.MergeStatus;
import app.race2.MergedInto;
import app.race2.RaceApiClient;
import app.race2.ServerClient;
import app.race2.Session;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;
import z1.y0_2;

import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Coach jobs (fleet view, boat control, merges, arm-fleet board, mesh test) through the classes their screens call. */
@RunWith(RobolectricTestRunner.class)
public class CoachJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        if (app.race2.BackfillQueue.backfillJob != null) ((lb.u1) app.race2.BackfillQueue.backfillJob).cancel(); // an earlier class's drain
        DeviceIdentity.getFleetId(ctx);
    }

    @After
    public void down() {
        app.race2.SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    /** The coach signs in by e-mail (MapSyncCoroutine label 8) and starts a session. */
    private Session coachSession(String name) {
        AuthResult r = (AuthResult) new MapSyncCoroutine(base, new y0_2<>("coach@example.org"), new y0_2<>("pw-1"), null, 8)
                .invokeSuspend(Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        return new RaceApiClient(base).startSession(name, "training", "code", null, null, null, null, null, null);
    }

    /** A boat's phone (not signed in) joins by code and declares its boat; the coach's bearer is kept. */
    private RaceApiClient boatJoins(Session s, String boatId, String name) throws Exception {
        String coach = RaceApiClient.bearerToken;
        RaceApiClient.bearerToken = "";
        RaceApiClient boat = new RaceApiClient(base);
        boat.joinSession(s.joinCode, null);
        boat.declareBoat(s.id, boatId, new JSONObject().put("display_name", name));
        RaceApiClient.bearerToken = coach;
        return boat;
    }

    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The value of a kotlin.Result a suspend call answered (boxed or not); its failure is thrown. */
    private static Object value(Object result) throws Exception {
        if (result instanceof kotlin.Result) {
            result = result.getClass().getMethod("unbox-impl").invoke(result);
        }
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    private void validatedInternet() {
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static JSONObject session(String id) throws Exception {
        return new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(id);
    }

    @Test
    public void job37_coachSeesBoatsUploadsAndAccess() throws Exception {
        Session s = coachSession("Evening");
        RaceApiClient.postBoatState$default(boatJoins(s, "boat-37", "Aurora"), s.id, "boat-37", "recording", 87, 1, null, null, 96);
        @SuppressWarnings("unchecked")
        List<LiveBoat> boats = (List<LiveBoat>) new NetworkRequestCoroutine(base, s.id, null, 4).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, boats.size());
        assertEquals("boat-37", boats.get(0).boatId);
        assertEquals("Aurora", boats.get(0).name);
        assertEquals(Integer.valueOf(87), boats.get(0).batteryPct);
        assertEquals("recording", boats.get(0).phoneState);
        app.race2.LocalSession sail = new app.race2.LocalSession("l1", "Evening", 0L, "", new java.util.ArrayList(),
                new java.util.ArrayList(), false, 0.0, s.id, "boat-37", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false);
        JSONObject uploads = (JSONObject) new MapSyncCoroutine((Object) base, sail, null, 9).invokeSuspend(Unit.INSTANCE);
        assertEquals("boat-37", uploads.getJSONArray("boats").getJSONObject(0).getString("boat_id"));
        assertEquals(Boolean.TRUE, new NetworkRequestCoroutine(base, s.id, null, 9).invokeSuspend(Unit.INSTANCE)); // can_rec
    }

    @Test
    public void job38_coachControlsBoatsAndEndsForEveryone() throws Exception {
        Session s = coachSession("Evening");
        boatJoins(s, "boat-38", "Aurora");
        RaceApiClient coach = new RaceApiClient(base); // a boat's pause: SailScreenJobsTest#job38
        coach.identifyBoat(s.id, "boat-38");
        assertTrue(session(s.id).getJSONObject("boats").getJSONObject("boat-38").has("identify_ms"));
        ServerClient board = new ServerClient(base);
        value(run((sc, c) -> board.fetchConfig(s.id, (Continuation) c))); // take control
        assertEquals(DeviceIdentity.cachedFleetId, session(s.id).getJSONObject("control").getString("device_id"));
        assertTrue(((app.race2.Control) value(run((sc, c) -> board.fetchFleetInfo(s.id, (Continuation) c)))).youControl);
        y0_2<Object> result = new y0_2<>(null);
        y0_2<Object> busy = new y0_2<>(false);
        new app.join2.ClickAction(s, ctx, new y0_2<>(null), new y0_2<>(null), new y0_2<>(null), busy, result).b();
        long end = System.currentTimeMillis() + 10000;
        while (result.getValue() == null && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals("ended", result.getValue());
        assertEquals("ended", session(s.id).getString("status"));
    }

    @Test
    public void job42_armFleetBoardListsAndDisarms() throws Exception {
        Session s = coachSession("Arm");
        ServerClient board = new ServerClient(base);
        assertEquals(s.id, value(run((sc, c) -> board.fetchHealth((Continuation) c)))); // the latest session, to arm
        FleetArmStatus armed = (FleetArmStatus) value(run((sc, c) -> board.fetchRange("gps-42", 30, 120, (Continuation) c)));
        assertTrue(armed.armed);
        app.race2.FleetCommand2 cmd = new RaceApiClient(base).fetchFleetCommand(DeviceIdentity.cachedFleetId, "NIDA");
        assertTrue(cmd.armed);
        assertEquals("gps-42", cmd.session);
        byte[] csv = "lat,lon,t_ms\n55.7,21.1,1000\n55.7,21.1,2000\n".getBytes();
        RaceApiClient.uploadCsvGzipped(new RaceApiClient(base), csv, "auto", false, "log-42", true, "run-42", null, 0);
        app.race2.RunBoard runs = (app.race2.RunBoard) value(run((sc, c) -> board.fetchSessionInfo(null, (Continuation) c)));
        assertEquals("run-42", runs.run);
        assertEquals(DeviceIdentity.cachedFleetId, ((app.race2.BoatRow) runs.boats.get(0)).boat);
        value(run((sc, c) -> board.fetchStatus((Continuation) c))); // disarm
        FleetArmStatus now = (FleetArmStatus) value(run((sc, c) -> board.fetchVersion((Continuation) c)));
        assertFalse(now.armed);
        assertEquals(1, now.pollers);
    }

    @Test
    public void job40_mergedSessionIsListedAndMovedBack() throws Exception {
        Session main = coachSession("Main");
        Session late = new RaceApiClient(base).startSession("Late", "training", "code", null, null, null, null, null, null);
        new RaceApiClient(base).postJson("/v1/sessions/" + late.id + "/merges", new JSONObject().put("into", main.id));
        List<?> merges = (List<?>) new NetworkRequestCoroutine(base, main.id, null, 3).invokeSuspend(Unit.INSTANCE);
        assertEquals(late.id, ((MergeEntry) merges.get(0)).id);
        MergedInto into = (MergedInto) new SessionMergeTask(base, late.id, null, null, 0).s(Unit.INSTANCE);
        assertTrue(into.merged);
        assertEquals(main.id, into.into.id);
        assertEquals(MergeStatus.DONE, new SessionMergeTask(base, late.id, null, null, 1).s(Unit.INSTANCE));
        assertFalse(session(late.id).has("merged_into"));
        assertFalse(((MergedInto) new SessionMergeTask(base, late.id, null, null, 0).s(Unit.INSTANCE)).merged);
    }

    @Test
    public void job41_liteCoachMarksBoats() throws Exception {
        Session s = coachSession("Lite");
        y0_2<Object> shown = new y0_2<>(null);
        long now = System.currentTimeMillis();
        run(new MarkSyncRunner(ctx, now, "Not sent", java.util.Arrays.asList("boat-41", "boat-42"), s.id, "rounding A", shown, null));
        assertTrue(String.valueOf(shown.getValue()), ((String) shown.getValue()).startsWith("Marked at"));
        org.json.JSONArray notes = session(s.id).getJSONArray("notes");
        assertEquals(2, notes.length());
        assertEquals("boat-42", notes.getJSONObject(1).getString("boat_id"));
        assertEquals("rounding A", notes.getJSONObject(1).getString("text"));
        assertEquals(now, notes.getJSONObject(1).getLong("t_ms"));
    }

    @Test
    public void job100_meshTestSessionShowsItsCode() throws Exception {
        y0_2<Object> status = new y0_2<>("");
        y0_2<Object> busy = new y0_2<>(true);
        run(new app.buoy.MeshTestRunner(new y0_2<>(new u3.u_2(base)), status, busy, null, 1));
        String code = (String) status.getValue();
        assertFalse((Boolean) busy.getValue());
        JSONObject sessions = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions");
        JSONObject ses = sessions.getJSONObject(sessions.keys().next());
        assertEquals(code, ses.getString("join_code"));
        assertEquals("mesh_test", ses.getString("kind"));
        assertTrue(ses.getString("name").startsWith("mesh-test-"));
    }

    @Test
    public void job43_coachAsksABoatToFilmThenStops() throws Exception {
        Session s = coachSession("Film");
        boatJoins(s, "boat-43", "Aurora");
        y0_2<Object> asked = new y0_2<>(null);
        y0_2<Object> error = new y0_2<>(null);
        lb.a0_2 scope = lb.d0_2.a(lb.l0_2.b);
        new app.film.VideoShotSender(new app.film.Asked(0L), null, 30, prefs, scope, asked, ctx, base, s.id, "boat-43", null, error).invoke();
        long end = System.currentTimeMillis() + 10000;
        while (asked.getValue() == null && error.getValue() == null && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(null, error.getValue());
        JSONObject cmd = ((app.race2.BoatRoster) new RaceApiClient(base).listBoats(s.id).get(0)).camCmd;
        assertEquals("video", cmd.getString("shot"));
        assertEquals(30, cmd.getInt("dur_s"));
        assertEquals(asked.getValue(), cmd.getString("id"));
        new app.film.VideoShotSender(new app.film.Filming((String) asked.getValue(), 12), null, 30, prefs, scope, asked, ctx, base, s.id,
                "boat-43", null, error).invoke();
        while (asked.getValue() == null && System.currentTimeMillis() < end) Thread.sleep(20);
        cmd = session(s.id).getJSONObject("boats").getJSONObject("boat-43").getJSONObject("cam_cmd");
        assertEquals("video_stop", cmd.getString("shot"));
    }

    @Test
    public void controlRules_aPhoneNotSignedInIsRefusedAndASecondUnmergeFindsNothing() throws Exception {
        Session main = coachSession("Main");
        Session late = new RaceApiClient(base).startSession("Late", "training", "code", null, null, null, null, null, null);
        new RaceApiClient(base).postJson("/v1/sessions/" + late.id + "/merges", new JSONObject().put("into", main.id));
        String coach = RaceApiClient.bearerToken;
        RaceApiClient.bearerToken = ""; // another phone: not signed in, no join token of this session
        app.race2.SessionTokenStore.tokensByKey.clear();
        ServerClient board = new ServerClient(base);
        try {
            value(run((sc, c) -> board.fetchConfig(main.id, (Continuation) c)));
            throw new AssertionError("a phone not signed in took control");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 403"));
        }
        assertFalse(new RaceApiClient(base).setBoatPaused(main.id, "boat-9", true));
        assertEquals(Boolean.FALSE, new NetworkRequestCoroutine(base, main.id, null, 9).invokeSuspend(Unit.INSTANCE));
        assertEquals(MergeStatus.NOT_ALLOWED, new SessionMergeTask(base, late.id, null, null, 1).s(Unit.INSTANCE));
        RaceApiClient.bearerToken = coach;
        assertEquals(MergeStatus.DONE, new SessionMergeTask(base, late.id, null, null, 1).s(Unit.INSTANCE));
        assertEquals(MergeStatus.NOT_MERGED, new SessionMergeTask(base, late.id, null, null, 1).s(Unit.INSTANCE));
        assertFalse(session(main.id).toString().contains("boat-9"));
    }

    @Test
    public void boardRules_emptyBoardThenNewestScoredRunOrTheAskedOne() throws Exception {
        coachSession("Arm");
        ServerClient board = new ServerClient(base);
        assertEquals(null, value(run((sc, c) -> board.fetchSessionInfo(null, (Continuation) c))));
        byte[] csv = "lat,lon,t_ms\n55.7,21.1,1000\n".getBytes();
        RaceApiClient.uploadCsvGzipped(new RaceApiClient(base), csv, "auto", false, "log-a", true, "run-a", null, 0);
        Thread.sleep(5);
        RaceApiClient.uploadCsvGzipped(new RaceApiClient(base), csv, "auto", false, "log-b", true, "run-b", null, 0);
        Thread.sleep(5);
        RaceApiClient.uploadCsvGzipped(new RaceApiClient(base), csv, "auto", false, "log-c", false, "run-c", null, 0); // not scored
        app.race2.RunBoard newest = (app.race2.RunBoard) value(run((sc, c) -> board.fetchSessionInfo(null, (Continuation) c)));
        assertEquals("run-b", newest.run);
        app.race2.BoatRow row = (app.race2.BoatRow) newest.boats.get(0);
        assertEquals(coach.tack.app.R.string.coach_tag_reported, row.tagRes);
        assertEquals(app.race2.SignalQuality.WAIT, row.verdict);
        app.race2.RunBoard asked = (app.race2.RunBoard) value(run((sc, c) -> board.fetchSessionInfo("run-a", (Continuation) c)));
        assertEquals("run-a", asked.run);
        assertEquals(1, asked.boats.size());
    }

    @Test
    public void markAndMeshErrors_showTheMessageOrTheError() throws Exception {
        y0_2<Object> shown = new y0_2<>(null);
        String unknown = "00000000-0000-0000-0000-000000000000";
        run(new MarkSyncRunner(ctx, 1L, "Not sent", java.util.Arrays.asList("boat-1"), unknown, "A", shown, null));
        assertEquals("Not sent", shown.getValue());
        run(new MarkSyncRunner(ctx, 1L, "Nothing to mark", new java.util.ArrayList<>(), unknown, "A", shown, null));
        assertEquals("Nothing to mark", shown.getValue());
        y0_2<Object> status = new y0_2<>("");
        y0_2<Object> busy = new y0_2<>(true);
        run(new app.buoy.MeshTestRunner(new y0_2<>(new u3.u_2(base + "/nope")), status, busy, null, 1));
        assertTrue(String.valueOf(status.getValue()), ((String) status.getValue()).startsWith("ERR: "));
        assertFalse((Boolean) busy.getValue());
        JSONObject sessions = new JSONObject(NidaServer.stateJson()).optJSONObject("sessions");
        assertTrue(sessions == null || sessions.length() == 0);
    }

    @Test
    public void cameraCommandRules_replyOnSuccessStatusAndBodyOnRefusal() throws Exception {
        Session s = coachSession("Cam");
        boatJoins(s, "boat-44", "Aurora");
        JSONObject photo = new JSONObject().put("shot", "photo");
        na.i_2 sent = (na.i_2) new app.push.UploadTask(base, s.id, new sailing.BoatRef("boat-44"), photo, null, 27).invokeSuspend(Unit.INSTANCE);
        assertEquals(200, sent.getFirst());
        assertEquals("photo", ((JSONObject) sent.getSecond()).getJSONObject("cam_cmd").getString("shot"));
        assertEquals("photo", session(s.id).getJSONObject("boats").getJSONObject("boat-44").getJSONObject("cam_cmd").getString("shot"));
        String unknown = "00000000-0000-0000-0000-000000000000";
        na.i_2 refused = (na.i_2) new app.push.UploadTask(base, unknown, new sailing.BoatRef("boat-44"), photo, null, 27).invokeSuspend(Unit.INSTANCE);
        assertEquals(404, refused.getFirst());
        assertFalse(((JSONObject) refused.getSecond()).getBoolean("ok"));
    }

    @Test
    public void fleetStatusRules_liveSessionShownThenThrottledThenCleared() throws Exception {
        Session s = coachSession("Evening");
        prefs.edit().putString("club", "NIDA").commit();
        validatedInternet();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1)); // past the 30 s throttle
        app.race2.FleetStatus fleet = app.race2.FleetStatus.INSTANCE;
        run((sc, c) -> fleet.refreshStatus(ctx, (Continuation) c));
        assertEquals(s.id, fleet.getPrimaryFlow().getValue().id);
        assertEquals("Evening", fleet.getNamesFlow().getValue());
        new RaceApiClient(base).stopSession(s.id);
        run((sc, c) -> fleet.refreshStatus(ctx, (Continuation) c)); // within 30 s: not fetched again
        assertEquals(s.id, fleet.getPrimaryFlow().getValue().id);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        run((sc, c) -> fleet.refreshStatus(ctx, (Continuation) c));
        assertEquals(null, fleet.getPrimaryFlow().getValue());
        assertEquals(null, fleet.getNamesFlow().getValue());
    }

    @Test
    public void job19_recordingServiceGoesForegroundWithNotification4711() throws Exception {
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.SOLO, base, 0L, "", "", "LTU 7", "", "", false, 0, "", false));
        android.content.Intent started = org.robolectric.Shadows.shadowOf(ctx).getNextStartedService();
        org.robolectric.android.controller.ServiceController<lt.velroren.app.RecordingService> service =
                org.robolectric.Robolectric.buildService(lt.velroren.app.RecordingService.class, started).create().startCommand(0, 1);
        org.robolectric.shadows.ShadowService shadow = org.robolectric.Shadows.shadowOf(service.get());
        assertEquals(4711, shadow.getLastForegroundNotificationId());
        android.app.Notification shown = shadow.getLastForegroundNotification();
        assertEquals(ctx.getString(coach.tack.app.R.string.solo_title), shown.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertTrue(lt.velroren.app.RecordingService.foregroundActive);
        android.content.Intent open = org.robolectric.Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertTrue(open.getBooleanExtra("nida.openRecording", false)); // a tap opens the recording screen
        service.destroy();
        assertFalse(lt.velroren.app.RecordingService.foregroundActive);
    }

    @Test
    public void job26_stoppedGroupSailBackfillsItsFixesToTheServer() throws Exception {
        Session s = coachSession("Backfill");
        RaceApiClient boat = boatJoins(s, "boat-26", "Aurora");
        validatedInternet();
        long start = System.currentTimeMillis() - 600_000L;
        java.util.ArrayList<Object> fixes = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) fixes.add(new app.race2.LocalFix(start + i * 1_000L, 55.7 + i * 0.0001, 21.1, 3.0, null, null));
        app.race2.SailConfig sail = new app.race2.SailConfig(app.race2.CrewMode.GROUP, base, start, s.id, "dev-26", "boat-26", "Backfill", s.joinCode, false, 0, "", false);
        new app.race2.RecordingSaveJob(List.of(app.race2.SyncStep.BACKFILL), null, sail, null, null, ctx, new java.util.ArrayList<>(), fixes,
                boat, List.of(), null, List.of(), List.of(), 5, 0, "", null).invokeSuspend(Unit.INSTANCE);
        long end = System.currentTimeMillis() + 10000;
        while (session(s.id).getJSONObject("boats").getJSONObject("boat-26").optInt("fix_count") < 4 && System.currentTimeMillis() < end) Thread.sleep(50);
        JSONObject last = session(s.id).getJSONObject("boats").getJSONObject("boat-26").getJSONObject("last_fix");
        assertEquals(start + 3_000L, last.getLong("t_ms"));
        assertEquals(4, session(s.id).getJSONObject("boats").getJSONObject("boat-26").getInt("fix_count"));
    }

    @Test
    public void recordingServiceRules_restartWithoutASailStandsDownAndBackfillPrefersCommittedFixes() throws Exception {
        org.robolectric.android.controller.ServiceController<lt.velroren.app.RecordingService> service =
                org.robolectric.Robolectric.buildService(lt.velroren.app.RecordingService.class).create();
        assertEquals(android.app.Service.START_NOT_STICKY, service.get().onStartCommand(null, 0, 1)); // the OS restarts it, no sail runs
        assertTrue(org.robolectric.Shadows.shadowOf(service.get()).isStoppedBySelf());
        assertFalse(lt.velroren.app.RecordingService.foregroundActive);
        Session s = coachSession("Backfill");
        RaceApiClient boat = boatJoins(s, "boat-27", "Aurora");
        validatedInternet();
        long t0 = System.currentTimeMillis() - 600_000L;
        java.util.ArrayList<Object> committed = new java.util.ArrayList<>(), pending = new java.util.ArrayList<>();
        for (int i = 0; i < 6; i++) committed.add(new app.race2.LocalFix(t0 + i * 1_000L, 55.7, 21.1 + i * 0.0001, 3.0, null, null));
        pending.add(new app.race2.LocalFix(t0 + 60_000L, 55.7, 21.1, 3.0, null, null));
        app.race2.SailConfig sail = new app.race2.SailConfig(app.race2.CrewMode.GROUP, base, t0, s.id, "dev-27", "boat-27", "Backfill", s.joinCode, false, 0, "", false);
        new app.race2.RecordingSaveJob(List.of(app.race2.SyncStep.BACKFILL), null, sail, null, null, ctx, committed, pending,
                boat, List.of(), null, List.of(), List.of(), 5, 0, "", null).invokeSuspend(Unit.INSTANCE); // more than 5 committed: those go
        long end = System.currentTimeMillis() + 10000;
        while (session(s.id).getJSONObject("boats").getJSONObject("boat-27").optInt("fix_count") < 6 && System.currentTimeMillis() < end) Thread.sleep(50);
        Thread.sleep(200);
        assertEquals(6, session(s.id).getJSONObject("boats").getJSONObject("boat-27").getInt("fix_count"));
        assertEquals(t0 + 5_000L, session(s.id).getJSONObject("boats").getJSONObject("boat-27").getJSONObject("last_fix").getLong("t_ms"));
    }
}
