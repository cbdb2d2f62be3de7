package lt.velroren.app.screens;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import app.race2.ArmCoachScreen;
import app.race2.LocalSession;
import app.race2.LocationState;
import app.race2.RaceApiClient;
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

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A saved sail's recording and a surveyed point shared as GPX files, and the home's session opened on the web, as a person does it from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
        app.race2.PreJoinSession.reset();
        LocationState.buffer = new app.race2.Kinematics();
        app.race2.StateFlags.openRecordingCount.k(null, 0);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(controller.get(), textOrTag).click(); settle(300); }

    /** The share sheet last opened: its title and the GPX file it carries (the app's export folder). */
    private String shared(String title, String file) throws Exception {
        Intent chooser = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertEquals(title, String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        assertEquals("application/gpx+xml", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        return new String(Files.readAllBytes(new File(ctx.getCacheDir(), "export/" + file).toPath()), "UTF-8");
    }

    @Test
    public void job31_aSavedSailsPageExportsItsRecording() throws Exception {
        ArmCoachScreen.saveSession(ctx, new LocalSession("sail-31", "Solo", 1000L, "auto", java.util.Arrays.asList(
                new app.race2.LocalFix(54.9, 23.9, 1000L), new app.race2.LocalFix(54.9001, 23.9, 2000L)), new java.util.ArrayList(), false,
                0.0, "", "Aurora", "", "", false, 0, 0, 0, 0, null, "", false, false, false, false));
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        click("rec_card_sail-31");
        click("rec_export");
        String gpx = shared(ctx.getString(coach.tack.app.R.string.scr_rec_export_title), "sail-31.gpx");
        assertTrue(gpx, gpx.contains("<trkpt lat=\"54.90010000\" lon=\"23.90000000\">"));
    }

    @Test
    public void job80_theAveragedPointIsExportedAsAWaypoint() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        start(new Intent(Intent.ACTION_MAIN));
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Precise point");
        click("btn_survey_start");
        for (int i = 0; i < 30; i++) {
            Location fix = new Location("gps");
            fix.setLatitude(54.9);
            fix.setLongitude(23.9);
            fix.setAccuracy(3f);
            LocationState.locationListener.onLocationChanged(fix);
        }
        settle(200);
        click("btn_survey_export");
        String gpx = shared(ctx.getString(coach.tack.app.R.string.survey_sv_export_pt_title), "regatta.example_point.gpx");
        assertTrue(gpx, gpx.contains("<wpt lat=\"54.9000000") && gpx.contains("lon=\"23.9000000"));
        assertTrue(gpx, gpx.contains("<desc>\u00b1"));
        click("Copy"); // the point and its accuracy text to the clipboard
        String copied = ((android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("54.9000000, 23.9000000  (\u00b1"));
    }

    @Test
    public void job37_theHomesSessionCardOpensItsFleetOnTheWeb() throws Exception {
        RaceApiClient.bearerToken = ((app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("coach@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE)).token;
        app.race2.Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boat_id", "Aurora").commit();
        start(new Intent(Intent.ACTION_MAIN).putExtra("nida.joinCode", ses.joinCode)); // an invite's "Join"
        click("btn_prejoin");
        click("pf_sail_anyway"); // back home: the session this phone waits for
        ScreenDriver.waitFor(controller.get(), "active_session");
        click("active_session_web");
        Intent view = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(ses.id, view.getData().getQueryParameter("session"));
    }
}
