package app.ui2;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.ScreenDriver;
import app.race2.CrewMode;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app/ui2 leftovers (RouteItemContent, CycleIntervalAction, PrefsLauncher), from where a user starts them. */
@RunWith(RobolectricTestRunner.class)
public class W1JobsTest {
    private Application ctx;
    private SharedPreferences prefs;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        prefs = ctx.getSharedPreferences("nida", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        app.TestState.reset();
    }

    @After
    public void down() {
        SailRecorder.stopRecording();
        server.NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private z1.Node find(String textOrTag) {
        return ScreenDriver.find(controller.get(), textOrTag);
    }

    private void click(String textOrTag) throws Exception {
        find(textOrTag).click();
        settle(300);
    }

    /** The running group sail's tab row draws its indicator (RouteItemContent kind 1) under the picked tab. */
    @Test
    public void groupSailTabsDrawTheirIndicator() throws Exception {
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "S-w1", "dev-w1",
                "boat-w1", "Evening", "ABC123", false, 0, "", false));
        prefs.edit().putBoolean("grpActive", true).putString("grpName", "Evening").putString("grpSessionId", "S-w1").commit();
        start(); // the running group sail opens its join page
        click("tab_fleet");
        z1.Node tabs = find("join_tabs");
        assertEquals(1, tabs.value);
        assertTrue(tabs.dump(), tabs.children.stream().anyMatch(n -> "Indicator".equals(n.kind)));
    }

    /** A saved run's track replay: its speed button steps the speed through 1, 2, 5, 10, 30, 60 (CycleIntervalAction). */
    @Test
    public void trackReplaySpeedSteps() throws Exception {
        StringBuilder log = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            log.append(app.capture4.ReadingSync.encodeReading(new app.capture2.Record(1, 1_700_000_000_000L + i * 1000L, "boat7", "dev7",
                    54.9 + i * 0.001, 23.9, null, null, 4f, 2.5f, 90f, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null))).append('\n');
        }
        app.capture4.RunStore.writeMeta(ctx, "1700000000000", "boat7", 1_700_000_000_000L, 1_700_000_002_000L, 3);
        Files.write(new java.io.File(new java.io.File(ctx.getFilesDir(), "runs"), "1700000000000.jsonl").toPath(),
                log.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        start();
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        click("shortcut_replay");
        click("Tap to open");
        z1.Composition.flushAll();
        assertNotNull(find("replay_speed").find("1\u00d7"));
        click("replay_speed");
        click("replay_speed");
        z1.Composition.flushAll();
        assertNotNull(find("replay_speed").dump(), find("replay_speed").find("5\u00d7"));
    }

    /** Settings' remote filming consent: the dialog's Allow stores "video_consent" (PrefsLauncher kind 0). */
    @Test
    public void remoteFilmingAllowStoresTheConsent() throws Exception {
        start();
        click("top_settings");
        click(ctx.getString(coach.tack.app.R.string.rf_consent_title));
        click(ctx.getString(coach.tack.app.R.string.rf_consent_allow));
        assertTrue(app.race2.PrefsStore.consentPrefs(ctx).getBoolean("video_consent", false));
    }

    /** The consent dialog's Cancel (race2.ScreenContentLambda 24) closes it and stores no consent. */
    @Test
    public void remoteFilmingCancelStoresNoConsent() throws Exception {
        start();
        click("top_settings");
        click(ctx.getString(coach.tack.app.R.string.rf_consent_title));
        click(ctx.getString(coach.tack.app.R.string.rf_consent_cancel));
        assertNull(z1.Composition.of(controller.get()).root().find(ctx.getString(coach.tack.app.R.string.rf_consent_dialog_body)));
        assertFalse(app.race2.PrefsStore.consentPrefs(ctx).getBoolean("video_consent", false));
    }
}
