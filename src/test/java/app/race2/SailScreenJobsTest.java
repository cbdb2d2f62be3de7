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
import server.NidaServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The sail's save and loops, the race officer screen and the app's update card, from where a person starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SailScreenJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private Path stateDir;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        stateDir = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, stateDir);
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        PreJoinSession.state.setValue(null);
        app.ui2.SessionHolder.sessionVersionFlow.k(null, 0); // the officer tile's count: a later start would open RACE again
        app.ui2.SessionHolder.sessionId = "";
        app.horn.RaceHorn.instance = null; // the horn a hail made holds this test's application
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // a sign-in of one test
    }

    private org.json.JSONObject get(String path) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        return new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Signs in as the account screen does and starts a session as its owner, the race officer. */
    private Session officerSession() {
        AuthResult r = (AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("ro@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        app.race2.CredentialStore.getPrefsOrDefault(prefs).edit().putString("userToken", r.token).putString("userName", r.displayName)
                .putString("userRole", r.role).commit(); // kept as sign-in keeps it
        return new RaceApiClient(base).startSession("Evening race", "race", "club", null, null, null, "B7", "dev7", null);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
        return a;
    }

    private static void waitFor(java.util.function.BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(50);
    }

    @Test
    public void job26_stopAndSaveKeepsTheSailInMySails() throws Exception {
        long start = System.currentTimeMillis() - 600_000L;
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.SOLO, base, start, "", "", "LTU 7", "", "", false, 0, "", false));
        for (int i = 0; i < 5; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 3, start + i * 1_000L);
        Activity a = open(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true));
        ScreenDriver.find(a, "btn_confirm_stop_notification").click(); // "Stop & save"
        waitFor(() -> !SailCache.loadRecent(ctx, 10).isEmpty(), 5000);
        assertFalse(SailRecorder.isRecording());
        List<?> sails = SailCache.loadRecent(ctx, 10);
        assertEquals(1, sails.size());
        Summary sail = (Summary) sails.get(0);
        assertEquals("rec-" + start, sail.id);
        assertEquals("LTU 7", sail.boatId);
        String cache = new String(Files.readAllBytes(new File(ctx.getFilesDir(), "my_sails.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(cache.contains("rec-" + start));
        assertEquals(5, ArmCoachScreen.loadRecord(ctx, "rec-" + start).fixes.size());
    }

    @Test
    public void job09_aboutPageChecksForAnUpdate() throws Exception {
        Files.createDirectories(stateDir.resolve("updates"));
        Files.writeString(stateDir.resolve("updates/latest.json"), "{\"versionCode\":9001,\"versionName\":\"9.0\",\"apk\":\"" + base + "/latest.apk\"}");
        Files.write(stateDir.resolve("updates/latest.apk"), new byte[]{'P', 'K', 3, 4});
        prefs.edit().putString("updateUrl", base + "/").commit();
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        ScreenDriver.find(a, "btn_rename_cancel").click();
        settle(300);
        ScreenDriver.find(a, "About this app").click();
        settle(300);
        ScreenDriver.find(a, "Never checked");
        ScreenDriver.find(a, "Check again").click();
        waitFor(() -> z1.Composition.of(a).root().find("btn_update_now") != null, 5000);
        ScreenDriver.find(a, "Version 9.0 is available");
        ScreenDriver.find(a, "btn_update_now").click(); // Update now: downloaded, then handed to the installer
        waitFor(() -> ctx.getCacheDir().toPath().resolve("updates/update-9001.apk").toFile().exists(), 5000);
        settle(500);
        Intent install = org.robolectric.Shadows.shadowOf(ctx).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void job25_theSailsFlushLoopSendsItsFixesLive() throws Exception {
        Session ses = officerSession();
        prefs.edit().putInt("solo_send_s", 0).commit();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.SOLO, base, 0L, ses.id, "dev7", "B7", "Evening race", ses.joinCode, false, 0, "", false));
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 3, now + i * 1_000L);
        String track = "/v1/sessions/" + ses.id + "/boats/B7/track";
        waitFor(() -> { try { return get(track).getJSONArray("fixes").length() == 3; } catch (Exception e) { return false; } }, 8000);
        assertEquals(3, get(track).getJSONArray("fixes").length());
        assertTrue(((SailSnapshot) SailRecorder.state.getValue()).elapsedMs > 0L); // the elapsed-time loop
    }

    @Test
    public void aGroupSailsStopSendsTheAppLogsTail() throws Exception {
        Session ses = officerSession();
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, 0L, ses.id, "dev7", "B7", "Evening race", ses.joinCode, false, 0, "", false));
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 3, now + i * 1_000L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(11)); // a group sail's send interval
        String track = "/v1/sessions/" + ses.id + "/boats/B7/track";
        waitFor(() -> { try { return get(track).getJSONArray("fixes").length() == 3; } catch (Exception e) { return false; } }, 8000);
        Activity a = open(new Intent(Intent.ACTION_MAIN).putExtra("nida.confirmStop", true));
        ScreenDriver.find(a, "btn_confirm_stop_notification").click(); // "Stop & save"
        File diag = stateDir.resolve("diag").toFile();
        waitFor(() -> diag.list() != null && diag.list().length > 0, 8000);
        String sent = new String(Files.readAllBytes(diag.listFiles()[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("kind=log") && sent.contains("recording stopped")); // BackgroundJob 26
    }

    /** Once a minute a group sail's fixes are moved by the offsets of a still phone's static log at the nearest station. */
    @Test
    public void aGroupSailsFixesAreCorrectedByTheBaseStationEveryMinute() throws Exception {
        Session ses = officerSession();
        long now = System.currentTimeMillis();
        StringBuilder log = new StringBuilder("t_ms,lat,lon\n"); // read 5 m south of its point before the sail, 5 m north during it
        for (int i = -20; i < 10; i++) if (i < -10 || i >= 0) log.append(now + i * 1_000L).append(',').append(55.0 + (i < 0 ? -5 : 5) / 111320.0).append(",24.0\n");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/ppk?static=1&name=base-1&station="
                + Stations.nearestStation(54.0, 24.0)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(log.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, 0L, ses.id, "dev7", "B7", "Evening race", ses.joinCode, false, 0, "", false));
        for (int i = 0; i < 6; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 3, now + i * 1_000L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(11)); // a group sail's send interval
        String track = "/v1/sessions/" + ses.id + "/boats/B7/track";
        waitFor(() -> { try { return get(track).getJSONArray("fixes").length() == 6; } catch (Exception e) { return false; } }, 8000);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(60)); // the correction's minute
        waitFor(() -> WindStore.INSTANCE.getMerged().size() == 6 && ((LocalFix) WindStore.INSTANCE.getMerged().get(0)).lat < 54.0 - 1e-6, 30000);
        assertEquals(54.0005 - 5 / 111320.0, ((LocalFix) WindStore.INSTANCE.getMerged().get(5)).lat, 1e-7);
    }

    @Test
    public void job46_theOfficersRosterSoundsOneShortOnABoat() throws Exception {
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        ScreenDriver.openRaceOfficer(a);
        ScreenDriver.waitFor(a, "race_hail_Aurora").click(); // the session's boats: the one joined on this phone
        assertTrue(app.horn.RaceHorn.instance.firing.stream().anyMatch(k -> k.endsWith("|order")));
    }

    @Test
    public void job38_theOfficersRosterPausesABoatAndSetsItsDataMode() throws Exception {
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        String sid = ScreenDriver.openRaceOfficer(a); // the boat this phone sails, joined as a boat
        ScreenDriver.waitFor(a, "boat_pause_Aurora").click();
        String boats = "/v1/sessions/" + sid + "/boats";
        waitFor(() -> "Resume".equals(z1.Composition.of(a).root().find("boat_pause_Aurora").text), 5000);
        assertTrue(get(boats).getJSONArray("boats").getJSONObject(0).getBoolean("paused"));
        ScreenDriver.find(a, "boat_mode_endurance_Aurora").click();
        waitFor(() -> { try { return get("/v1/sessions/" + sid + "/settings").toString().contains("endurance"); } catch (Exception e) { return false; } }, 5000);
        waitFor(() -> DataModeSettings.dataMode(PrefsStore.prefs(ctx)).equals("endurance"), 8000);
        assertEquals("endurance", DataModeSettings.dataMode(PrefsStore.prefs(ctx))); // the boat's sail applies it
        ScreenDriver.find(a, "boat_mode_balanced_Aurora").click(); // endurance polls the settings every 2 min (ScreenActions 19)
        waitFor(() -> { try { return "balanced".equals(get("/v1/sessions/" + sid + "/settings").getJSONObject("boat_modes").optString("Aurora")); } catch (Exception e) { return false; } }, 5000);
        settle(2000);
        assertEquals("endurance", DataModeSettings.dataMode(PrefsStore.prefs(ctx)));
    }

    @Test
    public void job44_aMembersCommitteePhoneOpensTheOfficerTile() throws Exception {
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        String sid = ScreenDriver.openRaceOfficerAsCommittee(a); // its role chosen on the join page, before it records
        ScreenDriver.waitFor(a, "race_hail_Flag"); // the session's boats: the one joined on this phone
        assertEquals("committee", get("/v1/sessions/" + sid + "/boats").getJSONArray("boats").getJSONObject(0).getString("role"));
    }

    @Test
    public void job44_raceOfficerSchedulesPostponesAndStartsFromTheOfficerTile() throws Exception {
        Activity a = open(new Intent(Intent.ACTION_MAIN));
        String sid = ScreenDriver.openRaceOfficer(a); // a coach's phone with no kind chosen is the coach's
        ScreenDriver.waitFor(a, "race_hail_Aurora"); // the session's boats
        ScreenDriver.find(a, "race_pick_time").click();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateTime(23, 59);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
        assertEquals("3 min", ScreenDriver.find(a, "race_seq_3").text); // the sequence chips (ComposeScreenLambda 10)
        ScreenDriver.find(a, "race_seq_3").click();
        settle(300);
        ScreenDriver.find(a, "race_schedule").click();
        String race = "/v1/sessions/" + sid + "/race";
        waitFor(() -> { try { return get(race).optJSONObject("race") != null; } catch (Exception e) { return false; } }, 5000);
        ScreenDriver.find(a, "race_postpone").click();
        waitFor(() -> { try { return get(race).getJSONObject("race").getJSONArray("signals").length() == 2; } catch (Exception e) { return false; } }, 5000);
        ScreenDriver.find(a, "race_ask_3").click(); // "Start now" asks first
        settle(300);
        ScreenDriver.find(a, "Start the sequence now?");
        ScreenDriver.find(a, "race_confirm_yes").click();
        // start now queues a gun at the race time, then sends its command
        waitFor(() -> { try { return get(race).getJSONObject("race").getJSONArray("signals").toString().contains("\"start_now\""); } catch (Exception e) { return false; } }, 5000);
        org.json.JSONObject state = get(race).getJSONObject("race");
        assertEquals("schedule", state.getJSONArray("signals").getJSONObject(0).getString("kind"));
        assertEquals("postpone", state.getJSONArray("signals").getJSONObject(1).getString("kind"));
        assertTrue(state.getJSONArray("signals").getJSONObject(1).getJSONArray("ids").getString(0).startsWith("o")); // the order outbox's id (LatencyTask 0)
        assertTrue(state.getJSONArray("signals").toString().contains("\"gun\""));
        assertEquals(3, state.getInt("seq_min"));
        assertEquals("started", state.getString("state")); // the race starts now, its gun now
        assertTrue(Math.abs(state.getLong("start_at_ms") - System.currentTimeMillis()) < 10_000L);
        ScreenDriver.find(a, "race_general_recall").click(); // asks first, then sends a new sequence
        ScreenDriver.find(a, "race_confirm_yes").click();
        waitFor(() -> { try { return get(race).getJSONObject("race").getJSONArray("signals").toString().contains("\"general_recall\""); } catch (Exception e) { return false; } }, 5000);
        state = get(race).getJSONObject("race");
        assertEquals("sequence", state.getString("state")); // a new 3-minute sequence, its start the next whole minute after 4 min
        assertEquals("general", state.getJSONObject("recall").getString("kind"));
        long ahead = state.getLong("start_at_ms") - System.currentTimeMillis();
        assertTrue(ahead + " ms", ahead > 230_000L && ahead <= 300_000L);
    }
}
