package app.ui2;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ScreenDriver;
import coach.tack.app.R;
import lt.velroren.app.capture.CaptureService;

/** Parts that no first-commit code opened: the queued permission prompts. */
@RunWith(RobolectricTestRunner.class)
public class Others3JobsTest {
    private Application ctx;
    private SharedPreferences prefs;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
        app.TestState.reset();
        Shadows.shadowOf(ctx).denyPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.NEARBY_WIFI_DEVICES");
    }

    @After
    public void down() {
        if (CaptureService.instance != null) CaptureService.instance.stopRecording();
        PendingEvents.eventQueue.clear();
        PendingEvents.eventFlow.j(null);
        LocationPermissionRequester.permissionScope.setValue(null);
        server.NidaServer.stop();
    }

    /** The capture's start queues its notification and nearby prompts; Allow asks Android and shows the next. */
    @SuppressWarnings("unchecked")
    @Test
    public void captureStartQueuesPermissionPrompts() throws Exception {
        Activity home = Robolectric.buildActivity((Class<Activity>) (Class<?>) lt.velroren.app.MainActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        settle(300);
        ScreenDriver.find(home, "tools_advanced").click();
        ScreenDriver.find(home, "Capture").click();
        ScreenDriver.find(home, "onboarding_done").click();
        settle(300);
        List<z1.Node> starts = z1.Composition.of(home).root().findAll("Start recording");
        starts.get(starts.size() - 1).click();
        settle(300);
        z1.Node screen = z1.Composition.of(home).root();
        z1.Node prompt = screen.find(ctx.getString(R.string.app_stop_notif_title));
        assertNotNull(screen.dump(), prompt);
        while (prompt.parent != null && prompt.find(ctx.getString(R.string.rf_consent_allow)) == null) prompt = prompt.parent;
        prompt.find(ctx.getString(R.string.rf_consent_allow)).click(); // the prompt's Allow, not another card's
        settle(300);
        assertEquals("android.permission.POST_NOTIFICATIONS", Shadows.shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(prefs.getBoolean("perm_asked_android.permission.POST_NOTIFICATIONS", false));
        screen = z1.Composition.of(home).root();
        assertNotNull(screen.dump(), screen.find(ctx.getString(R.string.app_fleet_local)));
    }

    /** The capture card's "Allow location" shows the location prompt: Not now closes it, Continue asks Android and the card goes. */
    @SuppressWarnings("unchecked")
    @Test
    public void captureCardAsksForLocationThroughThePrompt() throws Exception {
        Activity home = Robolectric.buildActivity((Class<Activity>) (Class<?>) lt.velroren.app.MainActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        settle(300);
        ScreenDriver.find(home, "tools_advanced").click();
        ScreenDriver.find(home, "Capture").click();
        ScreenDriver.find(home, "onboarding_done").click();
        settle(300);
        ScreenDriver.find(home, "location_explain_not_now").click(); // the capture's own check asked on opening
        settle(300);
        assertNull(z1.Composition.of(home).root().find("location_explain_continue"));
        ScreenDriver.find(home, ctx.getString(R.string.cap_allow_location)).click();
        settle(300);
        ScreenDriver.find(home, ctx.getString(R.string.loc_ask_title));
        ScreenDriver.find(home, "location_explain_continue").click();
        settle(300);
        ScreenDriver.allowPermissions(home);
        z1.Node screen = z1.Composition.of(home).root();
        assertNull(screen.dump(), screen.find(ctx.getString(R.string.cap_allow_location)));
        assertTrue(prefs.getBoolean("loc_asked", false));
    }
}
