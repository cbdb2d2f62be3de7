package app.push;

import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.ScreenDriver;
import app.race2.DeviceIdentity;
import app.race2.RaceApiClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The inbox as a person meets it: MainActivity opened by the nida.openInbox link, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobsTest {
    @After
    public void down() {
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    @Test
    @SuppressWarnings("unchecked")
    public void job05_inboxShownFromTheLinkAndATappedNoticeIsRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        SharedPreferences prefs = app.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("pushKey", "pk-1").commit();
        RaceApiClient.bearerToken = "";
        NidaServer.notice(DeviceIdentity.deviceId(app), "info", "Wind up", "Race moved to 14:00", null);
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(app, "lt.velroren.app.MainActivity"))
                .putExtra("nida.openInbox", true);
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent)
                .setup().get();
        z1.Node notice = null;
        for (int i = 0; i < 20 && notice == null; i++) {
            settle(200);
            notice = z1.Composition.of(activity).root().find("Wind up");
        }
        z1.Node root = z1.Composition.of(activity).root();
        assertNotNull("no inbox dialog:\n" + root.dump(), root.find("inbox_dialog"));
        assertNotNull("the notice is not listed:\n" + root.dump(), notice);
        notice.click(); // its card (push.ScreenLambda 0's MultiActionTask 0) acknowledges it
        for (int i = 0; i < 20 && !new org.json.JSONObject(NidaServer.stateJson()).getJSONArray("inbox").getJSONObject(0).getBoolean("read"); i++) settle(200);
        assertTrue(new org.json.JSONObject(NidaServer.stateJson()).getJSONArray("inbox").getJSONObject(0).getBoolean("read"));
    }

    /** The home's inbox bell (push.ActionLambda 0: notifications asked, the dialog opened) opens the inbox; its OK closes it. */
    @Test
    @SuppressWarnings("unchecked")
    public void job05_theBellOpensTheInbox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        // The phone's FCM token (TcMessagingService's new token) is the inbox's push key.
        Robolectric.buildService(lt.velroren.app.push.TcMessagingService.class).create().get().d("pk-1");
        settle(300);
        NidaServer.notice(DeviceIdentity.deviceId(app), "info", "Wind up", "Race moved to 14:00", null);
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(app, "lt.velroren.app.MainActivity"))).setup().get();
        ScreenDriver.waitFor(activity, "inbox_bell").click();
        z1.Node dialog = ScreenDriver.waitFor(activity, "inbox_dialog");
        assertNotNull(dialog.find("Wind up"));
        dialog.find("OK").click(); // push.ComposeLambda 0
        assertNull(z1.Composition.of(activity).root().find("inbox_dialog"));
    }

    /** A tapped message that carries an intent action offers it: Open starts it (push.ScreenLambda 6), Not now drops it. */
    @Test
    @SuppressWarnings("unchecked")
    public void job05_aMessageOffersItsLinkToOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base)
                .putString("pushKey", "pk-1").commit();
        NidaServer.notice(DeviceIdentity.deviceId(app), "info", "Results", "Today's results are up",
                java.util.Map.of("action", Intent.ACTION_VIEW, "content", "https://results.example/today"));
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"),
                new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(app, "lt.velroren.app.MainActivity"))
                        .putExtra("nida.openInbox", true)).setup().get();
        ScreenDriver.waitFor(activity, "Results").click();
        ScreenDriver.waitFor(activity, "action_offer").find("Not now").click();
        settle(200);
        assertNull(z1.Composition.of(activity).root().find("action_offer"));
        ScreenDriver.find(activity, "Results").click();
        z1.Node offer = ScreenDriver.waitFor(activity, "action_offer");
        assertNotNull(offer.find("https://results.example/today"));
        offer.find("Open").click();
        settle(300);
        Intent opened = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        org.junit.Assert.assertEquals(Intent.ACTION_VIEW, opened.getAction());
        org.junit.Assert.assertEquals("https://results.example/today", opened.getDataString());
        assertNull(z1.Composition.of(activity).root().find("action_offer"));
    }
}
