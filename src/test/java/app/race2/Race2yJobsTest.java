package app.race2;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import app.ScreenDriver;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The app/race2 leftovers, from where a user starts them. */
@RunWith(RobolectricTestRunner.class)
public class Race2yJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true)
                .putString("serverUrl", "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server")))
                .commit();
    }

    @After
    public void down() {
        server.NidaServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    private void click(String textOrTag) throws Exception {
        ScreenDriver.find(controller.get(), textOrTag).click();
        settle(300);
    }

    /** The precise point page's Corrections first has the server cache corrections around the chosen mark (TrackingSuspendLambda). */
    @Test
    public void correctionsAskTheServerToCacheAroundTheMark() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        GeoMark mark = (GeoMark) SurveyMarks.marks.get(0);
        ctx.getSharedPreferences("nida", 0).edit().putString("surveyMark", mark.code).putString("experimentDate",
                new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date())).commit();
        server.NidaServer.lastLitpos = null;
        start();
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Precise point");
        click("btn_survey_corr");
        for (int i = 0; i < 30 && server.NidaServer.lastLitpos == null; i++) {
            settle(200);
        }
        assertEquals(mark.lat + "," + mark.lon, server.NidaServer.lastLitpos);
    }

    /** A no-op action, a Kotlin lambda as the screens' own actions are. */
    static final class Nothing extends cb.j implements bb.a_2 {
        Nothing() { super(0); }
        @Override public Object b() { return kotlin.Unit.INSTANCE; }
    }
    static final bb.a_2 NOTHING = new Nothing();
    static final bb.e_2 NO_CONTENT = new bb.e_2() {
        @Override public Object j(Object composer, Object changed) { return kotlin.Unit.INSTANCE; }
    };

    /** A recorded run's track replay plays: its position moves (ProgressAnimator) while the button shows pause. */
    @Test
    public void trackReplayPlays() throws Exception {
        StringBuilder log = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            log.append(app.capture4.ReadingSync.encodeReading(new app.capture2.Record(1, 1_700_000_000_000L + i * 1000L, "boat7", "dev7",
                    54.9 + i * 0.001, 23.9, null, null, 4f, 2.5f, 90f, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null))).append('\n');
        }
        java.io.File run = new java.io.File(new java.io.File(ctx.getFilesDir(), "runs"), "1700000000000.jsonl");
        app.capture4.RunStore.writeMeta(ctx, "1700000000000", "boat7", 1_700_000_000_000L, 1_700_000_002_000L, 3);
        Files.write(run.toPath(), log.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        app.capture4.RunMeta meta = (app.capture4.RunMeta) app.capture4.RunStore.listRuns(ctx).get(0);
        Activity screen = Robolectric.buildActivity(d.m_2.class).setup().get();
        z1.Node page = z1.Composition.setContent(screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            app.capture2.HistoryComposables.sessionDetail(meta, true, NO_CONTENT, NOTHING,
                    (z1.n_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        }).root();
        settle(300);
        z1.Composition.flushAll();
        page.find("replay_play").click();
        settle(100);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000)); // the replay's ticks
        settle(100);
        z1.Composition.flushAll();
        assertNotNull(page.dump(), page.find("replay_play").find("\u23f8"));
        assertTrue(page.dump(), ((Number) page.find("replay_position").value).floatValue() > 0f);
    }
}
