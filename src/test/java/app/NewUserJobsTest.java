package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.nio.file.Files;
import lt.velroren.app.capture.CaptureService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

/** Faults a new user meets from the start, each tried where the user starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewUserJobsTest {
    Application ctx;
    SharedPreferences prefs;
    Activity home;

    @Before
    public void startServer() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true)
                .putString("serverUrl", "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"))).commit();
        app.TestState.reset();
    }

    @After
    public void stopServer() {
        server.NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    void open() throws Exception {
        home = Robolectric.buildActivity((Class<Activity>) (Class<?>) lt.velroren.app.MainActivity.class, new Intent(Intent.ACTION_MAIN))
                .setup().get();
        ScreenDriver.settle(300);
    }

    z1.Node find(String textOrTag) {
        return z1.Composition.of(home).root().find(textOrTag);
    }

    void click(String textOrTag) throws Exception {
        ScreenDriver.find(home, textOrTag).click();
        ScreenDriver.settle(200);
    }

    /** At first start the boat name dialog waits for the welcome pages; after Done it asks as before. */
    @Test
    public void boatDialogWaitsForTheWelcomePages() throws Exception {
        prefs.edit().remove("onboarded").commit();
        open();
        assertNotNull(find("onb_next"));
        assertNull(find("boat_picker"));
        click("onb_next");
        click("role_sailor");
        click("onb_next");
        click("onb_allow");
        ScreenDriver.allowPermissions(home);
        click("onb_done");
        assertNotNull(find("boat_picker"));
    }

    /** The capture dashboard's solo shortcut is named for the solo page it opens; the record button has its tag. */
    @Test
    public void dashboardShortcutIsNamedForTheSoloPage() throws Exception {
        open();
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        assertNotNull(find("btn_capture_record"));
        assertEquals("Solo sail", find("shortcut_files").text);
        click("shortcut_files");
        assertNull(find("shortcut_files"));
    }

    /** A researcher's capture runs the manager's live job (BackgroundAction 2, "rtkLive" by role); a sailor's does not. */
    @Test
    public void researchersCaptureRunsTheLiveJob() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        prefs.edit().putString("userRole", "researcher").commit();
        ServiceController<CaptureService> c =
                Robolectric.buildService(CaptureService.class, new Intent(ctx, CaptureService.class)).create().startCommand(0, 1);
        ScreenDriver.settle(300);
        assertEquals(Boolean.TRUE, c.get().uploads.backgroundAction.invoke());
        prefs.edit().putBoolean("rtkLive", false).commit();
        assertEquals(Boolean.FALSE, c.get().uploads.backgroundAction.invoke());
        c.destroy();
    }

    /** A solo sail's "Stop and save" waits for both volume keys and names itself on screen while it waits (ActionSwitchMap). */
    @Test
    public void heldStopIsNamedWhileItWaits() throws Exception {
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.SOLO, prefs.getString("serverUrl", ""),
                System.currentTimeMillis(), "", "dev-1", "boat-1", "", "", false, 0, "", false));
        open();
        click("Stop and save");
        assertEquals("Stop and save", ScreenDriver.find(home, "pending_stop").text);
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            home.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_UP));
            home.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_VOLUME_DOWN));
        }
        ScreenDriver.settle(300);
        assertNull(find("pending_stop"));
    }
}
