package app.push;

import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import app.race2.ActiveRunStore;
import app.race2.ArmCoachScreen;
import app.race2.DeviceIdentity;
import app.race2.RaceApiClient;
import app.race2.RunMarker;
import app.race2.SailRecorder;
import app.race2.Session;
import app.race2.Ticket;
import kotlin.Unit;
import lt.velroren.app.push.TcMessagingService;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import server.NidaServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Start, links, pushes and background waits: NidaApp, MainActivity, TcMessagingService and PreJoinWaitService. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private Path stateDir;
    private ShadowNotificationManager nm;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        stateDir = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, stateDir);
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        app.horn.RaceHorn.instance = null; // an earlier class's horn holds that test's application and volume gate
        app.capture2.CaptureFlags.setRecording(false); // a capture an earlier test class left recording
        nm = Shadows.shadowOf(ctx.getSystemService(NotificationManager.class));
    }

    @After
    public void down() {
        app.race2.RuntimeFlags.enabled = false;
        app.race2.StateFlags.resetCleared();
        app.race2.StatusTracker.counter.k(null, 0); // the uploads link a test followed would open a later class's start on the uploads
        SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    @Test
    public void job16_thePhoneNumberTypedInTheSettingsGoesWithTheHello() throws Exception {
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        settle(300);
        app.ScreenDriver.find(a, "btn_rename_cancel").click();
        app.ScreenDriver.find(a, "Settings").click();
        app.ScreenDriver.find(a, "set_phone_number").type("+37060000016");
        assertEquals("+37060000016", prefs.getString("phoneNumber", null)); // read again at the next start
        assertEquals("+37060000016", RaceApiClient.phoneNumber); // the device's hello sends it
        RaceApiClient.phoneNumber = "";
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent);
        return c.setup().get();
    }

    private static void waitFor(Callable<Boolean> done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.call() && System.currentTimeMillis() < end) settle(50);
    }

    /** A data push handed to TcMessagingService as the platform delivers it. */
    private void push(String type, String id, boolean high) {
        Intent i = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", type).putExtra("id", id);
        if (high) i.putExtra("google.delivered_priority", "high");
        Robolectric.buildService(TcMessagingService.class, i).create().startCommand(0, 1);
    }

    /** A coach signs in (the account screen's e-mail sign-in) and starts a session. */
    private Session coachSession() {
        app.race2.AuthResult r = (app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        app.race2.CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", r.token).commit(); // kept as sign-in keeps it
        return new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
    }

    private static org.json.JSONArray inbox() throws Exception {
        return new JSONObject(NidaServer.stateJson()).getJSONArray("inbox");
    }

    private String title(int id) {
        Notification n = nm.getNotification(id);
        return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void job01_startUpMovesCredentialsDropsStaleTokensRestoresHornAndSendsTheCrash() throws Exception {
        prefs.edit().putString("userToken", "tok-1").putInt("horn_alarm_volume", 3).commit();
        ctx.getSharedPreferences("join_tokens", 0).edit().putString("S1", "S1.1600000000.sig").commit();
        File crash = new File(ctx.getFilesDir(), "pending_crash.txt");
        Files.write(crash.toPath(), "boom at sea".getBytes(StandardCharsets.UTF_8));
        ctx.onCreate(); // NidaApp's start-up, as at a cold start
        assertEquals("tok-1", ctx.getSharedPreferences("credentials", 0).getString("userToken", null));
        assertFalse(prefs.contains("userToken"));
        assertTrue(ctx.getSharedPreferences("join_tokens", 0).getAll().isEmpty());
        open(new Intent(Intent.ACTION_MAIN));
        assertEquals(3, ctx.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_ALARM));
        waitFor(() -> !crash.exists(), 5000);
        assertFalse(crash.exists());
        File[] sent = stateDir.resolve("diag").toFile().listFiles();
        String report = new String(Files.readAllBytes(sent[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("kind=crash") && report.contains("boom at sea"));
    }

    @Test
    public void thePrecisePointPagesPathTellsTheMostCompleteWalksTurns() throws Exception {
        long start = System.currentTimeMillis() - 600_000L;
        SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.SOLO, base, start, "", "", "LTU 7", "", "", false, 0, "", false));
        for (int i = 0; i < 24; i++) { // 12 steps north, then 12 east: one turn
            SailRecorder.locationSender.report(54.0 + Math.min(i, 12) * 0.0001, 24.0 + Math.max(0, i - 12) * 0.00017, 3, start + i * 5_000L);
        }
        Activity a = open(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true));
        app.ScreenDriver.find(a, "btn_confirm_stop_notification").click(); // "Stop & save"
        waitFor(() -> !app.race2.SailCache.loadRecent(ctx, 10).isEmpty(), 5000);
        a = open(new Intent(Intent.ACTION_MAIN));
        settle(300);
        if (z1.Composition.of(a).root().find("Got it") != null) app.ScreenDriver.find(a, "Got it").click(); // a start's tip
        app.ScreenDriver.find(a, "btn_rename_cancel").click();
        app.ScreenDriver.find(a, "tools_advanced").click();
        app.ScreenDriver.find(a, "Precise point").click();
        app.ScreenDriver.find(a, "location_explain_continue").click();
        app.ScreenDriver.find(a, "Continue").click();
        if (Shadows.shadowOf(a).getLastRequestedPermission() != null) app.ScreenDriver.allowPermissions(a);
        app.ScreenDriver.waitFor(a, "1 turns, median 4.3 kn, smallest turn 90°");
    }

    @Test
    public void theHomeTellsTheSailOfTheLastHalfHour() throws Exception {
        long start = System.currentTimeMillis() - 600_000L;
        SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.SOLO, base, start, "", "", "LTU 7", "", "", false, 0, "", false));
        for (int i = 0; i < 6; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 3, start + i * 5_000L);
        app.ScreenDriver.find(open(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true)), "btn_confirm_stop_notification").click();
        waitFor(() -> !app.race2.SailCache.loadRecent(ctx, 10).isEmpty(), 5000);
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        app.ScreenDriver.find(a, "btn_rename_cancel").click();
        app.ScreenDriver.waitFor(a, "checklist_row");
        assertTrue(z1.Composition.of(a).root().dump().contains("Last sail Solo sail, ")); // its name and start
    }

    @Test
    public void job02_notificationExtrasActOnOpening() throws Exception {
        prefs.edit().putString("cam_state_scope", "coach-photos").putString("pushKey", "pk-1").commit();
        NidaServer.notice(DeviceIdentity.deviceId(ctx), "info", "Wind up", "Race moved", null);
        NidaServer.notice(DeviceIdentity.deviceId(ctx), "info", "Bring lunch", "", null);
        String first = inbox().getJSONObject(0).getString("notice");
        z1.Node join = z1.Composition.of(open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "ABC123"))).root();
        assertNotNull("no join screen:\n" + join.dump(), join.find("join_screen")); // an invite's "Join"
        assertEquals("ABC123", String.valueOf(join.find("Code").value));
        Activity a = open(new Intent(Intent.ACTION_MAIN).putExtra("nida.inviteDismissAtMs", 1234L).putExtra("nida.openUploads", "")
                .putExtra("nida.inboxNotice", first).putExtra("lt.velroren.app.extra.CAMERA_ALLOW", true)
                .putExtra("lt.velroren.app.extra.CAMERA_SCOPE", "coach-photos"));
        waitFor(() -> inbox().getJSONObject(0).getBoolean("read"), 3000);
        assertTrue(inbox().getJSONObject(0).getBoolean("read")); // the notice the notification told of
        assertFalse(inbox().getJSONObject(1).getBoolean("read"));
        assertEquals(1234L, prefs.getLong("lastActedInviteAtMs", -1));
        assertEquals("allow", prefs.getString("cam_ans", null));
        assertEquals("coach-photos", prefs.getString("cam_ans_scope", null));
        z1.Node root = z1.Composition.of(a).root();
        assertNotNull("uploads not opened:\n" + root.dump(), root.find("uploads_screen"));
    }

    @Test
    public void job02_confirmStopExtraShowsTheStopDialogWhileASoloSailRecords() throws Exception {
        SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.SOLO, base, 0L, "", "", "LTU 7", "", "", false, 0, "", false));
        z1.Composition c = z1.Composition.of(open(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true)));
        settle(100);
        assertNotNull("no stop dialog:\n" + c.root().dump(), c.root().find("btn_confirm_stop_notification"));
        c.root().find("btn_keep_recording").click();
        settle(100);
        assertNull(c.root().find("btn_confirm_stop_notification")); // kept: the dialog closes, the sail goes on
        assertTrue(SailRecorder.isRecording());
        c = z1.Composition.of(open(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true)));
        settle(100);
        c.root().find("btn_confirm_stop_notification").click(); // "Stop & save"
        settle(100);
        assertNull(c.root().find("btn_confirm_stop_notification"));
        assertFalse(SailRecorder.isRecording());
    }

    /** A stop waiting for its two-key confirmation (as RaceOfficerAction posts one). */
    static final class Stop extends cb.j implements bb.a_2 {
        int runs;
        Stop() { super(0); }
        @Override public Object invoke() { return ++runs; }
    }

    @Test
    public void job03_volumeKeysConfirmOrCancelAndFiveFeedTheSos() throws Exception {
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        app.race2.RuntimeFlags.enabled = true; // glove navigation switched on in the settings (SettingsSaver)
        Stop stop = new Stop();
        app.race2.CallbackSlot.post(app.race2.StopAction.STOP, stop);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(1, stop.runs); // both keys: confirmed
        app.race2.CallbackSlot.post(app.race2.StopAction.STOP, stop);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // one key alone: cancelled
        assertNull(app.race2.CallbackSlot.currentCallback.getValue());
        assertEquals(1, stop.runs);
        SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.GROUP, base, System.currentTimeMillis(), "S3",
                "dev-3", "B3", "Evening", "ABC123", false, 0, "", false));
        waitFor(() -> app.distress.SosManager.sessionReady, 3000);
        app.distress.SosManager.INSTANCE.updateSession(ctx, "S3", "B3", java.util.Collections.emptyList(), true); // as FleetJobsTest
        for (int i = 0; i < 5; i++) a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(app.distress.Phase.COUNTDOWN, ((app.distress.SosState) app.distress.SosManager.state.getValue()).phase);
        app.distress.SosManager.cancelCountdown(ctx);
    }

    @Test
    public void job04_pushTypesAreDispatched() throws Exception {
        prefs.edit().putString("pushKey", "pk-1").commit();
        String dev = DeviceIdentity.deviceId(ctx);
        long msg = NidaServer.notice(dev, "race_msg", "Postponed", "AP flag up", null);
        push("race_msg", "" + msg, false);
        assertEquals("Postponed", title((int) (msg % 100000) + 47000));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/session/start").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"name\":\"Fleet\"}".getBytes(StandardCharsets.UTF_8));
        JSONObject ses = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        app.mesh.Outbox.spool(ctx, "/v1/session/" + ses.getString("session_id") + "/discard", ses.getString("join_token"),
                new JSONObject().put("device", "dev-4").put("boat", "B4")); // a request spooled while offline
        java.lang.reflect.Field work = l6.p_2.class.getDeclaredField("instance"); // the work manager an earlier test made holds its application
        work.setAccessible(true);
        work.set(null, null);
        push("upload", "", false);
        assertFalse(l6.p_2.T(ctx).c.v().k("raw-upload-drain-wifi").isEmpty());
        waitFor(() -> l6.p_2.T(ctx).c.v().k("raw-upload-drain-wifi").get(0).b == k6.e0_2.SUCCEEDED, 5000); // its run: the outbox drained, the queue woken, its runner answered
        assertEquals(k6.e0_2.SUCCEEDED, l6.p_2.T(ctx).c.v().k("raw-upload-drain-wifi").get(0).b);
        String sid = ses.getString("session_id").toLowerCase(java.util.Locale.ROOT);
        assertEquals("discarded", new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid).getString("status"));
        long sos = NidaServer.notice(dev, "distress", "SOS", "B7", Map.of("session_id", "S1", "alert_id", "A1", "name", "B7"));
        push("distress", "" + sos, true);
        int alert = ("A1".hashCode() & 16383) + 48100;
        assertNotNull("no alert shown: " + nm.getAllNotifications().size(), nm.getNotification(alert));
        push("distress_end", "S1:A1", true);
        assertNull(nm.getNotification(alert));
    }

    @Test
    public void anUploadPushLeavesTheOutboxWhileTheSailorPausedUploads() throws Exception {
        prefs.edit().putString("pushKey", "pk-1").putBoolean("upl_paused", true).commit(); // the uploads page's pause, saved
        app.mesh.Outbox.spool(ctx, "/v1/session/S9/discard", "t", new JSONObject().put("device", "dev-4")); // spooled offline
        java.lang.reflect.Field work = l6.p_2.class.getDeclaredField("instance");
        work.setAccessible(true);
        work.set(null, null);
        push("upload", "", false);
        waitFor(() -> l6.p_2.T(ctx).c.v().k("raw-upload-drain-wifi").get(0).b == k6.e0_2.SUCCEEDED, 5000);
        assertTrue(app.mesh.Outbox.totalBytes(ctx) > 0); // kept
    }

    @Test
    public void theUploadsPageTellsTheSailorsSavedUploadPause() throws Exception {
        prefs.edit().putBoolean("upl_paused", true).commit(); // paused on an earlier run of the app
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        settle(300);
        app.ScreenDriver.find(a, "btn_rename_cancel").click();
        app.ScreenDriver.find(a, "home_uploads").click();
        settle(300);
        z1.Node root = z1.Composition.of(a).root();
        assertNotNull(root.dump(), root.find("uploads_screen").find(ctx.getString(coach.tack.app.R.string.ui_up_paused_msg)));
    }

    @Test
    public void aRecordedCapturesHeartbeatCountsItsRawRunsHourlyFiles() throws Exception {
        String sid = coachSession().id;
        prefs.edit().putString("boatId", "LTU-7").commit();
        app.race2.CredentialStore.prefs(ctx).edit().putString("ingest_token", "cap-token").commit(); // the capture settings' ingest token
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        org.robolectric.android.controller.ServiceController<lt.velroren.app.capture.CaptureService> c = Robolectric.buildService(
                lt.velroren.app.capture.CaptureService.class, new Intent(ctx, lt.velroren.app.capture.CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        waitFor(app.race2.RawGnssRecorder::isRunning, 5000);
        String run = app.race2.RawGnssRecorder.runLabel;
        Files.write(new File(app.race2.RawGnssRecorder.currentSegment.getParentFile(), "gnss-" + run + "-202600100.nqs").toPath(), new byte[100]); // its hour before
        app.survey2.FilmUtils.relayTag = sid; // the capture's session, to which each heartbeat sends the boat's state
        c.get().commandChannel.offer(Unit.INSTANCE); // and its heartbeat woken, as a join wakes it: the ones woken at the start may have gone before
        JSONObject raw = null;
        for (int i = 0; i < 200 && raw == null; i++) {
            settle(50);
            JSONObject boats = new JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid).optJSONObject("boats");
            JSONObject status = boats == null || boats.optJSONObject("LTU-7") == null ? null : boats.getJSONObject("LTU-7").optJSONObject("status");
            raw = status == null ? null : status.optJSONObject("uploads"); // the raw log's status (CaptureProbe 14)
        }
        app.survey2.FilmUtils.relayTag = null;
        c.get().stopRecording();
        c.destroy();
        assertNotNull(raw);
        assertEquals(run, raw.getString("id"));
        assertEquals(2, raw.getInt("segments"));
    }

    @Test
    public void job06_revivePushAsksToResumeTheInterruptedGroupRun() throws Exception {
        Session s = coachSession();
        long now = System.currentTimeMillis();
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("GROUP", s.id, "Evening", "B7", s.joinCode, base, now - 60000, "rec-1", now - 5000, 12));
        push("revive", "other-session", false);
        assertTrue(nm.getAllNotifications().isEmpty());
        push("revive", s.id, false);
        assertEquals("Resume " + s.joinCode + "?", title(4722));
        assertFalse(SailRecorder.isRecording());
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        push("revive", s.id, true); // high priority with background location: resumed at once
        waitFor(SailRecorder::isRecording, 3000);
        assertEquals(s.id, SailRecorder.sessionId);
    }

    @Test
    public void job07_preJoinWaitJoinsWhenTheCoachInvites() throws Exception {
        Session s = coachSession();
        prefs.edit().putString("deviceUuid", "dev-7").commit();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/sessions/" + s.id + "/invite").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + RaceApiClient.bearerToken);
        c.getOutputStream().write(new JSONObject().put("device_id", "dev-7").put("armed", true).toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        RaceApiClient.bearerToken = "";
        Intent i = new Intent().putExtra("sessionName", "Evening");
        org.robolectric.android.controller.ServiceController<lt.velroren.app.PreJoinWaitService> svc =
                Robolectric.buildService(lt.velroren.app.PreJoinWaitService.class, i).create().startCommand(0, 1);
        assertTrue(lt.velroren.app.PreJoinWaitService.running);
        assertTrue(title(4712).contains("Evening"));
        waitFor(() -> prefs.contains("pendingArm"), 15000);
        svc.destroy();
        assertFalse(lt.velroren.app.PreJoinWaitService.running);
        assertEquals(s.id, prefs.getString("grpSessionId", ""));
        assertEquals(s.joinCode, prefs.getString("joinCode", ""));
        Ticket t = ArmCoachScreen.parsePendingArm(prefs.getString("pendingArm", "{}")); // the start, taken up on opening
        assertEquals(s.id, t.sessionId);
        assertEquals(base, t.serverUrl);
    }

    @Test
    public void job08_coachStartTicketStartsTheGroupRunOnOpening() throws Exception {
        Session s = coachSession();
        ArmCoachScreen.showArmPrompt(ctx, new Ticket("coach", System.currentTimeMillis() - 1000, base, s.id, "Evening", s.joinCode,
                "B7", "dev-8", false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        waitFor(SailRecorder::isRecording, 5000);
        assertTrue(SailRecorder.isRecording());
        assertEquals(s.id, SailRecorder.sessionId);
        assertFalse(prefs.contains("pendingArm"));
    }

    @Test
    public void startUpRules_hiddenInstrumentsOnlyWithTheirRunAndStoredCredentialsKept() throws Exception {
        SharedPreferences creds = ctx.getSharedPreferences("credentials", 0);
        creds.edit().putString("userToken", "kept").commit();
        prefs.edit().putString("userToken", "older").putString("instr_sid", "S5").putBoolean("instr_hide", true).commit();
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("GROUP", "S5", "", "", "", base, 1000, "", 0, 0));
        ctx.onCreate();
        assertEquals("kept", creds.getString("userToken", null));
        assertFalse(prefs.contains("userToken"));
        assertEquals(Boolean.TRUE, app.race2.InstrumentPrefs.hiddenFlow.getValue());
        assertEquals("S5", app.race2.InstrumentPrefs.sessionId);
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("GROUP", "S6", "", "", "", base, 1000, "", 0, 0));
        ctx.onCreate(); // the hidden flag of another run is not trusted
        assertEquals(Boolean.FALSE, app.race2.InstrumentPrefs.hiddenFlow.getValue());
        assertFalse(prefs.getBoolean("instr_hide", true));
    }

    @Test
    public void reviveRules_tooOldOrEndedRunsAreLeftAlone() throws Exception {
        Session s = coachSession();
        long now = System.currentTimeMillis();
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("GROUP", s.id, "Evening", "B7", s.joinCode, base, now - 3000000, "r", now - 1260000, 9));
        push("revive", s.id, false); // untouched for 21 minutes
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("SOLO", s.id, "Evening", "B7", s.joinCode, base, now - 60000, "r", now, 9));
        push("revive", s.id, false); // a solo run is not a group run
        assertNull(title(4722));
        ActiveRunStore.INSTANCE.writeMarker(prefs, new RunMarker("GROUP", s.id, "Evening", "B7", s.joinCode, base, now - 60000, "r", now, 9));
        assertFalse(new RaceApiClient(base).stopSession(s.id).isEmpty()); // the coach ends it
        push("revive", s.id, false);
        assertNull(title(4722));
        assertFalse(SailRecorder.isRecording());
    }

    @Test
    public void coachStartRules_oldOrEndedTicketsAreDroppedAndACancelForgetsTheTicket() throws Exception {
        Session s = coachSession();
        long now = System.currentTimeMillis();
        ArmCoachScreen.showArmPrompt(ctx, new Ticket("coach", now - 7300000, base, s.id, "Evening", s.joinCode, "B7", "d", false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN)); // over two hours old
        assertFalse(prefs.contains("pendingArm"));
        assertFalse(new RaceApiClient(base).stopSession(s.id).isEmpty()); // the coach ends it
        ArmCoachScreen.showArmPrompt(ctx, new Ticket("coach", now, base, s.id, "Evening", s.joinCode, "B7", "d", false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> !prefs.contains("pendingArm"), 5000);
        assertFalse(prefs.contains("pendingArm"));
        assertFalse(SailRecorder.isRecording());
        ArmCoachScreen.showArmPrompt(ctx, new Ticket("coach", now, base, s.id, "Evening", s.joinCode, "B7", "d", false, 0, "", false));
        Robolectric.buildService(lt.velroren.app.PreJoinWaitService.class, new Intent("lt.velroren.app.PREJOIN_CANCEL")).create().startCommand(0, 1);
        assertFalse(prefs.contains("pendingArm")); // cancelled from the wait's notification
    }

    @Test
    public void pushRules_farTrainingAndReadNoticesStayInTheInbox() throws Exception {
        prefs.edit().putString("pushKey", "pk-1").commit();
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(55.7);
        here.setLongitude(21.1);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).setLastKnownLocation("gps", here);
        String dev = DeviceIdentity.deviceId(ctx);
        long far = NidaServer.notice(dev, "training", "Drills", "", Map.of("center_lat", "54.0", "center_lon", "21.1"));
        long near = NidaServer.notice(dev, "training", "Starts", "", Map.of("center_lat", "55.75", "center_lon", "21.1"));
        push("training", "" + far, false); // 190 km away: inbox only
        assertNull(title((int) far + 47000));
        push("training", "" + near, false);
        assertEquals("Starts", title((int) near + 47000));
        long seen = NidaServer.notice(dev, "update", "Version 2", "", null);
        new app.mesh.MapSyncCoroutine(ctx, java.util.Collections.emptyList(), null, 1).invokeSuspend(Unit.INSTANCE); // all read
        push("update", "" + seen, false);
        push("weather", "" + seen, false); // an unknown type is only logged
        assertNull(title((int) seen + 47000));
        assertEquals(1, nm.getAllNotifications().size());
    }

    @Test
    public void preJoinRules_openingTheAppRestartsAPendingWaitUnderItsName() throws Exception {
        lt.velroren.app.PreJoinWaitService.running = false;
        app.race2.PreJoinSession.stateFlow.setValue(new app.race2.SessionState("S9", "Evening", "ABC123", "B9"));
        try {
            open(new Intent(Intent.ACTION_MAIN));
            Intent started;
            do started = Shadows.shadowOf(ctx).getNextStartedService();
            while (started != null && !started.getComponent().getClassName().endsWith("PreJoinWaitService"));
            assertNotNull("the wait was not restarted", started);
            assertEquals("Evening", started.getStringExtra("sessionName"));
        } finally {
            app.race2.PreJoinSession.reset();
        }
    }
}
