package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;

/** Jobs that run through the app's own lambdas that stood in stubs/ with empty bodies, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LambdasJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private Activity activity;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    private void start() throws Exception {
        activity = Robolectric.buildActivity(lt.velroren.app.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        settle(300);
        if (z1.Composition.of(activity).root().find("btn_rename_cancel") != null) click("btn_rename_cancel");
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(activity, textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** Back on the capture screen's settings page (ModeSwitchAction 6) returns to the capture screen. */
    @Test
    public void job68_backOnTheCaptureSettingsPageReturnsToTheCapture() throws Exception {
        start();
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        click("btn_science_settings");
        find("Capture settings");
        activity.onBackPressed();
        settle(300);
        find("btn_capture_record");
        assertNull(z1.Composition.of(activity).root().find("Capture settings"));
    }

    /** The sailor's account page's back button (StateResetLambda 16) goes back to the community page. */
    @Test
    public void job101_sailorsAccountPageBackButtonReturnsToTheCommunityPage() throws Exception {
        prefs.edit().putString("onb_role", "sailor").commit(); // the welcome pages' role
        start();
        click("top_settings");
        click("flow_" + ctx.getString(coach.tack.app.R.string.scr_acct_title));
        click("account_back");
        find(ctx.getString(coach.tack.app.R.string.scr_comm_title));
        find("sailor_sub_screen");
    }
}
