package app.join2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import app.ScreenDriver;
import app.race2.*;
import kotlin.Unit;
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
import z1.y0_2;

import java.nio.file.Files;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The join page's cards: a pre-join's wait, a group sail's who's in, a sailor's new session, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class JoinCardsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora").commit();
        RaceApiClient.bearerToken = "";
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo()); // an earlier class's sign-in
        app.TestState.reset();
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        PreJoinSession.reset();
        SailRecorder.stopRecording();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(controller.get(), textOrTag).click(); settle(300); }

    private z1.Node waitFor(String textOrTag) throws Exception { return ScreenDriver.waitFor(controller.get(), textOrTag); }

    private Session coachSession(String name) {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token;
        Session s = new RaceApiClient(base).startSession(name, "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        return s;
    }

    @Test
    public void job07_theJoinPageShowsThePrejoinsWaitAndItsCancelEndsIt() throws Exception {
        Session ses = coachSession("Evening");
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION); // the phone's checks pass
        Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).setProviderEnabled("gps", true);
        Shadows.shadowOf(ctx.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(ctx.getPackageName(), true);
        Shadows.shadowOf(ctx.getSystemService(android.hardware.SensorManager.class))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ROTATION_VECTOR));
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode));
        click("btn_prejoin");
        waitFor("active_session"); // back home while it waits
        controller.pause().stop().destroy();
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "OTHER1")); // another invite's "Join" opens the page
        assertEquals(root().dump(), ctx.getString(coach.tack.app.R.string.join_prejoined_head, "Evening"), waitFor("prejoin_status").text);
        click("btn_prejoin_cancel");
        assertNull(PreJoinSession.state.getValue());
        assertNull(root().find("join_prejoined"));
        assertEquals(ses.joinCode, String.valueOf(find("field_join_code").value)); // its code, to join now
    }

    @Test
    public void job21_aGroupSailsFleetTabTellsWhosIn() throws Exception {
        Session ses = coachSession("Evening");
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token;
        new RaceApiClient(base).setBoatIcon(1, ses.id, "Borealis"); // a boat in the session
        RaceApiClient.bearerToken = "";
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-21",
                "Aurora", ses.name, ses.joinCode, false, 0, "", false)); // the group sail a join started
        prefs.edit().putBoolean("grpActive", true).putString("grpName", ses.name).putString("grpSessionId", ses.id).commit();
        open(new Intent(Intent.ACTION_MAIN)); // the running group sail opens its join page
        click("tab_fleet");
        waitFor("2 boats in"); // Borealis from the server and this boat
        assertNotNull(root().dump(), root().find("Borealis"));
    }

    @Test
    public void job36_aSailorStartsANewSessionFromTheJoinPage() throws Exception {
        prefs.edit().putString("onb_role", "sailor").commit(); // the welcome pages' role: no coach page in the settings
        open(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", "ABC123"));
        assertEquals(ctx.getString(coach.tack.app.R.string.join_start_new), find("join_create_toggle").children.get(0).text);
        click("join_create_toggle");
        find("btn_create_session"); // the new session's form
        assertEquals(ctx.getString(coach.tack.app.R.string.join_hide_create), find("join_create_toggle").children.get(0).text);
        click("join_create_toggle");
        assertNull(root().find("btn_create_session"));
    }

    /** The coach page's Evening, made by a signed-in coach, is joined by its "Join as a boat": the home's session card. */
    @Test
    public void job36_aSignedInCoachJoinsTheSessionItStartedAsABoat() throws Exception {
        app.TestState.online(ctx);
        open(new Intent(Intent.ACTION_MAIN));
        click("home_account");
        for (String[] f : new String[][]{{"Email", "coach@example.org"}, {"Password", "pw-1"}}) {
            for (z1.Node n : root().findAll(f[0])) if (n.onValueChange != null) n.type(f[1]);
        }
        click("Sign in");
        settle(1500);
        click("account_back");
        coachStart();
        click("Join as a boat");
        waitFor("btn_stop_join"); // its group sail records
        controller.get().onBackPressed();
        waitFor("active_session");
        assertNotNull(root().dump(), find("active_session").find("Evening"));
    }

    /** A boat of the same name already in the coach's session: its "Join as a boat" says so on the coach page. */
    @Test
    public void job36_aBoatOfTheSameNameAlreadyInRefusesTheCoachsJoin() throws Exception {
        app.TestState.online(ctx);
        open(new Intent(Intent.ACTION_MAIN));
        RaceApiClient other = new RaceApiClient(base);
        other.setBoatIcon(1, other.joinSession(coachStart(), null).id, "Aurora"); // another phone joined as Aurora
        click("Join as a boat");
        assertEquals(ctx.getString(coach.tack.app.R.string.join_dup, "Aurora", "Evening"), waitFor("join_message").text);
        assertNull(root().find("active_session"));
    }

    /** The coach page's Evening, made: its code. */
    private String coachStart() throws Exception {
        click("top_settings");
        click("set_coach");
        find("field_new_name").type("Evening");
        click("btn_create_session");
        return waitFor("created_code").text;
    }

    private z1.Node find(String textOrTag) throws Exception { return ScreenDriver.find(controller.get(), textOrTag); }
}
