package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;

/** Sections and actions of app.ui2 and the screens that only now have their builders, each from where a person starts it. */
@RunWith(RobolectricTestRunner.class)
public class CtorsUiJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private Path state;
    private Activity activity;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        state = Files.createTempDirectory("nida-server");
        String base = "http://127.0.0.1:" + NidaServer.start(0, state);
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() {
        NidaServer.stop();
        app.buoy.PairingLinks.openCounter.k(null, 0);
        app.horn.RaceHorn.instance = null; // the horn this test made holds its application
        app.race2.PreJoinSession.state.setValue(null); // the officer's session
        app.race2.RaceController.raceFlow.j(null);
        app.ui2.SessionHolder.sessionVersionFlow.k(null, 0);
        app.race2.AuthManager.INSTANCE.get_userState().setValue(new app.race2.MemberInfo()); // a sign-in of one test
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(activity, textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** The boat name dialog, dismissed with a name typed, keeps that name as its save does. */
    @Test
    public void job29_theBoatNameDialogDismissedKeepsTheTypedName() throws Exception {
        prefs.edit().remove("boat_id").commit();
        start(new Intent(Intent.ACTION_MAIN));
        find("field_rename_boat").type("Aurora");
        settle(100);
        z1.Composition.of(activity).root().find("boat_picker").find("dismiss").click();
        settle(300);
        org.junit.Assert.assertEquals("Aurora", app.race2.PrefsStore.defaultPrefs(ctx).getString("boat_id", ""));
        org.junit.Assert.assertNull(z1.Composition.of(activity).root().find("boat_picker"));
    }

    /** The join page's level card, with no zero set, opens the tilt card that sets it. */
    @Test
    public void job99_theLevelCardOpensTheTiltCardWhileNoZeroIsSet() throws Exception {
        prefs.edit().putString("club", "NIDA").commit();
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "INV123")); // an invite's "Join" opens the page
        z1.Node card = z1.Composition.of(activity).root().find("level_card");
        card.find("Set zero").click();
        settle(300);
        org.junit.Assert.assertNotNull(z1.Composition.of(activity).root().find("tilt_card"));
    }

    /** A boat that starts and joins a group sail (here over the mesh) is told so ("Evening: Aurora joined"). */
    @Test
    public void job20_joiningAGroupSailToastsThatTheBoatJoined() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        click("set_coach");
        find("field_new_name").type("Evening");
        click("btn_create_session");
        settle(2000);
        org.junit.Assert.assertEquals("Evening: Aurora joined", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A boat's sail posts its phone's state to the session each heartbeat; before a fix the coach's roster reads "gps_wait". */
    @Test
    public void job37_aSailingBoatPostsItsPhoneStateForTheCoachsRoster() throws Exception {
        app.race2.AuthResult r = (app.race2.AuthResult) new app.mesh.MapSyncCoroutine(prefs.getString("serverUrl", ""),
                new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token; // the coach's phone starts the session
        app.race2.Session ses = new RaceApiClient(prefs.getString("serverUrl", "")).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode)); // the coach's invite
        click("btn_do_join");
        org.json.JSONObject boat = null;
        for (int i = 0; i < 30 && (boat == null || !boat.has("phone_state")); i++) {
            settle(500);
            boat = new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(ses.id).optJSONObject("boats");
            boat = boat == null ? null : boat.optJSONObject("Aurora");
        }
        org.junit.Assert.assertEquals("gps_wait", boat.getString("phone_state"));
    }

    /** In endurance a sail started offline looks for its session every 2 min (ScreenActions 16): the coach's message comes with that look. */
    @Test
    public void job20_inEnduranceASailWaitingForItsSessionLooksForItEveryTwoMinutes() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("data_mode_endurance");
        click("set_coach");
        find("field_new_name").type("Harbour");
        click("btn_create_session"); // no validated internet: the group sail starts offline
        TestState.online(ctx);
        for (int i = 0; i < 80 && app.race2.SailRecorder.session.sessionId.isEmpty(); i++) settle(500);
        String sid = app.race2.SailRecorder.session.sessionId;
        String base = prefs.getString("serverUrl", "");
        java.net.HttpURLConnection join = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/join/" + app.race2.SailRecorder.session.code).openConnection();
        String token = new org.json.JSONObject(new String(join.getInputStream().readAllBytes(), "UTF-8")).getString("join_token"); // another boat's phone
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/sessions/" + sid + "/settings").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("X-Join-Token", token);
        c.getOutputStream().write("{\"message\":{\"text\":\"Come ashore\"}}".getBytes("UTF-8"));
        org.junit.Assert.assertEquals(200, c.getResponseCode());
        settle(10000);
        org.junit.Assert.assertNull(app.race2.MessageHandler.latestMessage.getValue()); // 5 s in the other modes
        for (int i = 0; i < 240 && app.race2.MessageHandler.latestMessage.getValue() == null; i++) settle(500);
        org.junit.Assert.assertEquals("Come ashore", ((app.race2.Msg) app.race2.MessageHandler.latestMessage.getValue()).text);
        app.race2.MessageHandler.messageFlow.setValue(null);
        app.race2.SailRecorder.stopRecording();
    }

    /** The buoy phone's horn test warns first, its Go sounds a test blast; the microphone check asks for the microphone and shows its result. */
    @Test
    public void job46_theBuoyPhonesHornTestWarnsThenSoundsAndChecksTheMicrophone() throws Exception {
        start(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        click("horn_test");
        find("horn_test_cancel");
        click("horn_test_go");
        assertTrue(app.horn.RaceHorn.instance.firing.stream().anyMatch(k -> k.endsWith("|test")));
        click("horn_mic_check");
        ScreenDriver.allowPermissions(activity);
        for (int i = 0; i < 80 && z1.Composition.of(activity).root().find("horn_mic_result") == null; i++) settle(250);
        find("horn_mic_result");
    }

    /** The officer's horn, while it sounds, stops by hand with its STOP; its test sounds one short blast that ends by itself. */
    @Test
    public void job46_theOfficersSoundingHornStopsByHand() throws Exception {
        app.horn.RaceHorn.instance = null; // a horn an earlier test class made holds its application
        app.race2.RaceController.raceFlow.j(null); // and a race it left asks before sounding
        app.race2.RaceController.clockSync.offsetMs = null; // a clock offset an earlier test's looper set
        start(new Intent(Intent.ACTION_MAIN));
        ScreenDriver.openRaceOfficer(activity);
        click("horn_one_long");
        waitForHornStop(); // the blast starts after the horn's lead
        click("horn_stop");
        org.junit.Assert.assertFalse((Boolean) app.horn.RaceHorn.sounding.getValue());
        settle(3500); // the stopped blast's worker ends its pattern
        click("horn_test_short"); // its test: one short blast on this phone alone
        waitForHornStop();
        for (int i = 0; i < 60 && (Boolean) app.horn.RaceHorn.sounding.getValue(); i++) settle(100);
        org.junit.Assert.assertFalse((Boolean) app.horn.RaceHorn.sounding.getValue()); // it ends by itself
        settle(1000);
    }

    /** The horn threads that earlier classes' horns left share the one wake, so each round wakes one more, until ours fires. */
    private void waitForHornStop() throws InterruptedException {
        for (int i = 0; i < 150 && z1.Composition.of(activity).root().find("horn_stop") == null; i++) {
            app.horn.RaceHorn.wake.release();
            settle(100);
        }
        find("horn_stop");
    }

    /** A sailor's capture page has no settings button; its "My sails" opens the recordings, its back goes home. */
    @Test
    public void job96_aSailorsCapturePageOpensMySails() throws Exception {
        prefs.edit().putString("onb_role", "sailor").commit(); // the welcome pages' role
        start(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click("Capture");
        org.junit.Assert.assertNull(z1.Composition.of(activity).root().find("btn_home_settings"));
        click("btn_back");
        find("home_start");
        click("Capture");
        click("My sails");
        find("chip_all_sails");
    }
    /** The recordings list heads each recording's files with its kind and name (SyncJob 1's groups). */
    @Test
    public void job96_theRecordingsListGroupsItsFilesByRecording() throws Exception {
        java.io.File dir = app.race2.UploadStatusKt.getGnssLogDir(ctx);
        dir.mkdirs();
        Files.write(new java.io.File(dir, "gnss-rec-t96-202635212.csv").toPath(), "t".getBytes());
        prefs.edit().putString("onb_role", "sailor").commit();
        start(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click("Capture");
        click("My sails");
        app.ScreenDriver.waitFor(activity, "rec_group_rec-t96");
        find("Solo · rec-t96");
    }

    /** The mesh test's dialog shows its join code to everyone near (ScreenContentLambda 4); Close closes it. */
    @Test
    public void job100_theMeshTestDialogShowsItsJoinCode() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("tools_advanced");
        click(ctx.getString(coach.tack.app.R.string.app_mesh_test));
        app.ScreenDriver.waitFor(activity, ctx.getString(coach.tack.app.R.string.app_mesh_ready));
        org.json.JSONObject sessions = new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("sessions");
        find(sessions.getJSONObject(sessions.keys().next()).getString("join_code"));
        find(ctx.getString(coach.tack.app.R.string.app_mesh_everyone));
        find(ctx.getString(coach.tack.app.R.string.app_mesh_ready)).find(ctx.getString(coach.tack.app.R.string.cap_close)).click(); // its title (ThemeTokens.meshReadyTitle), its Close (race2.ScreenContentLambda 15)
        settle(300);
        org.junit.Assert.assertNull(z1.Composition.of(activity).root().find(ctx.getString(coach.tack.app.R.string.app_mesh_ready)));
    }

    /** The capture's record (UiUpdateLambda's default), while a solo sail records, asks to stop that sail first (ScreenContentLambda 10); its "Stop it and start" (SurveyActionTask 24) stops the sail and records. */
    @Test
    public void job57_captureWhileASailRecordsAsksToStopIt() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        click("btn_start_recording");
        click("pf_gate_start"); // past the pre-start checks
        click("btn_back");
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        click("btn_capture_record");
        find("Solo is recording. Stop it and start this one?");
        find("Another recording is running"); // its title, ComposableLambdas 3
        click("Stop it and start");
        org.junit.Assert.assertFalse(app.race2.SailRecorder.isRecording());
        Intent started;
        while ((started = org.robolectric.Shadows.shadowOf(ctx).getNextStartedService()) != null
                && !lt.velroren.app.capture.CaptureService.class.getName().equals(started.getComponent().getClassName())) { }
        assertTrue(started.getBooleanExtra("record", false));
    }

    /** The field test page's pending card ("Pending") sends every stored run by Upload all, one after the other. */
    @Test
    public void job91_thePendingCardsUploadAllSendsEveryStoredRun() throws Exception {
        java.io.File log = new java.io.File(ctx.getExternalFilesDir(null), "gnsslog");
        log.mkdirs();
        for (String base : new String[]{"gnss-exp-straight-1000", "gnss-exp-straight-2000"}) {
            Files.write(new java.io.File(log, base + ".csv").toPath(), "t_ms,lat,lon,acc\n1000,54.9,23.9,3\n".getBytes());
            Files.write(new java.io.File(log, base + ".meta.json").toPath(), ("{\"kinds\":\"straight\",\"lat\":0,\"lon\":0,"
                    + "\"radius\":10,\"experiment\":\"Straight-line coast\",\"key\":\"straight\"}").getBytes());
        }
        TestState.online(ctx);
        start(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        click("Debug");
        click("debug_gps_test");
        assertTrue(find("Waiting for the other phones.") != null);
        click("Upload all");
        for (int i = 0; i < 60 && log.list((d, n) -> n.endsWith(".meta.json")).length > 0; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            settle(200);
        }
        org.junit.Assert.assertEquals(0, log.list((d, n) -> n.endsWith(".meta.json")).length);
        org.junit.Assert.assertEquals(2, state.resolve("experiments").toFile().list().length);
    }
}
