package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.race2.ArmCoachScreen;
import app.race2.CrewMode;
import app.race2.FleetStatus;
import app.race2.LocalFix;
import app.race2.LocalSession;
import app.race2.RaceApiClient;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import server.NidaServer;

/** Loops and actions that only now have their openers, each from where a person starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoopsXJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private Path stateDir;
    private String base;
    private Activity activity;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        stateDir = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, stateDir);
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        SailRecorder.rawIntervalSec = 60;
        app.buoy.PairingLinks.openCounter.k(null, 0); // the robot buoy page's opens: a later start would open it again
        RaceApiClient.bearerToken = "";
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(activity).root(); }

    private void click(String textOrTag) throws Exception {
        ScreenDriver.find(activity, textOrTag).click(); settle(300); }

    private z1.Node waitFor(String textOrTag) throws Exception {
        for (int i = 0; i < 100 && root().find(textOrTag) == null; i++) settle(100);
        return ScreenDriver.find(activity, textOrTag);
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(50);
    }

    private String signIn(String email) {
        return RaceApiClient.bearerToken = ((app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>(email),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
    }

    private void online() {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void savedSailWithRawPartsOffersItsPrecisePosition() throws Exception {
        long t0 = 1_800_000_000_000L;
        List<LocalFix> fixes = new ArrayList<>();
        for (int i = 0; i < 20; i++) fixes.add(new LocalFix(t0 + i * 2_000L, 54.0 + i * 0.00002, 24.0, 3.0, null, null));
        ArmCoachScreen.saveSession(ctx, new LocalSession("rec-" + t0, "Morning run", t0, null, fixes, new ArrayList(), false, 0,
                "", "Aurora", "", "", true, 20, 0, 0, 0, null, "", false, false, false, false));
        File logs = new File(ctx.getExternalFilesDir(null), "gnsslog");
        logs.mkdirs();
        Files.writeString(new File(logs, "gnss-rec-" + t0 + "-202701512.csv").toPath(), "Raw,1,2,3\n");
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openSail", "rec-" + t0));
        // The sail's raw part counts: the precise button instead of "no raw data", held while the part is not on the server.
        z1.Node precise = waitFor("btn_get_precise");
        assertEquals(ctx.getString(coach.tack.app.R.string.survey_ppk_uploading, 0), precise.text);
        assertEquals(1, app.race2.AlarmHelper.scheduledAlarms.size()); // the parts list's effect (StateCoroutine) had it
    }

    @Test
    public void runningSailSendsItsRawFixesInBatches() throws Exception {
        signIn("ro@example.org");
        app.race2.Session ses = new RaceApiClient(base).startSession("Evening race", "race", "club", null, null, null, "B7", "dev7", null);
        SailRecorder.rawIntervalSec = 0;
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.SOLO, base, 0L, ses.id, "dev7", "B7", "Evening race", ses.joinCode, false, 0, "", false));
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 3, now + i * 1_000L);
        // The flush loop's batch (FileSaver): with no live client it waits in the outbox for the session's raw upload.
        File outbox = new File(ctx.getFilesDir(), "mesh-outbox");
        waitUntil(() -> outbox.list((d, n) -> n.endsWith(".bin")) != null && outbox.list((d, n) -> n.endsWith(".bin")).length > 0);
        File bin = outbox.listFiles((d, n) -> n.endsWith(".bin"))[0];
        String meta = Files.readString(new File(outbox, bin.getName().replace(".bin", ".json")).toPath());
        assertEquals("/v1/telemetry/raw", new JSONObject(meta).getString("path"));
        JSONObject body = new JSONObject(Files.readString(bin.toPath()));
        assertEquals(3, body.getJSONArray("epochs").length());
    }

    @Test
    public void groupSailSendsItsRawFixesLive() throws Exception {
        signIn("ro@example.org");
        app.race2.Session ses = new RaceApiClient(base).startSession("Evening race", "race", "club", null, null, null, "B7", "dev7", null);
        SailRecorder.rawIntervalSec = 0;
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, 0L, ses.id, "dev7", "B7", "Evening race", ses.joinCode, false, 0, "", false));
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) SailRecorder.locationSender.report(54.0 + i * 0.0001, 24.0, 3, now + i * 1_000L);
        // The flush loop's batch goes out through the sail's live client: the boat's raw epochs, none left in the outbox.
        java.util.function.IntSupplier raw = () -> { try { return new JSONObject(NidaServer.stateJson()).getJSONObject("sessions")
                .getJSONObject(ses.id.toLowerCase()).getJSONObject("boats").getJSONObject("B7").optInt("raw_count"); } catch (Exception e) { return 0; } };
        waitUntil(() -> raw.getAsInt() == 3);
        assertEquals(3, raw.getAsInt());
        String[] spooled = new File(ctx.getFilesDir(), "mesh-outbox").list((d, n) -> n.endsWith(".bin"));
        assertEquals(0, spooled == null ? 0 : spooled.length);
    }

    @Test
    public void resumedSailSendsTheRawJournalPartItsDeathLeft() throws Exception {
        signIn("ro@example.org");
        app.race2.Session ses = new RaceApiClient(base).startSession("Evening race", "race", "club", null, null, null, "B7", "dev7", null);
        long t0 = System.currentTimeMillis() - 600_000L;
        app.race2.ActiveRunStore.INSTANCE.writeMarker(prefs, new app.race2.RunMarker("SOLO", ses.id, "Evening race", "B7", ses.joinCode,
                base, t0, "rec-" + t0, t0 + 500_000L, 120));
        File journal = new File(ctx.getFilesDir(), "raw_journal");
        journal.mkdirs(); // the part whose batch the killed sail never sent
        Files.writeString(new File(journal, "rec-" + t0 + "-3.jsonl").toPath(), "{\"t_ms\":" + (t0 + 1_000L)
                + ",\"lat\":54.0,\"lon\":24.0}\n{\"t_ms\":" + (t0 + 2_000L) + ",\"lat\":54.0001,\"lon\":24.0}\n");
        SailRecorder.rawIntervalSec = 0;
        start(new Intent(Intent.ACTION_MAIN));
        click("btn_resume_run");
        click("dlg_confirm");
        File outbox = new File(ctx.getFilesDir(), "mesh-outbox");
        waitUntil(() -> outbox.list((d, n) -> n.endsWith(".bin")) != null && outbox.list((d, n) -> n.endsWith(".bin")).length > 0
                && journal.list().length == 0);
        File bin = outbox.listFiles((d, n) -> n.endsWith(".bin"))[0];
        JSONObject body = new JSONObject(Files.readString(bin.toPath()));
        assertEquals(2, body.getJSONArray("epochs").length());
        assertEquals(t0 + 1_000L, body.getJSONArray("epochs").getJSONObject(0).getLong("t_ms"));
        assertEquals(0, journal.list().length); // the part went with the resumed sail's first batch
    }

    @Test
    public void coachArmsTheFleetTestForTheChosenMinutes() throws Exception {
        String token = signIn("coach@example.org");
        new RaceApiClient(base).startSession("Arm", "training", "code", null, null, null, null, null, null);
        start(new Intent(Intent.ACTION_MAIN));
        RaceApiClient.bearerToken = token; // the coach's sign-in, which the app's start does not keep here
        click(ctx.getString(coach.tack.app.R.string.app_settings));
        click("set_coach");
        waitFor("info_card");
        for (z1.Node n : root().findAll(ctx.getString(coach.tack.app.R.string.coach_sess_name))) if (n.onValueChange != null) n.type("Tuesday test on the bay with the whole club fleet");
        settle(100);
        click(ctx.getString(coach.tack.app.R.string.coach_min, 15));
        click(ctx.getString(coach.tack.app.R.string.coach_arm_test));
        waitUntil(() -> { try { return new JSONObject(NidaServer.stateJson()).optJSONObject("fleet") != null; } catch (Exception e) { return false; } });
        JSONObject fleet = new JSONObject(NidaServer.stateJson()).getJSONObject("fleet");
        assertTrue(fleet.getBoolean("armed"));
        assertEquals("Tuesday test on the bay with the whole c", fleet.getString("session")); // the name kept to 40 characters
        assertEquals(900, fleet.getInt("duration_s"));
    }

    @Test
    public void homeFleetTileNamesTheClubsLiveSession() throws Exception {
        prefs.edit().putString("club", "NIDA").commit();
        online();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31)); // past FleetStatus's 30 s throttle
        java.lang.reflect.Field attempt = FleetStatus.class.getDeclaredField("lastAttemptMs");
        attempt.setAccessible(true);
        attempt.setLong(null, 0L);
        new RaceApiClient(base).sailFromClub("NIDA", null, null, "Aurora", "dev-1", "", true); // a club boat starts the club's sail
        start(new Intent(Intent.ACTION_MAIN));
        waitFor("Fleet on your arm");
        app.race2.ClubLive live = FleetStatus.INSTANCE.getPrimaryFlow().getValue();
        assertNotNull(live);
        ScreenDriver.find(activity, ctx.getString(coach.tack.app.R.string.app_live_session, live.name));
    }

    @Test
    public void accountPageCountsTheSignedInDevices() throws Exception {
        app.race2.AuthManager.INSTANCE.restoreSession(prefs); // signed out, whoever an earlier test class signed in
        start(new Intent(Intent.ACTION_MAIN));
        click("home_account");
        for (z1.Node n : root().findAll("Email")) if (n.onValueChange != null) n.type("sailor@example.org");
        for (z1.Node n : root().findAll("Password")) if (n.onValueChange != null) n.type("pw-1");
        settle(100);
        click("Sign in");
        z1.Node count = waitFor("account_devices");
        waitUntil(() -> Integer.valueOf(1).equals(root().find("account_devices").value)); // this phone, once the list is read
        assertEquals(root().dump(), 1, root().find("account_devices").value);
        waitFor("Plan: free"); // the account's plan, unpaid (PushJob 8)
    }

    @Test
    public void armedRobotBuoyGoesHomeInTheChosenHours() throws Exception {
        start(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        click("robot_buoy_arm");
        click("rb_arm_yes");
        waitFor(ctx.getString(coach.tack.app.R.string.ui_cs_armed));
        long before = System.currentTimeMillis();
        click(ctx.getString(coach.tack.app.R.string.home_in_h, 5));
        long until = app.buoy.BuoyLink.prefs(ctx).getLong("remoteArmUntilMs", 0L);
        assertTrue(String.valueOf(until - before), Math.abs(until - before - 5 * 3_600_000L) < 60_000L);
    }
}
