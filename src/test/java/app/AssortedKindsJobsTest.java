package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import app.race2.RaceApiClient;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;

/** Kinds of called constructors that only now have their place, each from where a person reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AssortedKindsJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).putString("boat_id", "Aurora")
                .putBoolean("tips_on_launch", false).commit();
        RaceApiClient.bearerToken = "";
        TestState.reset();
    }

    @After
    public void down() {
        if (controller != null) controller.pause().stop().destroy();
        NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void open() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private static z1.Node kind(z1.Node n, String kind) {
        if (kind.equals(n.kind)) return n;
        for (z1.Node c : n.children) {
            z1.Node k = kind(c, kind);
            if (k != null) return k;
        }
        return null;
    }

    /** A boat's fix through the coach's fleet relay; its "Fleet (1)" opens "Fleet nearby" with that boat, Done closes it. */
    @Test
    public void job73_theFleetRelayListsTheBoatsNearby() throws Exception {
        open();
        click("top_settings");
        click("set_coach");
        try {
            kind(find("coach_relay"), "Switch").onValueChange.accept(Boolean.TRUE);
            settle(300);
            HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:8737/v1/telemetry/ingest").openConnection();
            post.setDoOutput(true);
            post.getOutputStream().write("{\"boat_id\":\"Kestrel\",\"position\":{\"lat\":54.9,\"lon\":23.9,\"speed_mps\":2.5}}"
                    .getBytes(StandardCharsets.UTF_8));
            post.getResponseCode();
            settle(300);
            click("Fleet (1)");
            assertNotNull(find("fleet_local_dialog").find("Fleet nearby"));
            assertNotNull(find("fleet_local_dialog").find("Kestrel"));
            find("fleet_local_dialog").find("Done").click(); // race2.ScreenContentLambda 7
            settle(300);
            assertNull(root().find("fleet_local_dialog"));
        } finally {
            kind(find("coach_relay"), "Switch").onValueChange.accept(Boolean.FALSE);
            settle(300);
        }
    }

    /** The account page's "Delete my data": its dialog's Cancel is a text button, ScreenButtonLambda 7, that closes it. */
    @Test
    public void deleteMyDataIsCancelledByItsTextButton() throws Exception {
        open();
        click("home_account");
        click("account_delete");
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.del_title)));
        z1.Node cancel = find("delete_cancel");
        assertNotNull(cancel.find(ctx.getString(coach.tack.app.R.string.del_cancel)));
        cancel.click();
        settle(300);
        assertNull(root().find(ctx.getString(coach.tack.app.R.string.del_title)));
    }

    /** A saved sail's card on the recordings page draws its track's thumbnail, MapLayerLambda 1. */
    @Test
    public void job96_aSavedSailsCardDrawsItsTrack() throws Exception {
        java.util.List fixes = new java.util.ArrayList();
        for (int i = 0; i < 60; i++) fixes.add(new app.race2.LocalFix(1_800_000_000_000L + i * 2_000L, 54.0 + i * 0.00003, 24.0, 3.0, null, null));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("sail-t", "Track run", 1_800_000_000_000L, null, fixes,
                new java.util.ArrayList(), false, 0, "", "Aurora", "", "", true, 60, 0, 0, 0, null, "", false, false, false, false));
        open();
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        assertNotNull(kind(find("rec_card_sail-t"), "Canvas"));
    }
}
