package app.capture2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import app.TestState;
import lt.velroren.app.capture.CaptureService;

/** What the capture's camera says of a photo it could not send, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PhotoNoticeJobsTest {
    Application app;
    Object before;

    @Before
    public void startServer() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
        before = SessionStateKt.sessionState.getValue();
    }

    @After
    public void stopServer() {
        SessionStateKt.sessionState.setValue(before);
        server.NidaServer.stop();
    }

    /**
     * The camera on and the capture running with no session: the photo is kept with the capture's frames, and the
     * camera's card says it was saved with no session to send it to and counts it waiting (ActionResultLambda 2).
     */
    @Test
    public void job70_aPhotoWithNoSessionSaysItIsSavedButNotSent() throws Exception {
        Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup(); // the app open
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-8").putBoolean("vision_enabled", true)
                .putString("vision_source", "phone").commit();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class)).create().startCommand(0, 1);
        for (int i = 0; i < 100 && ((CaptureUiState) SessionStateKt.sessionState.getValue()).vision.error == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        VisionUiState vision = ((CaptureUiState) SessionStateKt.sessionState.getValue()).vision;
        c.destroy();
        assertEquals(app.getString(coach.tack.app.R.string.cap_vr_saved_no_session), vision.error);
        assertEquals(1, vision.pendingPhotos);
    }
}
