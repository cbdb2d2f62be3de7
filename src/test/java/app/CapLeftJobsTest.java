package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

/** Kinds of the buoy, survey, mesh, capture, film and camera packages built last, each on the page of its job. */
@RunWith(RobolectricTestRunner.class)
public class CapLeftJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private ActivityController<Activity> main;
    private String base;

    @Before
    public void up() throws Exception {
        TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
    }

    @After
    public void down() {
        app.race2.SailRecorder.stopRecording();
        NidaServer.stop();
        app.race2.RaceApiClient.bearerToken = "";
        app.race2.PreJoinSession.state.setValue(null);
        app.ui2.SessionHolder.sessionVersionFlow.k(null, 0); // the officer tile's count
        app.ui2.SessionHolder.sessionId = "";
        core.LiveRunStore.liveRun.setValue(null); // the club's live run the sync found
        app.race2.ShoreMode.onShoreFlow.k(null, false); // a shore mode the banner turned on
        app.race2.AuthManager.INSTANCE.get_userState().setValue(new app.race2.MemberInfo()); // a sign-in of one test
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(main.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(main.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private static void waitFor(BooleanSupplier done, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(50);
    }

    private JSONObject call(String method, String path, JSONObject body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + app.race2.RaceApiClient.bearerToken);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The officer's recall card lists the boats recalled; its Edit unticks one, Send asks and sends the list left. */
    @Test
    public void officerEditsTheIndividualRecall() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        String sid = ScreenDriver.openRaceOfficer(main.get()); // the boat's sail in the session polls its race
        String race = "/v1/sessions/" + sid + "/race";
        call("POST", race + "/signal", new JSONObject().put("kind", "start_now")); // the race started
        call("POST", race + "/signal", new JSONObject().put("kind", "individual_recall")
                .put("boats", new org.json.JSONArray().put("B9").put("B12"))); // the recall sent at the start
        waitFor(() -> root().find("2 over the line") != null, 8000);
        assertNotNull(root().dump(), root().find("2 over the line"));
        click("Edit");
        click("ocs_tick_B12"); // B12 was not over after all
        click("ocs_send");
        find("Send the recall to 1 boats (B9)?");
        click("race_confirm_yes");
        waitFor(() -> { try { return call("GET", race, null).getJSONObject("race").getJSONObject("recall").getJSONArray("boats").length() == 1; }
                catch (Exception e) { return false; } }, 5000);
        assertEquals("B9", call("GET", race, null).getJSONObject("race").getJSONObject("recall").getJSONArray("boats").getString(0));
    }

    /** On the join page a sail number typed and left for the next field is kept, as its Save would keep it. */
    @Test
    public void sailNumberKeptWhenItsFieldIsLeft() throws Exception {
        app.race2.ClubPrefs.setClub(prefs, "NIDA", app.race2.LoginMode.JOIN);
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "ABC123")); // an invite's "Join" opens the join page
        find("field_sail_number").type("LTU 31");
        settle(100);
        find("field_join_code").type("XYZ789"); // on to the code: the number field loses the focus
        settle(100);
        assertEquals("LTU31", prefs.getString("boatId", null));
    }

    /** During a solo sail near a club's live session, in the "ask" join mode (set on the community page) the app asks; its Join takes the sail into it. */
    @Test
    public void soloSailAskedToJoinTheClubsLiveSession() throws Exception {
        JSONObject ses = call("POST", "/v1/session/start", new JSONObject().put("name", "Club evening").put("club_code", "NIDA")
                .put("center_lat", 54.7).put("center_lon", 20.5).put("radius_km", 5)); // a coach's session of the club
        start(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        click("set_community");
        click("auto_join_ask"); // "Join the club's live sessions": Ask (PrefsUpdateLambda 3), in place of a club's "always"
        main.pause().stop().destroy();
        app.race2.ClubPrefs.setClub(prefs, "NIDA", app.race2.LoginMode.JOIN);
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.SOLO, base, System.currentTimeMillis(), "",
                "", "Aurora", "", "", false, 0, "", false));
        app.race2.SailRecorder.locationSender.report(54.701, 20.5, 4, System.currentTimeMillis()); // the boat near the session
        start(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> root().find("btn_child_join_live") != null, 8000);
        click("btn_child_join_live");
        waitFor(() -> ses.optString("session_id").equals(app.race2.SailRecorder.session.sessionId), 5000);
        assertEquals(ses.getString("session_id"), app.race2.SailRecorder.session.sessionId);
    }

    /** A solo sail that does not ask offers the club's live session on its banner; "I am on shore" stops sending instead. */
    @Test
    public void soloSailsLiveOfferGoesOnShore() throws Exception {
        soloSailOfferedTheClubsLiveSession("never", "btn_stay_solo");
        click("btn_on_shore");
        assertEquals(true, app.race2.ShoreMode.isOnShore());
        assertNotNull(root().dump(), root().find("On shore, not sent"));
    }

    /** The banner's "Stay solo" keeps the sail solo and offers that session no more. */
    @Test
    public void soloSailsLiveOfferDeclined() throws Exception {
        JSONObject ses = soloSailOfferedTheClubsLiveSession("never", "btn_stay_solo");
        click("btn_stay_solo");
        assertEquals(null, root().find("btn_stay_solo"));
        assertEquals(ses.getString("session_id"), prefs.getString("lastPromptedSessionId", null));
    }

    private JSONObject soloSailOfferedTheClubsLiveSession(String autoJoinMode, String shown) throws Exception {
        JSONObject ses = call("POST", "/v1/session/start", new JSONObject().put("name", "Club evening").put("club_code", "NIDA")
                .put("center_lat", 54.7).put("center_lon", 20.5).put("radius_km", 5));
        app.race2.ClubPrefs.setClub(prefs, "NIDA", app.race2.LoginMode.JOIN);
        prefs.edit().putBoolean("autoJoinModeExplicit", true).putString("autoJoinMode", autoJoinMode).commit();
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.SOLO, base, System.currentTimeMillis(), "",
                "", "Aurora", "", "", false, 0, "", false));
        app.race2.SailRecorder.locationSender.report(54.701, 20.5, 4, System.currentTimeMillis());
        start(new Intent(Intent.ACTION_MAIN));
        waitFor(() -> root().find(shown) != null, 8000);
        return ses;
    }

    /** A solo sail that asks shows the club's live session as a question; its "Not now" (push.ScreenLambda 7) closes it and remembers the session as asked. */
    @Test
    public void soloSailsJoinAskNotNowRemembersTheSession() throws Exception {
        JSONObject ses = soloSailOfferedTheClubsLiveSession("ask", "btn_child_join_not_now");
        click("btn_child_join_not_now");
        assertNull(root().find("child_join_live_dialog"));
        assertEquals(ses.getString("session_id"), prefs.getString("lastPromptedSessionId", null));
    }

    /** A capture run started from its screen shows when the record its tiles show was taken. */
    @Test
    public void captureScreenTellsItsRecordsTime() throws Exception {
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.POST_NOTIFICATIONS",
                "android.permission.NEARBY_WIFI_DEVICES");
        start(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        click("btn_capture_record");
        Intent started = org.robolectric.Shadows.shadowOf(ctx).getNextStartedService(); // Android runs the capture service
        org.robolectric.android.controller.ServiceController<lt.velroren.app.capture.CaptureService> service = Robolectric.buildService(
                lt.velroren.app.capture.CaptureService.class, started).create().startCommand(0, 1);
        settle(500);
        android.location.Location l = new android.location.Location("gps");
        l.setLatitude(54.7);
        l.setLongitude(20.5);
        l.setAccuracy(4f);
        l.setTime(System.currentTimeMillis());
        for (int i = 0; i < 8 && root().find("cap_record_time") == null; i++) {
            l.setLongitude(20.5 + i * 0.0001);
            l.setTime(System.currentTimeMillis());
            org.robolectric.Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).simulateLocation(l);
            settle(1000);
        }
        String shown = root().find("cap_record_time").children.get(0).text;
        java.util.Set<String> times = new java.util.HashSet<>(); // the record came with the last fixes
        for (long t = l.getTime() - 10_000L; t <= System.currentTimeMillis(); t += 500L) times.add(app.race2.RecordingUploader.formatTime(12, t, true));
        org.junit.Assert.assertTrue(shown, times.contains(shown));
        service.destroy();
    }

    /** A run that stopped without a save is resumed from its card while a capture runs: it asks first, Continue resumes it. */
    @Test
    public void interruptedRunResumedBesideARunningCapture() throws Exception {
        long start = System.currentTimeMillis() - 600_000L;
        app.race2.ActiveRunStore.INSTANCE.writeMarker(prefs, new app.race2.RunMarker("SOLO", "", "", "Aurora", "", base, start,
                "rec-" + start, start + 500_000L, 120));
        org.robolectric.android.controller.ServiceController<lt.velroren.app.capture.CaptureService> capture = Robolectric.buildService(
                lt.velroren.app.capture.CaptureService.class, new Intent(ctx, lt.velroren.app.capture.CaptureService.class)
                        .putExtra("record", true)).create().startCommand(0, 1); // a capture run records
        settle(500);
        try {
            start(new Intent(Intent.ACTION_MAIN));
            click("btn_resume_run");
            click("dlg_confirm");
            find("resume_other_dialog").find("Continue").click();
            settle(300);
            org.junit.Assert.assertTrue(app.race2.SailRecorder.isRecording());
            assertEquals(start, app.race2.SailRecorder.session.startMs);
        } finally {
            capture.destroy();
        }
    }
}
