package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Sections, dialogs and kinds of app.ui2 and the screens that nothing built, from where a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SectionsXJobsTest {
    private Application ctx;
    private Activity activity;

    @Before
    public void up() throws Exception {
        TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putString("serverUrl", "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"))).commit();
        app.race2.SailingHelpersKt.initialized = false;
    }

    @After
    public void down() {
        z1.Composition.disposeAll();
        app.race2.RecordingUploader.timeZoneId = "";
        server.NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
    }

    private void click(String textOrTag) throws Exception {
        ScreenDriver.find(activity, textOrTag).click();
        settle(300);
    }

    /** Settings (101): the time zone's Other opens the zone list; a zone picked is kept, set for the app's clocks and named on the chip. */
    @Test
    public void settingsTimeZonePickedFromTheList() throws Exception {
        start();
        click("Settings");
        click("set_zone_other");
        click("Europe/Paris");
        assertEquals("Europe/Paris", ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).getString("timeZone", null));
        assertEquals("Europe/Paris", app.race2.RecordingUploader.timeZoneId);
        assertEquals("Paris", ScreenDriver.find(activity, "set_zone_other").text);
        click("set_zone_phone");
        assertEquals("", app.race2.RecordingUploader.timeZoneId);
    }

    /**
     * Battery saver on at the app's start (35): the dialog asks once to turn it off; Open settings opens the saver's settings; at a
     * sail's start the pre-start gate lists it, and the sail starts anyway.
     */
    @Test
    public void batterySaverAsksOnceToTurnItOff() throws Exception {
        Shadows.shadowOf(ctx.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        start();
        z1.Node dialog = ScreenDriver.find(activity, "saver_prompt");
        assertEquals(ctx.getString(coach.tack.app.R.string.app_saver_title), dialog.text);
        click(ctx.getString(coach.tack.app.R.string.app_open_settings));
        assertNull(z1.Composition.of(activity).root().find("saver_prompt"));
        Intent opened = Shadows.shadowOf(ctx).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("android.settings.BATTERY_SAVER_SETTINGS", opened.getAction());
        assertTrue(app.race2.SailingHelpersKt.initialized);
        // still on at a sail's start: the gate of the checks to fix first (its title, its fix), and the sail anyway
        click("btn_rename_cancel");
        click("home_start");
        click("btn_start_recording");
        z1.Node gate = ScreenDriver.find(activity, "pf_gate");
        assertTrue(gate.dump(), gate.text.endsWith("to fix before the start") && gate.find(ctx.getString(coach.tack.app.R.string.pf_saver)) != null);
        assertNotNull(gate.find("pf_gate_fix"));
        click("pf_gate_start");
        assertNull(z1.Composition.of(activity).root().find("pf_gate"));
        assertTrue(app.race2.SailRecorder.isRecording());
        app.race2.SailRecorder.stopRecording();
    }
}
