package app.race2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import server.NidaServer;

import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertNull;

/** The home's fleet check (FleetStatus) and the Fleet and Buoys tiles it switches on, as a person sees them. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {
    private Application ctx;
    private String base;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putString("serverUrl", base).putString("club", "NIDA").commit();
        RaceApiClient.bearerToken = "";
        app.TestState.reset();
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31)); // a phone up for more than FleetStatus's 30 s
    }

    @After
    public void down() {
        NidaServer.stop();
    }

    @Test
    public void homeShowsTheFleetTilesWhileTheClubSails() throws Exception {
        new RaceApiClient(base).sailFromClub("NIDA", null, null, "Aurora", "dev-1", "", true); // a club boat starts the club's sail
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (z1.Composition.of(activity).root().find("Fleet on your arm") == null && System.currentTimeMillis() < end) settle(100);
        ScreenDriver.find(activity, "Buoys");
        ScreenDriver.find(activity, "Fleet on your arm").click();
        settle(300);
        ScreenDriver.find(activity, "coach_header"); // the coach's fleet view
        assertNull(z1.Composition.of(activity).root().find("Fleet on your arm"));
    }
}
