package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Sections and tasks of app.push that nothing built, from where a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class PushXJobsTest {
    private Application ctx;
    private Activity activity;

    @Before
    public void up() throws Exception {
        TestState.reset();
        app.race2.PrefsStore.activeMode = null; // no capture run records on this phone (an earlier class may leave one set)
        ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putString("serverUrl", "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"))).commit();
    }

    @After
    public void down() {
        z1.Composition.disposeAll();
        app.race2.SailRecorder.stopRecording();
        server.NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        android.net.ConnectivityManager cm = ctx.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps); // online
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup().get();
        settle(300);
    }

    private void click(String textOrTag) throws Exception {
        ScreenDriver.find(activity, textOrTag).click();
        settle(300);
    }

    /** Types into the field with this label or tag. */
    private void type(String textOrTag, String value) throws Exception {
        for (z1.Node n : z1.Composition.of(activity).root().findAll(textOrTag)) {
            if (n.onValueChange != null) { n.type(value); settle(100); return; }
        }
        ScreenDriver.find(activity, textOrTag).type(value);
        settle(100);
    }

    /**
     * Share a session (39): the coach's group sail on the home's session card asks once to share it with the club's members;
     * Share with members hands its name and share link to the share sheet.
     */
    @Test
    public void job39_coachSharesTheGroupSailWithTheClubsMembers() throws Exception {
        start();
        click("btn_rename_cancel");
        click("home_account");
        type("Email", "coach@example.org");
        type("Password", "pw-1");
        click("Sign in");
        settle(1500);
        activity.onBackPressed();
        settle(300);
        click("Settings");
        click("set_coach");
        type("field_new_name", "Evening");
        click("btn_create_session");
        settle(1000);
        click("Join as a boat");
        settle(1500);
        activity.onBackPressed();
        for (int i = 0; i < 30 && z1.Composition.of(activity).root().find("rs_members") == null; i++) settle(100);
        click("rs_members");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Evening\n") && text.contains("?share="));
        assertNull(z1.Composition.of(activity).root().find("share_members_dialog"));
    }
}
