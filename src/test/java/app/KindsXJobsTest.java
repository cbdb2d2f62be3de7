package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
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

/** Kinds of multi-kind classes that only now have their builders, each from where a person starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class KindsXJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private Activity activity;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() {
        app.buoy.PairingLinks.openCounter.k(null, 0);
        app.buoy.PairingLinks.pairingLink.k(null, null);
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(activity, textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    /** The robot buoy page's pairing section pairs the buoy a pairing link names and shows it. */
    @Test
    public void robotBuoyPagePairsTheBuoyOfAPairingLink() throws Exception {
        start(new Intent(Intent.ACTION_MAIN).putExtra("lt.velroren.app.robotbuoy.OPEN", true));
        find("robot_buoy_pairing_content");
        find("robot_buoy_pairing_link").type("https://pair.example/buoy/pair#id=buoy9&key=k3y-secret");
        settle(200);
        click("robot_buoy_pair");
        SharedPreferences cred = app.race2.CredentialStore.getCredentialPrefs(ctx);
        assertEquals("buoy9", cred.getString("robotBuoyId", null));
        assertEquals("k3y-secret", cred.getString("robotBuoyKey", null));
        assertEquals("buoy9", z1.Composition.of(activity).root().find("robot_buoy_pairing_id").text);
        find("robot_buoy_forget");
    }
}
