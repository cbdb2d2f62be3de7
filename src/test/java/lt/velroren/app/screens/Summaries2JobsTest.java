package lt.velroren.app.screens;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.CrewMode;
import app.race2.RaceApiClient;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The pages and settings that only their restart lambdas reached, as a person opens them from home. */
@RunWith(RobolectricTestRunner.class)
public class Summaries2JobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putString("serverUrl", base).putBoolean("onboarded", true).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        app.ui2.FlowDefaults.valueFlow.setValue(0); // a later activity's root starts its camera count at 0
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    @Test
    public void job55_buoysTileOpensTheRobotBuoyPage() throws Exception {
        start();
        click("tools_advanced");
        click("Buoys");
        find("robot_buoy_arm");
        click("robot_buoy_back");
        assertNull(root().find("robot_buoy_screen"));
    }

    @Test
    public void job52_fleetMeshIsSwitchedOffInTheSettings() throws Exception {
        start();
        click("top_settings");
        click("set_fleet_mesh");
        assertFalse(prefs.getBoolean("fleetMesh", true));
    }

    @Test
    public void job70_cameraSettingsButtonOfAGroupSailOpensTheCameraPage() throws Exception {
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "S-70", "dev-70",
                "boat-70", "Evening", "ABC123", false, 0, "", false));
        prefs.edit().putBoolean("grpActive", true).putString("grpName", "Evening").putString("grpSessionId", "S-70").commit();
        start(); // the running group sail opens its join page
        click("btn_camera_settings");
        assertNotNull(root().dump(), root().find(ctx.getString(coach.tack.app.R.string.cap_vp_use)));
    }

    /** A group sail's paused camera row (vision off) resumes the coach's photos: the vision switch goes on. */
    @Test
    public void job70_aGroupSailsPausedCameraResumes() throws Exception {
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "S-70", "dev-70",
                "boat-70", "Evening", "ABC123", false, 0, "", false));
        prefs.edit().putBoolean("grpActive", true).putString("grpName", "Evening").putString("grpSessionId", "S-70").commit();
        start();
        find(ctx.getString(coach.tack.app.R.string.ui_cam_paused));
        click("btn_camera_pause");
        assertEquals(true, prefs.getBoolean("vision_enabled", false));
    }
}
