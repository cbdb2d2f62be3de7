package app.join2;

import app.ScreenDriver;
import static app.ScreenDriver.settle;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import app.race2.*;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import server.NidaServer;
import z1.y0_2;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** After-sail summaries and the replay from them, onboarding and the pages they open, as a person reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SummariesJobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", 0);
        prefs.edit().putString("serverUrl", base).putString("boat_id", "Aurora").putBoolean("onboarded", true).commit();
        RaceApiClient.bearerToken = "";
        AuthManager.INSTANCE.get_userState().setValue(new MemberInfo());
        app.TestState.reset();
    }

    @After
    public void down() {
        NidaServer.stop();
        RaceApiClient.bearerToken = "";
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        intent.setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node root() { return z1.Composition.of(controller.get()).root(); }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private z1.Node waitFor(String textOrTag) throws Exception { return ScreenDriver.waitFor(controller.get(), textOrTag); }

    /** Glove navigation asks to confirm a stop: both volume keys at once. */
    private void confirmWithVolumeKeys() throws Exception {
        Activity activity = controller.get();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        settle(300);
    }

    /** The node whose text starts so (the summary's line ends with the sail's time). */
    private static z1.Node textStarting(z1.Node n, String prefix) {
        if (n.text != null && n.text.startsWith(prefix)) return n;
        for (z1.Node c : n.children) { z1.Node t = textStarting(c, prefix); if (t != null) return t; }
        return null;
    }

    private static android.webkit.WebView webView(z1.Node n) {
        if (n.value instanceof android.webkit.WebView) return (android.webkit.WebView) n.value;
        for (z1.Node c : n.children) { android.webkit.WebView w = webView(c); if (w != null) return w; }
        return null;
    }

    /** From the home: a solo sail started past the pre-start checks, then stopped. */
    private void soloSailStopped() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        click("btn_start_recording");
        click("pf_gate_start"); // past the pre-start checks
        click("btn_stop_recording");
        confirmWithVolumeKeys();
    }

    @Test
    public void job31_soloSailStoppedOnTheSessionPageShowsItsSummary() throws Exception {
        soloSailStopped();
        waitFor("sail_summary");
        assertFalse(SailRecorder.isRecording());
        assertNotNull(find(ctx.getString(coach.tack.app.R.string.solo_saved_note)));
        assertNotNull(root().dump(), textStarting(root(), "Solo sail Aurora · 0.00 nm · "));
        click(ctx.getString(coach.tack.app.R.string.join_done));
        assertNotNull(find("home_start"));
    }

    @Test
    public void job97_soloSummarysOpenTheSailShowsTheSavedSailWithItsDebrief() throws Exception {
        soloSailStopped();
        waitFor("btn_open_sail_solo");
        click("btn_open_sail_solo");
        assertNotNull(root().dump(), textStarting(root(), "Debrief: Solo sail"));
        assertNotNull(find("rec_delete")); // the saved sail's page
    }

    @Test
    public void job97_soloSummarysHeadlineOpensItsDebrief() throws Exception {
        soloSailStopped();
        waitFor("btn_debrief_headline"); // Debrief with its Headline, DispatchLambda 17
        assertNotNull(root().dump(), textStarting(root(), "Best 10 s 0.0 kn · "));
        click("btn_debrief_headline");
        assertNotNull(root().dump(), find("track_dialog_title")); // no replay: the sail's own debrief
    }

    @Test
    public void job97_soloSummarysShareSendsTheSailAsGpx() throws Exception {
        soloSailStopped();
        waitFor("btn_share_sail_solo");
        click("btn_share_sail_solo"); // written by Exporter.export (BackgroundJob 22)
        Intent send = Shadows.shadowOf(ctx).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/gpx+xml", send.getType());
    }

    @Test
    public void job98_groupSailSummaryOpensThe3dReplay() throws Exception {
        RaceApiClient.bearerToken = ((AuthResult) new app.mesh.MapSyncCoroutine(base, new y0_2<>("coach@example.org"),
                new y0_2<>("pw-1"), null, 8).invokeSuspend(Unit.INSTANCE)).token;
        Session ses = new RaceApiClient(base).startSession("Evening", "training", "code", null, null, null, null, null, null);
        RaceApiClient.bearerToken = "";
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), ses.id, "dev-98",
                "boat-98", ses.name, ses.joinCode, false, 0, "", false)); // the sail a join started
        prefs.edit().putBoolean("grpActive", true).putString("grpName", ses.name).putString("grpSessionId", ses.id).commit();
        open(new Intent(Intent.ACTION_MAIN)); // the running group sail opens its join page
        click("btn_stop_join");
        confirmWithVolumeKeys();
        waitFor("btn_replay_3d_after");
        assertNotNull(root().dump(), textStarting(root(), "Evening boat-98 · 0.00 nm · "));
        click("btn_replay_3d_after");
        assertNotNull(root().dump(), find("replay_screen"));
        android.webkit.WebView web = webView(root());
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertEquals("https://go.regatta-app.example/3dnew/?session=" + ses.id + "&boat=BOAT-98&view=3d&play=1&app=1", url);
        android.webkit.WebResourceRequest page = new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
        android.webkit.WebResourceResponse served = Shadows.shadowOf(web).getWebViewClient().shouldInterceptRequest(web, page);
        assertEquals("text/html", served.getMimeType());
        org.junit.Assert.assertTrue(new String(served.getData().readAllBytes(), "UTF-8").contains("NidaApp.replayToken"));
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        settle(100);
        assertNull(root().find("Loading…"));
        click("replay_close");
        assertNull(root().find("replay_screen"));
    }

    /** A 3D replay whose page failed offers Retry, which loads it again; back then closes the replay. */
    @Test
    public void job98_aFailedReplayIsRetriedAndBackClosesIt() throws Exception {
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "s-98", "dev-98",
                "boat-98", "Evening", "E98", false, 0, "", false));
        open(new Intent(Intent.ACTION_MAIN));
        click("btn_stop_join");
        confirmWithVolumeKeys();
        waitFor("btn_replay_3d_after");
        click("btn_replay_3d_after");
        android.webkit.WebView web = webView(root());
        android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        client.onReceivedHttpError(web, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(Shadows.shadowOf(web).getLastLoadedUrl()); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }, new android.webkit.WebResourceResponse("text/html", "UTF-8", 502, "Bad Gateway", null, null));
        settle(300);
        click("replay_retry");
        assertNull(root().find("replay_retry"));
        assertNotNull(root().dump(), find("Loading…"));
        controller.get().onBackPressed();
        settle(300);
        assertNull(root().find("replay_screen"));
    }

    @Test
    public void job101_firstStartWelcomesAndAsksTheRoleTheParentAndTheLocation() throws Exception {
        prefs.edit().remove("onboarded").commit(); // a new phone
        open(new Intent(Intent.ACTION_MAIN));
        assertNull(root().find("home_start"));
        click("onb_next");
        click("role_parent");
        click("onb_next");
        find("parent_name").type("Ona Jones");
        click("parent_agree");
        click("btn_parent_confirm");
        assertEquals("Ona Jones", prefs.getString("parentCamOkName", null));
        click("onb_allow"); // the location permission's answer moves on
        ScreenDriver.allowPermissions(controller.get());
        click("onb_done");
        assertNotNull(find("home_start"));
        assertEquals("parent", prefs.getString("onb_role", null));
        click("Settings");
        click("About this app");
        click("btn_show_welcome"); // About shows the welcome pages again
        assertNotNull(find("onb_next"));
    }

    @Test
    public void job33_markSetOnTheSessionPageFillsItsLatLonFields() throws Exception {
        open(new Intent(Intent.ACTION_MAIN));
        click("home_start");
        field("Latitude").type("54.6872, 25.2797"); // a position pasted into the first field
        settle(100);
        click("Set");
        assertEquals("54.687200", field("Latitude").value);
        assertEquals("25.279700", field("Longitude").value);
    }

    /** The text field with this label (the label's text node shares it). */
    private z1.Node field(String label) {
        for (z1.Node n : root().findAll(label)) if (n.onValueChange != null) return n;
        return find(label);
    }
}
