package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.time.Duration;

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

/** Jobs whose suspend functions now run through their own continuation frames, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FramesJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;
    private java.nio.file.Path serverDir;
    private String base;

    @Before
    @SuppressWarnings("unchecked")
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        serverDir = Files.createTempDirectory("nida-server");
        base = "http://127.0.0.1:" + NidaServer.start(0, serverDir);
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        TestState.reset();
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    @After
    public void down() {
        controller.pause().stop().destroy();
        NidaServer.stop();
        app.capture2.CooldownKt.deadline.k(null, 0L);
        app.capture2.VisionHelper.stopCapture(ctx);
    }

    private z1.Node find(String textOrTag) { return ScreenDriver.find(controller.get(), textOrTag); }

    private void click(String textOrTag) throws Exception { find(textOrTag).click(); settle(300); }

    private int closesIn() {
        String dump = z1.Composition.of(controller.get()).root().dump();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("Closes in (\\d+) s").matcher(dump);
        assertTrue(dump, m.find());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void job70_aimingCountdownTicksEverySecond() throws Exception {
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Camera check");
        click("Use the camera");
        ScreenDriver.allowPermissions(controller.get()); // the camera
        click("Start aiming");
        org.robolectric.android.controller.ServiceController<?> capture = Robolectric.buildService(lt.velroren.app.capture.CaptureService.class,
                Shadows.shadowOf(ctx).getNextStartedService()).create().startCommand(0, 1); // Android runs the capture service
        find("Opening the camera…"); // no preview yet: ComposableLambdas 6
        int first = closesIn();
        Thread.sleep(2200);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the countdown's one-second delay passes
        settle(100);
        assertTrue(first + " then " + closesIn(), closesIn() <= first - 2);
        for (int i = 0; i < 50 && z1.Composition.of(controller.get()).root().find("Aim photo, not sent") == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the camera's frames come
            settle(20);
        }
        find("Aim photo, not sent"); // the camera allowed: its status is not the refusal (ActionResultLambda 2 sets active)
        find("Ready: interval and events");
        assertNull(z1.Composition.of(controller.get()).root().find("Camera permission denied"));
        find("Saved, but no session to send it to.");
        capture.destroy();
        click("Stop aiming");
        find("Start aiming");
    }

    /** The camera refused when "Use the camera" asks: aiming, the page's status says so (the photo loop's ModeUpdater). */
    @Test
    public void job70_aimingWithTheCameraRefusedSaysSo() throws Exception {
        click("btn_rename_cancel");
        click("tools_advanced");
        click("Camera check");
        click("Use the camera");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(controller.get()).getLastRequestedPermission();
        controller.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {-1}); // refused
        click("Start aiming");
        org.robolectric.android.controller.ServiceController<?> capture = Robolectric.buildService(lt.velroren.app.capture.CaptureService.class,
                Shadows.shadowOf(ctx).getNextStartedService()).create().startCommand(0, 1);
        ScreenDriver.waitFor(controller.get(), "Camera permission denied");
        capture.destroy();
    }

    /** A sail's resend that its session does not take shows the message buildResendMessage builds (SettingsContinuation). */
    @Test
    public void job96_aRefusedResendShowsTheSailAndTheServersCode() throws Exception {
        java.util.List fixes = java.util.Arrays.asList(new app.race2.LocalFix(55.7, 21.1, 1_700_000_000_000L));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("sail-94", "Evening run", 1_700_000_000_000L, null, fixes,
                new java.util.ArrayList(), false, 0, "gone-94", "boat-94", "", "", true, 1, 0, 0, 0, null, "", false, false, false, false));
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("btn_resend_sail-94");
        settle(500);
        String dump = z1.Composition.of(controller.get()).root().dump();
        assertTrue(dump, dump.contains("Error: Evening run: HTTP 4"));
    }

    /** A sail's resend that its session takes saves the sail as synced with its boat's corrected fixes (MapSyncCoroutine 19). */
    @Test
    public void job96_anAcceptedResendSavesTheSailWithTheCoachsFixes() throws Exception {
        org.json.JSONObject ses = new app.race2.RaceApiClient(base).postJson("/v1/session/start", new org.json.JSONObject().put("name", "Evening race"));
        app.race2.SessionTokenStore.tokensByKey.put(ses.getString("session_id"), ses.getString("join_token"));
        java.util.List fixes = java.util.Arrays.asList(new app.race2.LocalFix(55.7, 21.1, 1_700_000_000_000L));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("sail-95", "Evening run", 1_700_000_000_000L, "auto", fixes,
                new java.util.ArrayList(), false, 0, ses.getString("session_id"), "boat-95", "", "", false, 1, 0, 0, 0, null, "", false,
                false, false, false));
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        settle(300);
        click("btn_resend_sail-95");
        app.race2.LocalSession saved = null;
        for (int i = 0; i < 20 && (saved == null || !saved.synced); i++) {
            settle(300);
            saved = (app.race2.LocalSession) app.race2.ArmCoachScreen.loadSessions(ctx).get(0);
        }
        assertTrue(String.valueOf(saved), saved.synced && "coach".equals(saved.corrSource) && saved.correctedFixes.size() == 1);
    }
}
