package app.ui2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import static org.junit.Assert.assertTrue;

/** Small openers that the first-commit classes now run behind, as a person reaches them from the home page. */
@RunWith(RobolectricTestRunner.class)
public class OthersJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
        click("btn_rename_cancel");
    }

    @After
    public void down() {
        controller.pause().stop().destroy();
        NidaServer.stop();
        app.buoy.PairingLinks.openCounter.k(null, 0);
        app.race2.StatusTracker.counter.k(null, 0); // the uploads page opened from home
        app.race2.SailRecorder.stopRecording();
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** Learn and play's test mode card switches testing mode on (TestMode holds it 12 hours). */
    @Test
    public void testModeCardSwitchesTestingModeOn() throws Exception {
        click("Test mode");
        SharedPreferences prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("testMode", false));
        assertEquals(Boolean.TRUE, app.race2.TestMode.testModeFlag.getValue());
    }

    /** The uploads page counts the files of the upload queue (CountIndicator). */
    @Test
    public void uploadsPageCountsTheQueue() throws Exception {
        click("home_uploads");
        assertEquals(String.valueOf(((app.race2.Snapshot2) app.race2.UploadQueue.statusFlow.getValue()).files.size()), find("count").text);
    }

    /** The robot buoy page's low-battery return home switch stores the setting LowBatteryMonitor reads. */
    @Test
    public void robotBuoyLowBatteryHomeSwitch() throws Exception {
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        settle(300);
        z1.Node row = find("robot_buoy_low_batt");
        find("Send the buoy home on low battery (phone)");
        z1.Node toggle = row.children.get(row.children.size() - 1);
        toggle.click();
        settle(300);
        assertTrue(app.race2.AlarmHelper.prefs(ctx).getBoolean("buoyLowBattHome", false));
        click(ctx.getString(coach.tack.app.R.string.set_this_phone)); // the battery it watches: this phone's (PreferenceActions 6)
        assertEquals("phone", app.race2.AlarmHelper.prefs(ctx).getString("buoyLowBattSource", null));
    }

    /** A running group sail's status lights start with the network line (NetworkStatusLambda) over the fixes sent. */
    @Test
    @SuppressWarnings("unchecked")
    public void groupSailLightsShowTheNetworkLine() throws Exception {
        app.race2.SailRecorder.startRecording(ctx, new app.race2.SailConfig(app.race2.CrewMode.GROUP,
                ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).getString("serverUrl", ""), System.currentTimeMillis(), "",
                "dev-21", "Aurora", "Harbour", "MESH42", false, 0, "", false));
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"))).setup(); // the app opened again while the sail runs
        settle(300);
        z1.Node lights = find("status_lights");
        assertTrue(lights.find("Online") != null || lights.find("Offline") != null);
    }
}
