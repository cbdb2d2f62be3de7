package app.race2;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.ScreenDriver;
import app.TestState;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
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

/** Kinds and sections of app.race2 and the small packages that only now have their builders, each from where a person starts it. */
@RunWith(RobolectricTestRunner.class)
public class RaceCtorsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private Path dir;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, dir);
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    @After
    public void down() {
        InviteAutoJoin.stopSync();
        PreJoinSession.state.setValue(null);
        app.ui2.SessionHolder.sessionVersionFlow.k(null, 0);
        app.ui2.SessionHolder.sessionId = "";
        RaceController.raceFlow.j(null);
        AppState.nullableState.j(null);
        RaceApiClient.bearerToken = "";
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // a sign-in of one test
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private Activity start() throws Exception {
        Activity main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN)).setup().get();
        settle(300);
        return main;
    }

    /** An armed invite that comes while a solo sail records tells the invited session that this phone is busy recording. */
    @Test
    public void anInviteDuringASoloSailReportsThePhoneBusy() throws Exception {
        prefs.edit().putString("deviceUuid", "dev-b1").commit();
        Activity main = start();
        ScreenDriver.find(main, "home_start").click();
        ScreenDriver.find(main, "btn_start_recording").click();
        ScreenDriver.find(main, "pf_gate_start").click(); // past the pre-start checks
        for (int i = 0; i < 100 && PrefsStore.currentMode() == null; i++) settle(50);
        settle(500); // the sail records (the home's own invite poll stops then)
        RaceApiClient coach = new RaceApiClient(base);
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        Session s = coach.startSession("Evening", "training", "code", null, null, null, null, null, null);
        java.net.HttpURLConnection invite = (java.net.HttpURLConnection) new java.net.URL(base + "/v1/sessions/" + s.id + "/invite").openConnection();
        invite.setRequestMethod("POST");
        invite.setDoOutput(true);
        invite.setRequestProperty("Authorization", "Bearer " + RaceApiClient.bearerToken);
        invite.getOutputStream().write(new JSONObject().put("device_id", "dev-b1").put("armed", true).toString().getBytes("UTF-8"));
        invite.getResponseCode();
        RaceApiClient.bearerToken = "";
        InviteAutoJoin.startSync(lb.d0_2.a(lb.l0_2.b), ctx, base);
        File diag = dir.resolve("diag").toFile();
        for (int i = 0; i < 200 && (diag.list() == null || diag.list().length == 0); i++) settle(50);
        String[] sent = diag.list();
        assertTrue(String.valueOf(sent), sent != null && sent.length == 1 && sent[0].contains("-busy_recording-"));
        String text = new String(Files.readAllBytes(new File(diag, sent[0]).toPath()), "UTF-8");
        assertTrue(text, text.contains("session=" + s.id) && text.contains("busy recording"));
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), // the busy toast (AppTaskCoroutine 12)
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("You are busy recording."));
    }

    /** The race officer page tells how early the horn sounds after its orders (the lead they carry). */
    @Test
    public void officerPageTellsTheHornLeadOfItsOrders() throws Exception {
        Activity main = start();
        ScreenDriver.openRaceOfficer(main);
        ScreenDriver.find(main, "Signals 2 s early"); // the horn lead its orders carry
    }

    /** Once the coach arms the fleet test, the board shows its phase with the seconds left, who listens and who reported. */
    @Test
    public void armedFleetTestShowsOnTheCoachsBoard() throws Exception {
        String token = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE)).token;
        new RaceApiClient(base).startSession("Arm", "training", "code", null, null, null, null, null, null);
        Activity main = start();
        RaceApiClient.bearerToken = token;
        ScreenDriver.find(main, ctx.getString(coach.tack.app.R.string.app_settings)).click();
        settle(300);
        ScreenDriver.find(main, "set_coach").click();
        for (int i = 0; i < 100 && z1.Composition.of(main).root().find("info_card") == null; i++) settle(50);
        for (z1.Node n : z1.Composition.of(main).root().findAll(ctx.getString(coach.tack.app.R.string.coach_sess_name))) {
            if (n.onValueChange != null) n.type("Tuesday test");
        }
        settle(100);
        ScreenDriver.find(main, ctx.getString(coach.tack.app.R.string.coach_min, 15)).click();
        String arm = ctx.getString(coach.tack.app.R.string.coach_arm_test);
        for (int i = 0; i < 200 && !ScreenDriver.find(main, arm).enabled; i++) settle(50); // once the board has loaded
        ScreenDriver.find(main, arm).click();
        String capturing = ctx.getString(coach.tack.app.R.string.scr_spt_capturing); // the test starts at once
        for (int i = 0; i < 200 && z1.Composition.of(main).root().find(capturing) == null; i++) settle(50);
        ScreenDriver.find(main, capturing);
        ScreenDriver.find(main, ctx.getString(coach.tack.app.R.string.coach_stat_reported));
        assertTrue(java.util.regex.Pattern.compile("Text \"(8\\d\\d|900) s\"").matcher(z1.Composition.of(main).root().dump()).find()); // of 15 min
    }

    /** A coach's board that the server refuses (not signed in) says so with the server's reason (CoachCard 0). */
    @Test
    public void theCoachsBoardShowsWhyTheServerRefusesIt() throws Exception {
        Activity main = start();
        ScreenDriver.find(main, ctx.getString(coach.tack.app.R.string.app_settings)).click();
        settle(300);
        ScreenDriver.find(main, "set_coach").click();
        String connecting = ctx.getString(coach.tack.app.R.string.coach_connecting);
        for (int i = 0; i < 200 && z1.Composition.of(main).root().find(connecting) == null; i++) settle(50);
        assertTrue(z1.Composition.of(main).root().dump(), z1.Composition.of(main).root().dump().contains("sign in first"));
    }

    /** A sensor box on USB gives a running solo sail its water readings (the water probe lane). */
    @Test
    public void aSoloSailTakesTheWaterBoxsReadings() throws Exception {
        String name = "/dev/bus/usb/001/065";
        android.hardware.usb.UsbDevice dev = new android.hardware.usb.UsbDevice.Builder(name, 0x2341, 0x43, 2, 0, 0, "Arduino", "Uno", "1",
                new android.hardware.usb.UsbConfiguration[0], name, false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return "65"; }
                });
        Shadows.shadowOf(ctx.getSystemService(android.hardware.usb.UsbManager.class)).addOrUpdateUsbDevice(dev, true);
        Activity main = start();
        ScreenDriver.find(main, "home_start").click();
        ScreenDriver.find(main, "btn_start_recording").click();
        ScreenDriver.find(main, "pf_gate_start").click(); // past the pre-start checks
        settle(500);
        com.hoho.android.usbserial.driver.CdcAcmSerialDriver.port(dev).feed("ph: 7.10\ndo: 8.20\nwt: 15.30\n--END--\n");
        for (int i = 0; i < 100 && ((SailSnapshot) SailRecorder.state.getValue()).water.isEmpty(); i++) settle(50);
        assertEquals(7.1, (Double) ((SailSnapshot) SailRecorder.state.getValue()).water.get("ph"), 1e-9);
        settle(100);
        assertTrue(ScreenDriver.find(main, "water_lane").find("7.1") != null); // the sail's water panel shows it
    }

    /** The water lane tells the sail where the box stands, here the bridge's own text while USB permission is awaited. */
    @Test
    public void theWaterLaneTellsTheSailItsBoxAwaitsPermission() throws Exception {
        String name = "/dev/bus/usb/001/066";
        android.hardware.usb.UsbDevice dev = new android.hardware.usb.UsbDevice.Builder(name, 0x2341, 0x43, 2, 0, 0, "Arduino", "Uno", "1",
                new android.hardware.usb.UsbConfiguration[0], name, false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return "66"; }
                });
        Shadows.shadowOf(ctx.getSystemService(android.hardware.usb.UsbManager.class)).addOrUpdateUsbDevice(dev, false);
        Activity main = start();
        ScreenDriver.find(main, "home_start").click();
        ScreenDriver.find(main, "btn_start_recording").click();
        ScreenDriver.find(main, "pf_gate_start").click();
        for (int i = 0; i < 60 && !(((SailSnapshot) SailRecorder.state.getValue()).waterStatus instanceof TextEvent); i++) settle(50);
        assertEquals(new TextEvent("awaiting usb permission"), ((SailSnapshot) SailRecorder.state.getValue()).waterStatus);
        settle(100);
        ScreenDriver.find(main, "awaiting usb permission"); // the sail's water panel tells it
    }

    /** Each of the coach's live sessions offers its live page on the web (CallbackTask 6 over a Live). */
    @Test
    public void theCoachOpensALiveSessionOnTheWeb() throws Exception {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        String token = RaceApiClient.bearerToken;
        Session s = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        Activity main = start();
        RaceApiClient.bearerToken = token;
        ScreenDriver.find(main, ctx.getString(coach.tack.app.R.string.app_settings)).click();
        settle(300);
        ScreenDriver.find(main, "set_coach").click();
        for (int i = 0; i < 200 && z1.Composition.of(main).root().find("coach_live_web_" + s.joinCode) == null; i++) settle(50);
        ScreenDriver.find(main, "coach_live_web_" + s.joinCode).click();
        assertEquals("https://links.example/v1/?session=" + s.id, Shadows.shadowOf(ctx).getNextStartedActivity().getDataString());
    }

    /** A code joined with no server session sails over the mesh alone; its Details tab shows the mesh join card, not on the server yet. */
    @Test
    public void aMeshSailsDetailsTabShowsItsMeshJoinCard() throws Exception {
        @SuppressWarnings("unchecked")
        Activity main = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "MESH42")).setup().get();
        settle(300);
        ScreenDriver.find(main, "btn_do_join").click();
        for (int i = 0; i < 100 && z1.Composition.of(main).root().find("tab_details") == null; i++) settle(50);
        ScreenDriver.find(main, "tab_details").click();
        settle(300);
        z1.Node card = ScreenDriver.find(main, "mesh_join_card");
        SailRecorder.stopRecording();
        assertTrue(card.dump(), card.find(ctx.getString(coach.tack.app.R.string.join_srv_not_yet)) != null);
    }

    /** A solo sail that follows a session's line draws its laylines from the wind of the session's station (CaptureCoroutine 1). */
    @Test
    public void followingASessionsLineTakesItsStationsWind() throws Exception {
        String token = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"), new z1.y0_2<>("pw-1"), null, 8)
                .invokeSuspend(kotlin.Unit.INSTANCE)).token;
        RaceApiClient.bearerToken = token;
        Session s = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        send("PUT", "/v1/sessions/" + s.id + "/boats/S1", "{\"role\":\"station\",\"declare\":true}", token); // its shore station
        send("POST", "/v1/stations/S1/reading", "{\"wind_mps\":5,\"wind_dir_deg\":270}", null); // and another one's
        send("POST", "/v1/stations/S2/reading", "{\"wind_mps\":5,\"wind_dir_deg\":90}", null);
        Activity main = start();
        ScreenDriver.find(main, "home_start").click();
        settle(300);
        ScreenDriver.find(main, ctx.getString(coach.tack.app.R.string.solo_coach_code)).type(s.joinCode);
        ScreenDriver.find(main, ctx.getString(coach.tack.app.R.string.solo_follow)).click();
        for (int i = 0; i < 200 && z1.Composition.of(main).root().find("laylines_station") == null; i++) settle(50);
        assertTrue(ScreenDriver.find(main, "laylines_station").dump(), ScreenDriver.find(main, "laylines_station").dump().contains("wind 270°"));
    }

    private void send(String method, String path, String json, String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(json.getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }
}
