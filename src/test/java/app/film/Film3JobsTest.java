package app.film;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.ScreenDriver;
import app.race2.CrewMode;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import server.NidaServer;

/** The sail page's film card as a sailor uses it: the Film tile's camera and microphone asks, and the clip upload queue's line. */
@RunWith(RobolectricTestRunner.class)
public class Film3JobsTest {
    private Application ctx;
    private String base;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        base = "http://127.0.0.1:" + NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", 0).edit().putBoolean("onboarded", true).putBoolean("tips_on_launch", false).putString("serverUrl", base).commit();
        app.race2.CredentialStore.getPrefs(ctx).edit().putString("userToken", "tok-77").commit(); // signed in: the tile is live
        app.TestState.reset();
        FilmUploadQueue.queueStateAlias.setValue(new ArrayList());
        SailRecorder.startRecording(ctx, new SailConfig(CrewMode.GROUP, base, System.currentTimeMillis(), "S-77", "dev-77", "Aurora",
                "Evening", "ABC123", false, 0, "", false));
    }

    @After
    public void down() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        settle(300); // the clip's end, which the closed camera finalizes
        NidaServer.stop();
        SailRecorder.stopRecording();
        FilmSession.stop("test over");
        FilmSession.mutableState.setValue(new UiState(null, 0, 0, 0, null, 0, 0, 511));
        FilmUploadQueue.queueStateAlias.setValue(new ArrayList());
    }

    @SuppressWarnings("unchecked")
    private void open() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(ctx, "lt.velroren.app.MainActivity"));
        controller = Robolectric.buildActivity((Class<Activity>) Class.forName("lt.velroren.app.MainActivity"), intent).setup();
        settle(300);
    }

    /** Answers the activity's last permission ask as the person would. */
    private void answer(String permission, boolean granted) throws Exception {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(permission, ask.requestedPermissions[0]);
        if (granted) Shadows.shadowOf(ctx).grantPermissions(permission);
        org.robolectric.util.ReflectionHelpers.setField(controller.get(), "mHasCurrentPermissionsRequest", false); // as the system's dispatch does
        controller.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{granted ? 0 : -1});
        settle(300);
    }

    /** The Film tile shows its notice once, asks for the camera (refused: it says so), then, sound wanted, the microphone; a refused microphone still films. */
    @Test
    public void job77_theFilmTileAsksForCameraAndMicrophoneThenStartsTheClip() throws Exception {
        open();
        app.race2.PrefsStore.appPrefs(controller.get()).edit().putBoolean("filmSound", true).commit(); // the clip should have sound
        ScreenDriver.find(controller.get(), "btn_film").click();
        settle(300);
        // the film notice first, once: its body with the sound sentence; OK goes on
        ScreenDriver.find(controller.get(), ctx.getString(coach.tack.app.R.string.film_notice_body) + " "
                + ctx.getString(coach.tack.app.R.string.film_notice_sound));
        ScreenDriver.find(controller.get(), "film_notice_ok").click();
        settle(300);
        answer("android.permission.CAMERA", false);
        ScreenDriver.find(controller.get(), ctx.getString(coach.tack.app.R.string.film_camera_denied));
        Shadows.shadowOf(ctx).grantPermissions("android.permission.CAMERA"); // allowed later in the system settings
        ScreenDriver.find(controller.get(), "btn_film").click();
        settle(300);
        answer("android.permission.RECORD_AUDIO", false);
        // the clip of this sail is filmed all the same: the film screen covers the page
        ScreenDriver.waitFor(controller.get(), "film_screen");
    }

    /** A refused camera is asked for again by a tap on the card's "denied" line (CourseSetupJob 1); allowed, the clip starts. */
    @Test
    public void theDeniedLineAsksForTheCameraAgain() throws Exception {
        open();
        app.race2.PrefsStore.appPrefs(controller.get()).edit().putBoolean("filmNoticeSeen", true).commit();
        ScreenDriver.find(controller.get(), "btn_film").click();
        settle(300);
        answer("android.permission.CAMERA", false);
        ScreenDriver.find(controller.get(), "film_camera_denied").click();
        settle(300);
        answer("android.permission.CAMERA", true);
        ScreenDriver.waitFor(controller.get(), "film_screen");
    }

    /** The film card shows the clip upload queue: clips waiting for Wi-Fi, then the one being sent. */
    @Test
    public void job78_theFilmCardShowsTheClipUploadQueue() throws Exception {
        Item clip = new Item("c-78", base, "S-77", "dev-77", "content://clips/78", "clip-78.mp4", 100L, 0L, 5.0d, null, 1L, false,
                UploadPhase.WAITING, "", 0L, 0, 0L, "", "", null, false, 0L, "", "");
        FilmUploadQueue.INSTANCE.saveItem(ctx, clip);
        open();
        String line = ScreenDriver.find(controller.get(), "film_upload_status").text;
        assertTrue(line, line.startsWith(ctx.getString(coach.tack.app.R.string.last_mark_waiting)) && line.endsWith(ctx.getString(coach.tack.app.R.string.cap_rf_wifi)));
        FilmUploadQueue.INSTANCE.saveItem(ctx, Item.copy(clip, 0, UploadPhase.UPLOADING, null, 50L, 0, 0, null, null, null, 0, 0x3FA040));
        settle(300);
        assertEquals(ctx.getString(coach.tack.app.R.string.exp_uploading_pct, 50), ScreenDriver.find(controller.get(), "film_upload_status").text);
    }
}
