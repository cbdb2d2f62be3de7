package app.join2;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureUiState;
import app.capture2.Record;
import app.capture2.VisionUiState;
import app.race2.PrefsStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.NidaServer;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The on-water HUD, opened by the capture screen's "Big screen" button: its values, presets and keep-screen-on. */
@RunWith(RobolectricTestRunner.class)
public class HudJobsTest {
    private Application ctx;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", 0).edit().putString("serverUrl", base).commit();
    }

    @After
    public void down() {
        NidaServer.stop();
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

    /** The capture screen while it records (a fix at 5 m/s), composed on an Activity; the Activity goes to holder[0]. */
    private static z1.Node recordingDashboard(Activity[] holder, boolean paused) {
        Record rec = new Record(1, System.currentTimeMillis(), "boat7", "dev7", 54.9, 23.9, null, null, 4f, 5f, 90f, 12f, 1f, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null);
        CaptureUiState state = new CaptureUiState(true, false, paused, System.currentTimeMillis(), rec, new java.util.HashMap(), new java.util.HashMap(), 0,
                new java.util.ArrayList(), null, new java.util.ArrayList(), null, null,
                new VisionUiState("off", 0, 0L, 0, false, false, null, null, 0, null, "both", false, false, 0, 0L), null, "", "", false, "", "boat7");
        holder[0] = Robolectric.buildActivity(Activity.class).setup().get();
        bb.a_2 no = NOTHING;
        return z1.Composition.setContent(holder[0], (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            CaptureDashboardKt.captureDashboard(state, false, no, no, no, no, no, no, no,
                new app.ui2.RaceOfficerAction(holder[0], new z1.y0_2<>(state), 7), no, no, no, no, no, no, NO_CONTENT, (z1.n_2) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }).root();
    }

    @Test
    public void job32_hudOpensFromTheCaptureScreenKeepsTheScreenOnAndSavesAPreset() throws Exception {
        ctx.getSharedPreferences("nida", 0).edit().putString("phoneKind", "coach").commit(); // a coach's phone: every instrument
        Activity[] activity = new Activity[1];
        z1.Node dash = recordingDashboard(activity, false);
        dash.find("Big screen").click();
        z1.Composition.flushAll();
        z1.Node speed = dash.find("SPEED").parent;
        assertNotNull(dash.dump(), speed.find("9.7")); // 5 m/s in knots
        assertTrue((activity[0].getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        dash.find("Edit").click();
        z1.Composition.flushAll();
        assertNotNull(dash.find("Presets"));
        dash.find("Upwind").click();
        dash.find("Done").click();
        z1.Composition.flushAll();
        assertEquals("vmg,heel,heading", PrefsStore.hudPrefs(ctx).getString("hudKeys", null));
        assertNotNull(dash.dump(), dash.find("VMG"));
        dash.find("Exit").click();
        z1.Composition.flushAll();
        assertEquals(null, dash.find("Exit"));
        assertEquals(0, activity[0].getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void hudRules_aBoatPhoneShowsNoSpeedOrHeadingAndOffersNoPresets() throws Exception {
        ctx.getSharedPreferences("nida", 0).edit().putString("phoneKind", "boat").commit();
        PrefsStore.hudPrefs(ctx).edit().putString("hudKeys", "speed,heading,heel").putString("hudLayout", "speed").commit();
        z1.Node dash = recordingDashboard(new Activity[1], false);
        dash.find("Big screen").click();
        z1.Composition.flushAll();
        assertNotNull(dash.find("Instruments are off."));
        assertEquals(null, dash.find("SPEED"));
        assertEquals(null, dash.find("HEADING"));
        assertNotNull(dash.dump(), dash.find("TIME")); // the stack layout, filled up from the defaults: time, distance, wind
        assertNotNull(dash.find("DISTANCE"));
        assertNotNull(dash.find("WIND"));
        dash.find("Edit").click();
        z1.Composition.flushAll();
        z1.Node picker = dash.find("Presets").parent;
        assertNotNull(picker.find("Wind"));
        for (String hidden : new String[]{"Cruise", "Start", "Upwind", "Speed", "Heading"}) assertEquals(hidden, null, picker.find(hidden));
    }

    /** In the big screen's picker a fourth value chip takes the place of the oldest of three (AppActionHandler 0). */
    @Test
    public void job32_hudPickerKeepsTheLastThreeValues() throws Exception {
        ctx.getSharedPreferences("nida", 0).edit().putString("phoneKind", "coach").commit();
        PrefsStore.hudPrefs(ctx).edit().putString("hudKeys", "speed,heading,heel").commit();
        z1.Node dash = recordingDashboard(new Activity[1], false);
        dash.find("Big screen").click();
        z1.Composition.flushAll();
        dash.find("Edit").click();
        z1.Composition.flushAll();
        dash.find("Presets").parent.find("Wind").click();
        dash.find("Done").click();
        assertEquals("heading,heel,wind", PrefsStore.hudPrefs(ctx).getString("hudKeys", null));
    }

    @Test
    public void hudRules_theStoredLayoutAndUnitsShapeTheValues() throws Exception {
        ctx.getSharedPreferences("nida", 0).edit().putString("phoneKind", "coach").commit();
        PrefsStore.hudPrefs(ctx).edit().putString("units", "kmh").putString("hudLayout", "speed").commit();
        z1.Node dash = recordingDashboard(new Activity[1], false);
        dash.find("Big screen").click();
        z1.Composition.flushAll();
        z1.Node speed = dash.find("SPEED").parent; // the speed layout: speed large, heading under it
        assertNotNull(dash.dump(), speed.find("18.0")); // 9.72 kn in km/h
        assertNotNull(speed.find("km/h"));
        assertNotNull(dash.find("90 °"));
        assertEquals(null, dash.find("HEEL"));
    }

    @Test
    public void hudRules_aPausedCaptureShowsPausedInsteadOfTheValues() throws Exception {
        ctx.getSharedPreferences("nida", 0).edit().putString("phoneKind", "coach").commit();
        z1.Node dash = recordingDashboard(new Activity[1], true);
        dash.find("Big screen").click();
        z1.Composition.flushAll();
        assertNotNull(dash.dump(), dash.find("PAUSED"));
        assertEquals(null, dash.find("SPEED"));
    }

    @Test
    public void hudRules_aTappedTileFillsTheHudUntilBack() throws Exception {
        ctx.getSharedPreferences("nida", 0).edit().putString("phoneKind", "coach").commit();
        z1.Node dash = recordingDashboard(new Activity[1], false);
        dash.find("Big screen").click();
        z1.Composition.flushAll();
        dash.find("HEEL").parent.click();
        z1.Composition.flushAll();
        assertNotNull(dash.dump(), dash.find("Turn the phone sideways for HEEL"));
        assertEquals(null, dash.find("SPEED"));
        dash.find("back").click();
        z1.Composition.flushAll();
        assertNotNull(dash.find("SPEED"));
        assertEquals(null, dash.find("Turn the phone sideways for HEEL"));
    }

    /** The big screen's layout chips (CallbackTask 22 over HudPreferenceAction 0) show the tapped layout and keep it. */
    @Test
    public void job32_aLayoutChipShowsThatLayoutAndKeepsIt() throws Exception {
        ctx.getSharedPreferences("nida", 0).edit().putString("phoneKind", "coach").commit();
        z1.Node dash = recordingDashboard(new Activity[1], false);
        dash.find("Big screen").click();
        z1.Composition.flushAll();
        assertNotNull(dash.find("HEEL"));
        dash.find("hud_layouts").find("Speed").click();
        z1.Composition.flushAll();
        assertEquals("speed", PrefsStore.hudPrefs(ctx).getString("hudLayout", null));
        assertNotNull(dash.dump(), dash.find("SPEED").parent.find("9.7"));
        assertEquals(null, dash.find("HEEL"));
    }
}
