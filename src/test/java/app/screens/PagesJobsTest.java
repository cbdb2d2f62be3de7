package app.screens;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.ArmCoachScreen;
import app.race2.LocalSession;
import app.race2.RaceApiClient;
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
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The pages of the home screen's tools, as a person opens them. */
@RunWith(RobolectricTestRunner.class)
public class PagesJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server")))
                .putString("boat_id", "Aurora").commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        app.race2.StatusTracker.counter.k(null, 0); // an upload link an earlier test class followed
    }

    @After
    public void down() {
        NidaServer.stop();
        app.race2.StateFlags.openRecordingCount.k(null, 0);
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    @Test
    public void job102_floatPlanIsSentWithPlaceAndReturnTime() throws Exception {
        start();
        click("tools_advanced");
        click("Float plan");
        find("Place").type("the harbour bay");
        settle(100);
        click("2 h");
        click("float_plan_send");
        Intent chooser = Shadows.shadowOf(ctx).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Float plan: Aurora", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Aurora here. I am going sailing at the harbour bay. I plan to be back by "));
    }

    /** The float plan's own back-by time, its chip's date then time (SettingsActionLambda 6), on the page and in the plan sent. */
    @Test
    public void job102_floatPlansPickedDateAndTimeAreItsBackBy() throws Exception {
        start();
        click("tools_advanced");
        click("Float plan");
        click("Pick a time");
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, 2);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
        assertNotNull(find("6:30 PM"));
        click("float_plan_send");
        Intent send = Shadows.shadowOf(ctx).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("I plan to be back by 6:30 PM."));
    }

    /** The float plan mailed to the shore contact's email, which the page keeps for next time. */
    @Test
    public void job102_floatPlanIsMailedToTheShoreContact() throws Exception {
        start();
        click("tools_advanced");
        click("Float plan");
        find("Email").type("shore@example.org");
        settle(100);
        click("float_plan_mail");
        Intent mail = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:shore%40example.org?subject=Float%20plan%3A%20Aurora"));
        assertEquals("shore@example.org", prefs.getString("fp_contact", null));
    }

    @Test
    public void job34_drillPickedOnTheDrillsPageBecomesTheActiveDrill() throws Exception {
        start();
        click("Settings");
        click("set_drills"); // the home's Drills tile on (SettingsSaver 14)
        assertTrue(prefs.getBoolean("drills", false));
        click("set_badges"); // the Badges tile off (15)
        assertFalse(prefs.getBoolean("badges", true));
        click("set_back");
        click("tools_advanced");
        click("Drills");
        assertNotNull(find("Five tacks in a row, as smooth as you can."));
        click("drill_tacks");
        assertEquals("tacks", prefs.getString("activeDrill", null));
        assertNull(z1.Composition.of(controller.get()).root().find("drill_tacks"));
    }

    @Test
    public void job101_settingsSwitchesTurnTheHornRaceSoundsVoiceMeshCarryAndSailNoticesOnAndOff() throws Exception {
        start();
        click("Settings");
        for (String tag : new String[]{"set_horn", "set_race_sounds", "set_voice", "set_mesh_carry", "set_sail_ready"}) click(tag);
        assertFalse(prefs.getBoolean("hornOn", true)); // SettingsSaver 3, 11, 12, 6 and 16
        assertFalse(prefs.getBoolean("raceSounds", true));
        assertTrue(prefs.getBoolean("voice", false));
        assertFalse(prefs.getBoolean("meshCarry", true));
        assertFalse(prefs.getBoolean("sail_ready_notify", true));
    }

    /** "SOS with the volume keys" switched off (SettingsSaver 9), five presses while a session records start no SOS. */
    @Test
    public void job49_volumeKeySosSwitchedOffInTheSettingsStartsNoCountdown() throws Exception {
        app.distress.SosManager.state.k(null, new app.distress.SosState(null, null, 0L, 0L, null, null, 4095));
        start();
        click("Settings");
        click("set_sos_volume_keys");
        assertFalse(prefs.getBoolean("sosVolumeKeys", true));
        sessionSail();
        for (int i = 0; i < 5; i++) {
            controller.get().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
            settle(50);
        }
        assertEquals(app.distress.Phase.IDLE, ((app.distress.SosState) app.distress.SosManager.state.getValue()).phase);
        assertNull(app.distress.SosManager.volumePresses.getValue());
    }

    /** The settings' "Keep the phone awake" off (SettingsSaver 18): a solo sail that records leaves the screen to time out. */
    @Test
    public void keepAwakeSwitchedOffLetsTheScreenSleepDuringASoloSail() throws Exception {
        start();
        click("Settings");
        click("set_keep_awake");
        click("set_back");
        soloSail();
        assertEquals(0, controller.get().getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** The solo sail's own "Keep the phone awake" (SettingsSaver 2): switched off while it records, the screen may time out. */
    @Test
    public void soloSailsKeepAwakeSwitchLetsTheScreenSleep() throws Exception {
        start();
        soloSail();
        assertEquals(128, controller.get().getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        click("solo_keep_awake");
        assertFalse(prefs.getBoolean("keepAwake", true));
        assertEquals(0, controller.get().getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** The solo sail page's "Speak to me while I sail" (PreferenceActions 9) turns the voice on: the sail then records with it. */
    @Test
    public void soloSailsVoiceButtonTurnsTheVoiceOnForTheSail() throws Exception {
        start();
        click("home_start");
        click("solo_voice_on");
        assertTrue(prefs.getBoolean("voice", false));
        assertNull(z1.Composition.of(controller.get()).root().find("solo_voice_on"));
        soloSail();
        for (int i = 0; i < 50 && app.race2.SailRecorder.config == null; i++) settle(50);
        assertTrue(app.race2.SailRecorder.config.withVoice);
    }

    /** Home's Start: the solo sail page, its location asked, its recording started past the pre-start checks. */
    private void soloSail() throws Exception {
        for (String step : new String[]{"home_start", "location_explain_continue", "btn_start_recording", "pf_gate_start"}) {
            if (z1.Composition.of(controller.get()).root().find(step) != null) click(step);
        }
        assertTrue(app.race2.SailRecorder.isRecording());
    }

    /** While this phone's own SOS is out (its countdown run down), its screen stays on (distress.KeepScreenOnEffectFactory 1). */
    @Test
    public void job49_theScreenStaysOnWhileThisPhonesSosIsOut() throws Exception {
        app.distress.SosManager.state.k(null, new app.distress.SosState(null, null, 0L, 0L, null, null, 4095));
        start();
        sessionSail();
        for (int i = 0; i < 5; i++) {
            controller.get().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
            settle(50);
        }
        for (int i = 0; i < 150 && ((app.distress.SosState) app.distress.SosManager.state.getValue()).phase != app.distress.Phase.ACTIVE; i++) settle(100);
        settle(300);
        assertNotNull(find("sos_mine"));
        assertTrue(((android.view.ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0).getKeepScreenOn());
        app.distress.SosManager.state.k(null, new app.distress.SosState(null, null, 0L, 0L, null, null, 4095));
    }

    /** "Sound for a boat's SOS" switched off (SettingsSaver 10): another boat's SOS is shown and vibrates, without a tone. */
    @Test
    public void job50_anotherBoatsSosMakesNoToneWithItsSoundSwitchedOff() throws Exception {
        org.robolectric.shadows.ShadowToneGenerator.reset();
        start();
        click("Settings");
        click("set_sos_keep_audio");
        assertFalse(prefs.getBoolean("sosKeepAudio", true));
        String sid = sessionSail();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(prefs.getString("serverUrl", "") + "/v1/sessions/"
                + sid + "/boats/B9/distress").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + RaceApiClient.bearerToken);
        c.getOutputStream().write(new JSONObject().put("id", "s-b9").toString().getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
        for (int i = 0; i < 200 && ((java.util.List) app.distress.SosManager.visibleAlerts.getValue()).isEmpty(); i++) settle(50);
        assertEquals(1, ((java.util.List) app.distress.SosManager.visibleAlerts.getValue()).size());
        settle(500); // its announcement: the notification, then the tone and the vibration
        assertTrue(org.robolectric.shadows.ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    /** A signed-in sailor's session, recorded on this phone as boat B7 (the SOS is then ready); its id. */
    private String sessionSail() throws Exception {
        String base = prefs.getString("serverUrl", "");
        app.race2.AuthResult r = (app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("sailor@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        app.race2.Session ses = new RaceApiClient(base).startSession("Evening", "race", "club", null, null, null, "B7", "dev7", null);
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.GROUP, base, System.currentTimeMillis(),
                ses.id, "dev7", "B7", ses.name, ses.joinCode, false, 0, "", false));
        for (int i = 0; i < 300 && !app.distress.SosManager.isReady(); i++) settle(50); // the sail's settings poll, on its own thread
        assertTrue(app.distress.SosManager.isReady());
        return ses.id;
    }

    /** The settings' "A line to cheer me on" (SettingsSaver 13) puts the day's inspiring line on the capture's tip card. */
    @Test
    public void inspireSwitchShowsTheDaysLineOnTheCapturesTipCard() throws Exception {
        start();
        click("Settings");
        click("set_inspire");
        click("set_back");
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        java.util.List lines = app.race2.AppMessages.messages;
        int line = ((Number) lines.get(Math.floorMod((int) (System.currentTimeMillis() / 86_400_000L), lines.size()))).intValue();
        assertEquals(ctx.getString(line), find("inspire_line").text);
    }

    /** The coach page's arm-fleet board shows each boat of the newest scored run on its card (ComposeBlock 3). */
    @Test
    public void job42_coachPagesBoardShowsTheBoatsOfTheNewestRun() throws Exception {
        RaceApiClient.uploadCsvGzipped(new RaceApiClient(prefs.getString("serverUrl", "")), "lat,lon,t_ms\n55.7,21.1,1000\n".getBytes(),
                "auto", false, "log-42", true, "run-42", null, 0);
        start();
        click("Settings");
        click("set_coach");
        for (int i = 0; i < 50 && z1.Composition.of(controller.get()).root().find("boat_row") == null; i++) settle(100);
        z1.Node row = find("boat_row"); // reported, with no score yet
        assertNotNull(row.find("\u2713"));
        assertNotNull(row.find(ctx.getString(coach.tack.app.R.string.coach_tag_reported)));
    }

    @Test
    public void job36_coachPagesHowItWorksIsOpenUntilClosedOnce() throws Exception {
        start();
        click("Settings");
        click("set_coach");
        assertEquals("How it works ▾", find("coach_howto").text);
        assertNotNull(find("Start a session, share the code, watch the fleet."));
        click("coach_howto"); // PreferenceActions 14
        assertTrue(prefs.getBoolean("coach_howto_done", false));
        assertNull(z1.Composition.of(controller.get()).root().find("Start a session, share the code, watch the fleet."));
    }

    @Test
    public void job96_savedSailsAreListedWithTheirCardsOnTheRecordingsPage() throws Exception {
        java.util.List fixes = java.util.Arrays.asList(new app.race2.LocalFix(55.7, 21.1, 1_700_000_000_000L),
                new app.race2.LocalFix(55.701, 21.102, 1_700_000_600_000L));
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-96", "Evening run", 1_700_000_000_000L, null, fixes,
                new java.util.ArrayList(), false, 0, "ses-96", "boat-96", "", "", true, 2, 0, 0, 0, null, "", false, false, false, false));
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-97", "Short", 1_700_000_900_000L, null, new java.util.ArrayList(),
                new java.util.ArrayList(), false, 0, "", "boat-96", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        assertNotNull(find("rec_card_sail-96"));
        assertEquals("Evening run", find("rec_title_sail-96").text); // the sail card (push.ScreenLambda 8) with its sync chip
        assertNotNull(find("sync_chip"));
        assertNotNull(find("NOVEMBER 2023")); // its month's header (ComposableLambda 5)
        assertNotNull(find("rec_empty_sail-97")); // the empty sail after the months (CaptureStepLambda 1)
    }

    @Test
    public void job96_resendSendsTheSailsTrackToItsSession() throws Exception {
        String base = prefs.getString("serverUrl", "");
        app.race2.AuthResult coach = (app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = coach.token;
        app.race2.Session session = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        RaceApiClient phone = new RaceApiClient(base);
        phone.joinSession(session.joinCode, null);
        app.race2.SessionTokenStore.tokensByKey.put(session.id, phone.joinToken); // the join token this phone holds
        java.util.List fixes = java.util.Arrays.asList(new app.race2.LocalFix(55.7, 21.1, 1_700_000_000_000L),
                new app.race2.LocalFix(55.701, 21.102, 1_700_000_600_000L));
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-95", "Evening run", 1_700_000_000_000L, null, fixes,
                new java.util.ArrayList(), false, 0, session.id, "boat-95", "", "", true, 2, 0, 0, 0, null, "", false, false, false, false));
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("btn_resend_sail-95");
        settle(500);
        org.json.JSONObject track = new RaceApiClient(base).requestPath("GET", "/v1/sessions/" + session.id + "/boats/boat-95/track", null);
        assertEquals(2, track.getJSONArray("fixes").length());
        assertTrue(find("btn_resend_sail-95").enabled);
    }

    @Test
    public void job15_accountDeletedFromTheAccountPageAfterItsPreview() throws Exception {
        app.race2.AuthManager.INSTANCE.restoreSession(prefs); // signed out, whoever an earlier test class signed in
        app.race2.SailRecorder.stopRecording(); // a sail an earlier test class left recording: no deletion while one records
        start();
        click("home_account");
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll("Email")) if (n.onValueChange != null) n.type("del@example.org");
        for (z1.Node n : z1.Composition.of(controller.get()).root().findAll("Password")) if (n.onValueChange != null) n.type("pw-15");
        settle(100);
        click("Sign in");
        settle(1500);
        assertTrue(new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("users").has("del@example.org"));
        click("account_delete");
        settle(1000);
        find("delete_word").type("delete ");
        settle(100);
        click("delete_confirm");
        for (int i = 0; i < 50 && new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("users").has("del@example.org"); i++) settle(200);
        assertFalse(z1.Composition.of(controller.get()).root().dump(), new org.json.JSONObject(NidaServer.stateJson()).getJSONObject("users").has("del@example.org"));
    }

    @Test
    public void job93_sailAttachedToASessionByCodeFromItsDetailPage() throws Exception {
        String base = prefs.getString("serverUrl", null);
        JSONObject ses = post(base + "/v1/session/start", new JSONObject().put("name", "Evening race"), null);
        String boat = app.capture2.BoatIds.getBoatIdForHash(ctx, "Aurora");
        post(base + "/v1/telemetry/ingest", new JSONObject().put("session_id", ses.getString("session_id")).put("boat_id", boat)
                .put("fixes", new org.json.JSONArray().put(new JSONObject().put("t_ms", 1000).put("lat", 54.9).put("lon", 23.9))
                        .put(new JSONObject().put("t_ms", 2000).put("lat", 54.9001).put("lon", 23.9))), ses.getString("join_token"));
        // A sail recorded with the session's code pending (offline at its start).
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-93", "Solo", 1000L, "auto",
                java.util.Arrays.asList(new app.race2.LocalFix(54.9, 23.9, 1000L)), new java.util.ArrayList(), false, 0.0, "", "Aurora",
                "", ses.getString("join_code"), false, 0, 0, 0, 0, null, "", false, false, false, false));
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("rec_card_sail-93");
        assertEquals("Solo", find("model_sail-93").text); // the page's head: the sail's row (ModelRow)
        find("rec_code").type(ses.getString("join_code").toLowerCase());
        settle(100);
        click("rec_code_send");
        for (int i = 0; i < 60 && z1.Composition.of(controller.get()).root().find("Evening race updated, 2 points") == null; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the page's waits between polls
            settle(100);
        }
        assertNotNull(find("Evening race updated, 2 points"));
        LocalSession saved = (LocalSession) ArmCoachScreen.loadSessions(ctx).get(0);
        assertEquals(ses.getString("session_id"), saved.sessionId);
        assertEquals(2, saved.correctedFixes.size());
    }

    @Test
    public void aSavedSailsDetailPageLoadsItsGhostToCompare() throws Exception {
        for (String[] sail : new String[][] {{"sail-g1", "1000", "0.01"}, {"sail-g2", "90000000", "0.001"}}) { // the ghost went farther
            long t = Long.parseLong(sail[1]);
            ArmCoachScreen.saveSession(ctx, new LocalSession(sail[0], sail[0], t, "auto", java.util.Arrays.asList(new app.race2.LocalFix(54.9, 23.9, t),
                    new app.race2.LocalFix(54.9 + Double.parseDouble(sail[2]), 23.9, t + 60000L)), new java.util.ArrayList(), false, 0.0, "", "Aurora",
                    "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        }
        start();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("rec_card_sail-g2");
        click("ghost_compare");
        assertEquals("1.11 km", find("ghost_previous_km").text); // the ghost's parts, loaded by their ids
    }

    @Test
    public void job70_remoteFilmingConsentGivenAndWithdrawnInTheSettings() throws Exception {
        start();
        click("top_settings");
        click("Remote filming");
        click("Allow");
        SharedPreferences consent = app.race2.PrefsStore.consentPrefs(ctx);
        assertTrue(consent.getBoolean("video_consent", false));
        click("Remote filming");
        assertFalse(consent.getBoolean("video_consent", true));
    }

    @Test
    public void job70_todaysPhotosDeletedOnTheCameraPage() throws Exception {
        long now = System.currentTimeMillis();
        app.capture2.VisionHelper.saveFrames(ctx, "rec-70", java.util.Arrays.asList(
                new app.capture2.VisionFrame(now, "a.jpg", "interval", null, null, null, null, null, true, false),
                new app.capture2.VisionFrame(now + 1000, "b.jpg", "event", null, null, null, null, null, false, false)));
        start();
        click("top_settings");
        click("set_camera");
        click("vf_del_day_" + app.race2.RecordingUploader.formatIsoDate(now));
        assertNotNull(find("Delete today's photos?"));
        assertNotNull(find("vf_del_keep"));
        find("Delete today's photos?").find(ctx.getString(coach.tack.app.R.string.scr_vf_delete)).click(); // the dialog's Delete
        settle(300);
        assertTrue(app.capture2.VisionHelper.loadFrames(ctx, "rec-70").isEmpty());
        assertNull(z1.Composition.of(controller.get()).root().find("Delete today's photos?"));
    }

    private static JSONObject post(String url, JSONObject body, String joinToken) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (joinToken != null) c.setRequestProperty("X-Join-Token", joinToken);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8"));
    }
}
