package app.join2;

import android.app.Application;
import android.content.SharedPreferences;
import app.buoy.BackgroundTask;
import app.mesh.MapSyncCoroutine;
import app.push.InboxState;
import app.push.PushJob;
import app.race2.AccountPreview;
import app.race2.AuthManager;
import app.race2.AuthResult;
import app.race2.ApprovalState;
import app.race2.ClubManager;
import app.race2.DeviceIdentity;
import app.race2.InviteAutoJoin;
import app.race2.PromptState;
import app.race2.RaceApiClient;
import app.race2.Session;
import app.race2.SignedInDevice;
import app.race2.UploadQueue;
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
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Account, club and join jobs through the app classes their screens call, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JoinJobsTest {
    private static final String COACH = "coach@example.org";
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
    }

    @After
    public void down() {
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    /** The account screen's e-mail sign-in (MapSyncCoroutine label 8); its bearer is kept. */
    private AuthResult login(String email, String password) {
        AuthResult r = (AuthResult) new MapSyncCoroutine(base, new y0_2<>(email), new y0_2<>(password), null, 8)
                .invokeSuspend(Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        return r;
    }

    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** A signed-in coach's post, by plain HTTP. */
    private void coachPost(String path, JSONObject body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + RaceApiClient.bearerToken);
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /** StartSailCoroutine for club NIDA; its states: joined code 1, session 3, status 6, hold hint 12. */
    private List<y0_2<Object>> startSail(boolean hold) throws Exception {
        List<y0_2<Object>> st = new ArrayList<>();
        for (int i = 0; i < 22; i++) st.add(new y0_2<>(null));
        bb.a_2 none = new bb.a_2() { @Override public Object invoke() { return Unit.INSTANCE; } };
        StartSailCoroutine start = new StartSailCoroutine(ctx, "NIDA", prefs, () -> "node-1", "Ana", "phone-1", hold,
                new core.ServerConfig() { }, "LT", st.get(0), st.get(1), new core.SailRepository() { },
                kotlinx.coroutines.GlobalScope.INSTANCE, st.get(2), none, none, st.get(3), st.get(4), st.get(5), st.get(6), "u",
                new core.SailClock() { }, st.get(7), st.get(8), st.get(9), st.get(10), st.get(11), st.get(12), st.get(13),
                st.get(14), st.get(15), st.get(16));
        run((s, c) -> start.run((Continuation) c));
        return st;
    }

    private static JSONObject stored() throws Exception {
        return new JSONObject(NidaServer.stateJson());
    }

    @Test
    public void job05_inboxLoadsAndMarksRead() throws Exception {
        prefs.edit().putString("pushKey", "pk-1").commit();
        NidaServer.notice(DeviceIdentity.deviceId(ctx), "info", "Wind up", "Race moved to 14:00", null);
        InboxState inbox = (InboxState) new PushJob(ctx, null, 0).s(Unit.INSTANCE);
        assertEquals(1, inbox.unread);
        assertEquals("Wind up", inbox.items.get(0).title);
        new MapSyncCoroutine(ctx, java.util.Collections.emptyList(), null, 1).invokeSuspend(Unit.INSTANCE);
        InboxState again = (InboxState) new PushJob(ctx, null, 0).s(Unit.INSTANCE);
        assertEquals(0, again.unread);
        assertTrue(stored().getJSONArray("inbox").getJSONObject(0).getBoolean("read"));
    }

    @Test
    public void job10_signInWithEmailStoresTheAccount() throws Exception {
        AuthResult r = (AuthResult) new MapSyncCoroutine(base, new y0_2<>(" coach@example.org "), new y0_2<>("pw-1"), null, 8)
                .invokeSuspend(Unit.INSTANCE);
        assertEquals("coach", r.role);
        assertTrue((Boolean) run((s, c) -> AuthManager.INSTANCE.signIn(prefs, base, r, (Continuation) c)));
        assertEquals(r.token, RaceApiClient.bearerToken);
        assertEquals("coach", AuthManager.sessionState.getValue().name);
        assertEquals("NIDA", AuthManager.sessionState.getValue().club);
        assertTrue(stored().getJSONObject("bearers").has(r.token));
    }

    @Test
    public void job12_claimCodeSignsIn() throws Exception {
        login("sailor@example.org", "pw-2");
        RaceApiClient.bearerToken = "";
        String code = NidaServer.issueClaimCode("sailor@example.org");
        AuthResult r = (AuthResult) new lt.velroren.app.screens.ClaimCodeCoroutine(base, new y0_2<>(" " + code + " "), null, 0)
                .s(Unit.INSTANCE);
        assertEquals("sailor", r.displayName);
        assertTrue(stored().getJSONObject("bearers").has(r.token));
    }

    @Test
    public void job13_listsDevicesAndSignsOneOut() throws Exception {
        login(COACH, "pw-1");
        String other = RaceApiClient.bearerToken;
        login(COACH, "pw-1");
        @SuppressWarnings("unchecked")
        List<SignedInDevice> devices = (List<SignedInDevice>) new ClubApiCall(base, null, 3).invokeSuspend(Unit.INSTANCE);
        assertEquals("NIDA", new ClubApiCall(base, null, 6).invokeSuspend(Unit.INSTANCE)); // whoami
        assertEquals(2, devices.size());
        SignedInDevice notMe = devices.get(0).thisDevice ? devices.get(1) : devices.get(0);
        assertFalse(notMe.thisDevice);
        run((s, c) -> new androidx.lifecycle.BackgroundJob(base, notMe, 10).invoke((kotlinx.coroutines.CoroutineScope) s, (Continuation) c));
        assertFalse(stored().getJSONObject("bearers").has(other));
        assertEquals(1, ((List<?>) new ClubApiCall(base, null, 3).invokeSuspend(Unit.INSTANCE)).size());
    }

    @Test
    public void job14_signOutDropsTokenHereAndOnServer() throws Exception {
        AuthResult r = login(COACH, "pw-1");
        run((s, c) -> AuthManager.INSTANCE.signIn(prefs, base, r, (Continuation) c));
        run((s, c) -> AuthManager.INSTANCE.signOut(prefs, base, (Continuation) c));
        assertEquals("", RaceApiClient.bearerToken);
        assertEquals("", AuthManager.sessionState.getValue().name);
        assertFalse(stored().getJSONObject("bearers").has(r.token));
    }

    @Test
    public void job16_presenceReportsBoatAndBuild() throws Exception {
        Object r = new lt.velroren.app.screens.PresenceFetcher(new RaceApiClient(base), "dev-16", "boat-7", ctx, null, 1)
                .invokeSuspend(Unit.INSTANCE);
        assertTrue(r instanceof app.race2.PresenceResult);
        JSONObject device = stored().getJSONObject("devices").getJSONObject("dev-16");
        assertEquals("boat-7", device.getString("boat_id"));
        assertTrue(device.getLong("last_seen_ms") > 0);
    }

    @Test
    public void job17_askToJoinClubThenCoachApproves() throws Exception {
        login(COACH, "pw-1");
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(55.7);
        here.setLongitude(21.1);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).setLastKnownLocation("gps", here);
        List<?> nearby = (List<?>) new app.push.AppTaskCoroutine(ctx, base, null, 6).s(Unit.INSTANCE);
        assertEquals("NIDA", ((app.race2.NearbyClub) nearby.get(0)).code);
        String status = (String) run((s, c) -> ClubManager.INSTANCE.requestJoin(ctx, base, "NIDA", (Continuation) c));
        assertEquals("pending", status);
        assertEquals("NIDA", prefs.getString("clubJoinPending", null));
        @SuppressWarnings("unchecked")
        List<app.race2.JoinRequest> asked = (List<app.race2.JoinRequest>) new ClubApiCall(base, null, 0).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, asked.size());
        new JoinRequestAction(base, asked.get(0), true, null).s(Unit.INSTANCE);
        run((s, c) -> ClubManager.INSTANCE.refreshClubStatus(ctx, base, (Continuation) c));
        assertEquals("NIDA", prefs.getString("clubApproved", null));
        assertFalse(prefs.contains("clubJoinPending"));
    }

    @Test
    public void job18_clubInfoAndLiveSessions() throws Exception {
        login(COACH, "pw-1");
        Session s = new RaceApiClient(base).startSession("Evening", "training", "code", 55.7, 21.1, 5.0, null, null, null);
        assertEquals("NIDA", new app.ui2.NetworkRequestCoroutine(base, "NIDA", null, 0).invokeSuspend(Unit.INSTANCE));
        List<?> live = new RaceApiClient(base).fetchLiveSessions("NIDA", 55.7, 21.1);
        assertEquals(1, live.size());
        assertEquals(s.id, ((app.race2.ClubLive) live.get(0)).id);
    }

    @Test
    public void job21_joinByCodeRegistersThisPhone() throws Exception {
        login(COACH, "pw-1");
        Session started = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        RaceApiClient boat = new RaceApiClient(base);
        Session joined = (Session) new lt.velroren.app.screens.PresenceFetcher(boat,
                started.joinCode.toLowerCase(), "boat-21", ctx, null, 0).invokeSuspend(Unit.INSTANCE);
        assertEquals(started.id, joined.id);
        assertTrue(boat.joinTokenForSession(started.id).length() > 0);
        assertTrue(stored().getJSONObject("devices").toString().contains("boat-21"));
    }

    @Test
    public void job22_polledInviteIsShownAndNotified() throws Exception {
        login(COACH, "pw-1");
        Session s = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        coachPost("/v1/sessions/" + s.id + "/invite", new JSONObject().put("device_id", "dev-22"));
        prefs.edit().putString("deviceUuid", "dev-22").commit();
        InviteAutoJoin.startSync(lb.d0_2.a(lb.l0_2.b), ctx, base);
        org.robolectric.shadows.ShadowNotificationManager nm = Shadows.shadowOf(ctx.getSystemService(android.app.NotificationManager.class));
        long end = System.currentTimeMillis() + 15000;
        while (nm.getAllNotifications().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50);
        app.race2.Invite shown = (app.race2.Invite) InviteAutoJoin.state.getValue();
        InviteAutoJoin.stopSync();
        assertEquals(s.joinCode, shown.joinCode);
        assertEquals(1, nm.getAllNotifications().size());
    }

    @Test
    public void job39_shareLinkOpensTheSession() throws Exception {
        login(COACH, "pw-1");
        Session s = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        na.i_2 answer = (na.i_2) app.race2.DialogButtons.shareLinkRequest.invoke(base, s.id, RaceApiClient.bearerToken);
        assertEquals(200, answer.getFirst());
        String url = (String) answer.getSecond();
        String tok = app.race2.ShareUrlParser.extractShareId(url);
        assertEquals(s.id, stored().getJSONObject("shares").getJSONObject(tok).getString("session_id"));
        assertEquals(200, app.race2.TackScreenContent.SHARE_SESSION.j(base, tok));
    }
    @Test
    public void signInRules_wrongPasswordsThenProofOfWorkAndBlankToken() throws Exception {
        login(COACH, "pw-1");
        for (int i = 0; i < 5; i++) {
            try {
                login(COACH, "wrong");
                throw new AssertionError("a wrong password signed in");
            } catch (IllegalStateException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 401"));
            }
        }
        AuthResult r = login(COACH, "pw-1"); // answered 428 first: solved and sent again
        assertTrue(stored().getJSONObject("bearers").has(r.token));
        assertTrue((Boolean) run((s, c) -> AuthManager.INSTANCE.signIn(prefs, base, r, (Continuation) c)));
        AuthResult blank = new AuthResult("", "x", "student", "", false, null);
        assertFalse((Boolean) run((s, c) -> AuthManager.INSTANCE.signIn(prefs, base, blank, (Continuation) c)));
        assertEquals(r.token, RaceApiClient.bearerToken);
        assertEquals("coach", AuthManager.sessionState.getValue().name);
    }

    @Test
    public void clubRules_cancelRejectedExpiredAndTheAskButton() throws Exception {
        ClubManager cm = ClubManager.INSTANCE;
        login(COACH, "pw-1");
        run((s, c) -> cm.requestJoin(ctx, base, "NIDA", (Continuation) c));
        assertTrue((Boolean) run((s, c) -> cm.cancelPendingJoin(ctx, base, (Continuation) c)));
        assertEquals(null, cm.getPendingClub(prefs));
        assertTrue(stored().getJSONObject("join_requests").toString().contains("\"cancelled\""));
        long now = System.currentTimeMillis();
        assertEquals(ApprovalState.REJECTED, cm.resolveClubStatus(prefs, "NIDA", "rejected", now));
        assertEquals("NIDA", prefs.getString("clubJoinDeclined", null));
        prefs.edit().putString("clubJoinPending", "SEA").putLong("clubJoinPendingAt", now - 8 * 86_400_000L).commit();
        assertEquals(ApprovalState.EXPIRED, cm.resolveClubStatus(prefs, "SEA", "pending", now));
        assertEquals(null, cm.getPendingClub(prefs));
        prefs.edit().putString("clubJoinPending", "SEA").putLong("clubJoinPendingAt", now - 86_400_000L).commit();
        assertEquals(ApprovalState.NONE, cm.resolveClubStatus(prefs, "SEA", "pending", now));
        assertEquals("SEA", cm.getPendingClub(prefs));
        assertEquals(PromptState.WAITING, cm.computeButtonState(" Student ", "", "SEA", "", true));
        assertEquals(PromptState.ASK, cm.computeButtonState("", "", " ", "", true));
        assertEquals(PromptState.HIDDEN, cm.computeButtonState("coach", "", null, "", true));
        assertEquals(PromptState.HIDDEN, cm.computeButtonState("student", "", null, "NIDA", true));
        assertEquals(PromptState.HIDDEN, cm.computeButtonState("student", "", null, "", false));
    }

    @Test
    public void startSailRules_aTapWithoutHoldCreatesNothing() throws Exception {
        Shadows.shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.wifi.aware", true);
        UploadQueue.wake(UploadQueue.instance, ctx, "card open", base, 8);
        List<y0_2<Object>> st = startSail(false);
        assertEquals(ctx.getString(coach.tack.app.R.string.join_nothing_yet), st.get(6).getValue());
        assertEquals(ctx.getString(coach.tack.app.R.string.join_hold_hint), st.get(12).getValue());
        assertEquals(null, st.get(1).getValue());
        JSONObject sessions = stored().optJSONObject("sessions");
        assertTrue(sessions == null || sessions.length() == 0);
    }

    @Test
    public void joinRules_anUnknownCodeRegistersNothing() throws Exception {
        try {
            new lt.velroren.app.screens.PresenceFetcher(new RaceApiClient(base), "NOPE42", "boat-9", ctx, null, 0).invokeSuspend(Unit.INSTANCE);
            throw new AssertionError("joined an unknown code");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 404"));
        }
        assertFalse(stored().toString().contains("boat-9"));
    }

    @Test
    public void accountErrors_usedClaimCodeAndWrongDeleteConfirm() throws Exception {
        login("sailor@example.org", "pw-2");
        String code = NidaServer.issueClaimCode("sailor@example.org");
        new lt.velroren.app.screens.ClaimCodeCoroutine(base, new y0_2<>(code), null, 0).s(Unit.INSTANCE);
        try {
            new lt.velroren.app.screens.ClaimCodeCoroutine(base, new y0_2<>(code), null, 0).s(Unit.INSTANCE);
            throw new AssertionError("a used claim code signed in");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 404"));
        }
        JSONObject preview = (JSONObject) new ClubApiCall(base, null, 4).invokeSuspend(Unit.INSTANCE);
        AccountPreview p = new AccountPreview(preview.getString("ticket"), "DELETE", "sailor@example.org", 0, 0, 0, 0, 0,
                false, new ArrayList(), new ArrayList());
        try {
            new BackgroundTask(p, base, new y0_2<>("delete it"), new y0_2<>(false), new y0_2<>(""), null, 9).invokeSuspend(Unit.INSTANCE);
            throw new AssertionError("deleted without DELETE typed");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 400"));
        }
        assertTrue(stored().getJSONObject("users").has("sailor@example.org"));
    }
}
