package lt.velroren.app.screens;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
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
import org.robolectric.shadows.ShadowActivity;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The settings' permission asks, whose answers the page keeps (app.ui2.StateSetterLambda 16 and 17). */
@RunWith(RobolectricTestRunner.class)
public class PermissionAnswersJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        SharedPreferences prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putString("serverUrl", base).putBoolean("onboarded", true).commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        controller.pause().stop().destroy();
        NidaServer.stop();
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private void click(String textOrTag) throws Exception { ScreenDriver.find(controller.get(), textOrTag).click(); settle(300); }

    private ShadowActivity.PermissionsRequest allow(String permission) throws Exception {
        ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(permission, ask.requestedPermissions[0]);
        Shadows.shadowOf(ctx).grantPermissions(permission);
        org.robolectric.util.ReflectionHelpers.setField(controller.get(), "mHasCurrentPermissionsRequest", false); // as the system's dispatch does
        controller.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0});
        settle(300);
        return ask;
    }

    /** The fleet mesh switched back on asks for the nearby devices; allowed, its hint goes. */
    @Test
    public void job52_theFleetMeshsAllowedNearbyDevicesClearItsHint() throws Exception {
        click("top_settings");
        String hint = ctx.getString(coach.tack.app.R.string.cap_mesh_no_perm);
        assertNotNull(root().find(hint));
        click("set_fleet_mesh"); // off
        click("set_fleet_mesh"); // on: asks
        allow("android.permission.NEARBY_WIFI_DEVICES");
        assertNull(root().dump(), root().find(hint));
    }

    /** The camera row's allowed camera is kept: turned off and on again, it asks no more. */
    @Test
    public void job70_theCameraRowsAllowedCameraIsNotAskedAgain() throws Exception {
        click("top_settings");
        click("labeled_toggle"); // on: asks for the camera
        ShadowActivity.PermissionsRequest ask = allow("android.permission.CAMERA");
        click("labeled_toggle"); // off
        click("labeled_toggle"); // on
        assertSame(ask, Shadows.shadowOf(controller.get()).getLastRequestedPermission());
    }
}
