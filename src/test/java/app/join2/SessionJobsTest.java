package app.join2;

import android.app.Application;
import android.content.SharedPreferences;
import app.race2.*;
import app.ui2.ClubApiCall;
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
import org.robolectric.Shadows;
import server.NidaServer;
import z1.y0_2;

import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sailing-session jobs on the boat, through the app classes their screens and services call, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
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
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // an earlier class's sign-in
        app.TestState.reset();
    }

    @After
    public void down() {
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static void join(Object job) throws InterruptedException {
        run((s, c) -> ((kotlinx.coroutines.Job) job).join((Continuation) c));
    }

    /** The account screen's e-mail sign-in (MapSyncCoroutine label 8); its bearer is kept. */
    private void login(String email, String password) {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>(email),
                new y0_2<>(password), null, 8).invokeSuspend(Unit.INSTANCE)).token;
    }

    /** A coach signs in and starts a training session (join by code); the coach stays signed in. */
    private Session coachSession(String name) {
        login("coach@example.org", "pw-1");
        return new RaceApiClient(base).startSession(name, "training", "code", null, null, null, null, null, null);
    }

    /** Waits until a state launched work writes leaves its first value. */
    private static Object changed(y0_2<Object> state) throws InterruptedException {
        Object first = state.getValue();
        long end = System.currentTimeMillis() + 15000;
        while (java.util.Objects.equals(first, state.getValue()) && System.currentTimeMillis() < end) Thread.sleep(20);
        return state.getValue();
    }

    private static void idle(long ms) throws InterruptedException {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(ms);
    }

    private static JSONObject stored() throws Exception {
        return new JSONObject(NidaServer.stateJson());
    }

    @Test
    public void job11_googleSignInIsRefusedAndStaysSignedOut() throws Exception {
        String clientId = (String) new ClubApiCall(base, null, 1).invokeSuspend(Unit.INSTANCE); // GET /v1/auth/config
        y0_2<Object> status = new y0_2<>(""), noAccount = new y0_2<>(null);
        y0_2<Object> idToken = new y0_2<>(clientId);
        qb.e_2 scope = lb.d0_2.a(lb.l0_2.b); // the Google button's coroutine, as LaunchTask variant 0 launches it
        join(lb.d0_2.r(scope, null, null, new lt.velroren.app.screens.AccountSignInJob(ctx, status, idToken, base, scope,
                prefs, noAccount, null), 3));
        assertEquals("No credential provider is available", status.getValue());
        assertEquals(null, noAccount.getValue());
        assertEquals("", RaceApiClient.bearerToken);
        assertEquals("", AuthManager.sessionState.getValue().name);
        JSONObject bearers = stored().optJSONObject("bearers");
        assertTrue(bearers == null || bearers.length() == 0);
    }

    @Test
    public void job34_ghostCourseSavedArmedAndBeaten() throws Exception {
        List<GhostGate> gates = java.util.Arrays.asList(new GhostGate(55.7, 21.1), new GhostGate(55.7, 21.11));
        y0_2<Object> saved = new y0_2<>(false), error = new y0_2<>(false);
        new SessionActionTask(ctx, new bb.a_2() { @Override public Object invoke() { saved.setValue(true); return Unit.INSTANCE; } }, new y0_2<>(" Bay run "), "Course",
                new y0_2<>(gates), new y0_2<>(20), error).invoke(); // "Save" in the course dialog
        assertEquals(true, saved.getValue());
        GhostCourse course = (GhostCourse) GhostCourseStore.loadCourses(ctx).courses.get(0);
        assertEquals("Bay run", course.name);
        new d4.c_2(ctx, 13, course).invoke(true); // the card's "Arm the ghost" switch
        GhostCourse ghost = GhostStore.INSTANCE.load(ctx);
        assertEquals(course.id, ghost.id);
        GhostRace race = new GhostRace(ghost, ghost.best, "rec-1");
        List<GhostEvent> events = new java.util.ArrayList<>();
        for (int i = 0; i <= 30; i++) events.addAll(race.update(1_000_000L + i * 5000L, 55.7, 21.0995 + i * 0.0004, 5.0));
        FinishEvent finish = (FinishEvent) events.get(events.size() - 1);
        assertTrue(finish.isNewBest());
        assertTrue(GhostStore.INSTANCE.saveBest(ctx, ghost, finish)); // as GhostVoice does on a new best
        assertEquals(finish.getRun().splitsMs, GhostStore.INSTANCE.load(ctx).best.splitsMs);
        assertTrue(new java.io.File(ctx.getFilesDir(), "ghost_courses.json").exists());
    }

    @Test
    public void job31_sailExportsAsGpxToTheShareSheet() throws Exception {
        List<LocalFix> fixes = java.util.Arrays.asList(new LocalFix(55.7, 21.1, 1_700_000_000_000L),
                new LocalFix(55.701, 21.102, 1_700_000_005_000L));
        LocalSession sail = new LocalSession("sail-31", "Evening <run>", 1_700_000_000_000L, null, fixes,
                new java.util.ArrayList(), false, 0, "", "boat-31", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false);
        y0_2<Object> error = new y0_2<>(null);
        new app.sos.dispatch.DispatchLambda(ctx, sail, error, 27).invoke(); // the recording's "Export" button
        assertEquals(null, error.getValue());
        String gpx = new String(Files.readAllBytes(new java.io.File(ctx.getCacheDir(), "export/sail-31.gpx").toPath()), "UTF-8");
        assertTrue(gpx.contains("<name>Evening &lt;run&gt;</name>"));
        assertTrue(gpx.contains("<trkpt lat=\"55.70100000\" lon=\"21.10200000\"><time>2023-11-14T22:13:25Z</time></trkpt>"));
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(ctx).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("application/gpx+xml", send.getType());
        assertTrue(send.getParcelableExtra(android.content.Intent.EXTRA_STREAM).toString().endsWith("export/sail-31.gpx"));
    }

    @Test
    public void job25_liveFixesReachTheSessionBoat() throws Exception {
        Session ses = coachSession("Live");
        login("sailor@example.org", "pw-2"); // a signed-in sailor: the bearer goes with the batch
        SailConfig sail = new SailConfig(CrewMode.GROUP, base, 1_700_000_000_000L, ses.id,
                "dev-25", "boat-25", "Live", ses.joinCode, false, 0, "", false);
        java.util.ArrayList fixes = new java.util.ArrayList(java.util.Arrays.asList(
                new LocalFix(55.7, 21.1, 1_700_000_001_000L), new LocalFix(55.7005, 21.1005, 1_700_000_002_000L)));
        assertEquals(Boolean.TRUE, SailRecorder.uploadTelemetry(ctx, sail, fixes, new java.util.ArrayList()));
        JSONObject boat = stored().getJSONObject("sessions").getJSONObject(ses.id).getJSONObject("boats").getJSONObject("boat-25");
        assertEquals(2, boat.getInt("fix_count"));
        assertEquals(21.1005, boat.getJSONObject("last_fix").getDouble("lon"), 1e-9);
        assertEquals("dev-25", boat.getString("device_id"));
        assertEquals(1, stored().getJSONObject("telemetry_ctx").length()); // sent under its link's connect context (BackgroundJob 24)
    }

    @Test
    public void job22_armedInviteJoinsWithoutAsking() throws Exception {
        Session s = coachSession("Drill");
        coachPost("/v1/sessions/" + s.id + "/invite", new JSONObject().put("device_id", "dev-22").put("armed", true));
        RaceApiClient.bearerToken = "";
        prefs.edit().putString("deviceUuid", "dev-22").putString("boatId", "boat-22").commit();
        InviteAutoJoin.startSync(lb.d0_2.a(lb.l0_2.b), ctx, base);
        long end = System.currentTimeMillis() + 15000;
        while (!s.id.equals(prefs.getString("grpSessionId", null)) && System.currentTimeMillis() < end) idle(50); // autoJoin runs on Main
        InviteAutoJoin.stopSync();
        assertEquals(s.id, prefs.getString("grpSessionId", null));
        assertEquals(s.joinCode, prefs.getString("joinCode", null));
        assertTrue(prefs.getLong("lastActedInviteAtMs", -1) > 0);
        assertTrue(Shadows.shadowOf(ctx.getSystemService(android.app.NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void job30_secondPhonePairsByCodeAndUnties() throws Exception {
        String sid = coachSession("Pair").id;
        login("sailor@example.org", "pw-2"); // both phones of the boat signed in to the sailor's account
        JSONObject asked = (JSONObject) new app.ui2.BoatPairRequest(sid, "boat-30", 1).invoke(new RaceApiClient(base)); // "Pair a phone"
        String code = asked.getString("code");
        assertEquals(6, code.length());
        JSONObject paired = (JSONObject) new app.remote.CoroutineLambda(sid, "boat-30", code, 8).invoke(new RaceApiClient(base));
        assertTrue(paired.getBoolean("paired"));
        JSONObject pair = stored().getJSONObject("sessions").getJSONObject(sid).getJSONObject("boats").getJSONObject("boat-30").getJSONObject("pair");
        assertTrue(pair.getLong("paired_ms") > 0);
        assertFalse(pair.has("code")); // a code pairs once
        JSONObject untied = (JSONObject) new app.ui2.BoatPairRequest(sid, "boat-30", 0).invoke(new RaceApiClient(base));
        assertFalse(untied.getBoolean("paired"));
        assertFalse(stored().getJSONObject("sessions").getJSONObject(sid).getJSONObject("boats").getJSONObject("boat-30").has("pair"));
    }

    @Test
    public void job24_captureHeartbeatCarriesTokenAndPause() throws Exception {
        CredentialStore.getPrefsOrDefault(prefs).edit().putString("ingest_token", "cap-tok-24").commit(); // capture settings
        org.robolectric.android.controller.ServiceController<lt.velroren.app.capture.CaptureService> service =
                org.robolectric.Robolectric.buildService(lt.velroren.app.capture.CaptureService.class).create().startCommand(0, 1);
        String device = service.get().deviceId;
        service.get().pauseWithDefaultReason(true); // the boat pauses: the heartbeat wakes and reports it
        long end = System.currentTimeMillis() + 15000;
        while (!(stored().toString().contains("cap-tok-24") && stored().toString().contains("\"pause\":{")) && System.currentTimeMillis() < end) idle(50);
        JSONObject beat = stored().getJSONObject("capture").getJSONObject(device);
        assertEquals("cap-tok-24", beat.getString("token"));
        assertTrue(beat.getJSONObject("pause").getBoolean("paused"));
        service.destroy();
        assertEquals(null, session.SessionState.token);
    }

    @Test
    public void job23_shoreMessageFromTheLongPollIsShownAndSpoken() throws Exception {
        String sid = coachSession("Shore").id;
        RaceApiClient boat = new RaceApiClient(base);
        long since = boat.sessionSettings(sid).version;
        for (String text : new String[] {"Wind rising", "Come ashore"}) {
            coachPost("/v1/sessions/" + sid + "/settings", new JSONObject().put("message", new JSONObject().put("text", text).put("tts", true)));
            SessionSettings settings = boat.waitSessionSettings(sid, since); // the boat's long poll
            since = settings.version;
            MessageHandler.onMessage(ctx, prefs, settings.message);
            Shadows.shadowOf(MessageHandler.sessionService.getEngine()).getOnInitListener().onInit(0); // engine ready
        }
        assertEquals("Come ashore", ((Msg) MessageHandler.latestMessage.getValue()).text);
        assertEquals("Come ashore", Shadows.shadowOf(MessageHandler.sessionService.getEngine()).getLastSpokenText());
    }

    /** A signed-in coach's post, by plain HTTP. */
    private void coachPost(String path, JSONObject body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + RaceApiClient.bearerToken);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void soloLineRules_bothEndsNeededAndUnknownCodes() throws Exception {
        qb.e_2 scope = lb.d0_2.a(lb.l0_2.b);
        y0_2<Object> code = new y0_2<>(" ab12cd "), twd = new y0_2<>(200.0), status = new y0_2<>("");
        y0_2<Object> pin = new y0_2<>(new kotlin.Pair<>(55.7, 21.1)), rc = new y0_2<>(null);
        new SoloStartJob(scope, ctx, pin, rc, base, code, twd, status).invoke(); // share with one end unset
        assertEquals(ctx.getString(coach.tack.app.R.string.solo_set_both), status.getValue());
        rc.setValue(new kotlin.Pair<>(55.7, 21.11));
        new SoloStartJob(scope, ctx, pin, rc, base, code, twd, status).invoke(); // no session has that code
        assertEquals(ctx.getString(coach.tack.app.R.string.solo_share_failed), changed(status));
        y0_2<Object> a = new y0_2<>(null), pulled = new y0_2<>("");
        new SoloStartJob(scope, base, ctx, code, a, new y0_2<>(null), new y0_2<>(null), pulled).invoke();
        assertEquals(ctx.getString(coach.tack.app.R.string.solo_no_line_for, " AB12CD "), changed(pulled));
        assertEquals(null, a.getValue());
        JSONObject sessions = stored().optJSONObject("sessions");
        assertTrue(sessions == null || sessions.length() == 0);
    }

    /** One pass west to east through both gates of the bay course, a fix every stepMs; its events. */
    private static List<GhostEvent> lap(GhostRace race, long t0, long stepMs) {
        List<GhostEvent> events = new java.util.ArrayList<>();
        for (int i = 0; i <= 30; i++) events.addAll(race.update(t0 + i * stepMs, 55.7, 21.0995 + i * 0.0004, 5.0));
        return events;
    }

    @Test
    public void ghostRules_slowerLapKeepsTheBestAndTooFastIsDropped() throws Exception {
        GhostCourse course = new GhostCourse("gc-1", "Bay", java.util.Arrays.asList(
                new GhostGate(55.7, 21.1), new GhostGate(55.7, 21.11)), 20, 1_800_000L, 0L, null);
        GhostRace race = new GhostRace(course, null, "rec-2");
        FinishEvent first = (FinishEvent) lap(race, 1_000_000L, 5000).get(1);
        assertEquals(null, first.getDeltaMs());
        FinishEvent slower = (FinishEvent) lap(race, 2_000_000L, 6000).get(1);
        assertFalse(slower.isNewBest());
        assertTrue(slower.getDeltaMs() < 0); // behind the best
        assertEquals(first.getRun().splitsMs, slower.getBest().splitsMs);
        List<GhostEvent> tooFast = lap(race, 3_000_000L, 500); // 50 m/s: a tracking error
        SilentEvent dropped = (SilentEvent) tooFast.get(tooFast.size() - 1);
        assertEquals("TOO_FAST", ((DroppedEvent) dropped.getEvent()).reason);
        assertTrue(race.status().hasBest);
        assertFalse(race.status().running);
    }

    @Test
    public void telemetryRules_relayCarriesBatchesAndADeadRelayFallsBack() throws Exception {
        Session ses = coachSession("Relay");
        login("sailor@example.org", "pw-2");
        SailConfig sail = new SailConfig(CrewMode.GROUP, base, 1_700_000_000_000L, ses.id,
                "dev-r", "boat-r", "Relay", ses.joinCode, false, 0, "", false);
        try {
            app.relay.RelayClient.relayBaseUrl = base; // a relay that forwards to the same server
            assertEquals(Boolean.TRUE, SailRecorder.uploadTelemetry(ctx, sail,
                    new java.util.ArrayList(java.util.Collections.singletonList(new LocalFix(55.7, 21.1, 1_700_000_001_000L))), null));
            assertEquals(base, app.relay.RelayClient.relayBaseUrl);
            app.relay.RelayClient.relayBaseUrl = "http://127.0.0.1:9"; // nothing listens: straight to the server
            assertEquals(Boolean.TRUE, SailRecorder.uploadTelemetry(ctx, sail,
                    new java.util.ArrayList(java.util.Collections.singletonList(new LocalFix(55.7, 21.2, 1_700_000_002_000L))), null));
            assertEquals(null, app.relay.RelayClient.relayBaseUrl);
        } finally {
            app.relay.RelayClient.relayBaseUrl = null;
        }
        JSONObject boat = stored().getJSONObject("sessions").getJSONObject(ses.id).getJSONObject("boats").getJSONObject("boat-r");
        assertEquals(2, boat.getInt("fix_count"));
        assertEquals(21.2, boat.getJSONObject("last_fix").getDouble("lon"), 1e-9);
    }

    @Test
    public void inviteRules_anInviteToAnEndedSessionJoinsNothing() throws Exception {
        Session s = coachSession("Over");
        coachPost("/v1/sessions/" + s.id + "/invite", new JSONObject().put("device_id", "dev-e").put("armed", true));
        coachPost("/v1/session/" + s.id + "/stop", new JSONObject()); // the coach ends it before the boat polls
        RaceApiClient.bearerToken = "";
        prefs.edit().putString("deviceUuid", "dev-e").commit();
        InviteAutoJoin.startSync(lb.d0_2.a(lb.l0_2.b), ctx, base);
        long end = System.currentTimeMillis() + 15000;
        while (prefs.getLong("lastActedInviteAtMs", -1) < 0 && System.currentTimeMillis() < end) idle(50);
        idle(1500); // the join attempt runs out
        InviteAutoJoin.stopSync();
        assertTrue(prefs.getLong("lastActedInviteAtMs", -1) > 0); // acted on once, not again
        assertFalse(prefs.contains("grpSessionId"));
        assertFalse(prefs.contains("joinCode"));
    }
}
