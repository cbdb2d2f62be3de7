package app.capture2;

import app.TestState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import app.ScreenDriver;
import app.mesh.BundleMeta;
import app.mesh.MapSyncCoroutine;
import app.mesh.Outbox;
import app.race2.AuthResult;
import app.race2.RaceApiClient;
import app.race2.SailRecorder;
import app.survey2.FilmUtils;
import app.ui2.StaticActions;
import lt.velroren.app.capture.CaptureService;

/** The capture's coach photos (vision) and where they show, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PhotosJobsTest {
    Application app;
    String url;
    Object before;

    @Before
    public void startServer() throws Exception {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        url = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", url).commit();
        before = SessionStateKt.sessionState.getValue();
    }

    @After
    public void stopServer() {
        FilmUtils.relayTag = null;
        RaceApiClient.bearerToken = "";
        SessionStateKt.sessionState.setValue(before);
        server.NidaServer.stop();
    }

    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A session started by this phone signed in (the account screen's sign-in, MapSyncCoroutine 8). */
    String signedInSession() throws Exception {
        AuthResult r = (AuthResult) new MapSyncCoroutine(url, new z1.y0_2<>("sailor@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE);
        RaceApiClient.bearerToken = r.token;
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/v1/session/start").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + r.token);
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"name\":\"photos\",\"kind\":\"training\"}".getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("session_id");
    }

    JSONArray photos(String sid) throws Exception {
        JSONArray list = new JSONObject(server.NidaServer.stateJson()).getJSONObject("sessions").getJSONObject(sid).optJSONArray("photos");
        return list == null ? new JSONArray() : list;
    }

    /**
     * The camera on in the vision settings, the capture runs for a session: the phone camera takes its
     * interval photo and the one asked for (the camera row's shot button), each posted to the session and
     * kept with the capture's frames; a photo the server refuses waits in the outbox.
     */
    @Test
    public void job70_theCapturesCameraPostsItsPhotosAndQueuesARefusedOne() throws Exception {
        Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup(); // the app open
        String sid = signedInSession();
        TestState.joined(app, sid); // the session the boat's capture belongs to
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-8").putBoolean("vision_enabled", true)
                .putString("vision_source", "phone").commit();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class)).create().startCommand(0, 1);
        for (int i = 0; i < 100 && ((CaptureUiState) SessionStateKt.sessionState.getValue()).vision.sent == 0; i++) settle(50);
        JSONObject first = photos(sid).getJSONObject(0);
        assertEquals("phone", first.getString("cam"));
        assertFalse(first.getBoolean("relay"));
        assertTrue(first.getInt("bytes") > 0);
        String rec = c.get().captureId;
        assertTrue(((VisionFrame) VisionHelper.loadFrames(app, rec).get(0)).uploaded);
        assertEquals(1, ((CaptureUiState) SessionStateKt.sessionState.getValue()).vision.sent);
        StaticActions.takeShot.b(); // the camera row's shot button
        for (int i = 0; i < 100 && photos(sid).length() < 2; i++) settle(50);
        assertEquals(2, photos(sid).length());
        assertEquals("manual", ((VisionFrame) VisionHelper.loadFrames(app, rec).get(1)).trig);
        RaceApiClient.bearerToken = ""; // signed out: the server refuses the next one
        Thread.sleep(5);
        StaticActions.takeShot.b();
        for (int i = 0; i < 100 && (VisionHelper.loadFrames(app, c.get().captureId).size() < 3
                || !((VisionFrame) VisionHelper.loadFrames(app, c.get().captureId).get(2)).queued); i++) settle(50);
        BundleMeta queued = (BundleMeta) Outbox.load(app).get(0);
        assertTrue(queued.path, queued.path.startsWith("/v1/vision/geom?session=" + sid + "&boat=LTU-8&cam=phone&t="));
        assertTrue(((VisionFrame) VisionHelper.loadFrames(app, rec).get(2)).queued);
        c.destroy();
    }

    /**
     * From the start: the coach's session "Evening", joined as a boat, records a group sail; the coach asks for
     * photos in the session's settings, the sail's settings poll brings the ask to the sailor (notification 4301 and
     * the main screen's prompt), and Allow records the grant for the session and closes the prompt.
     */
    @Test
    public void job70_aCoachsPhotoRequestAsksTheSailorAndAllowRecordsTheGrant() throws Exception {
        android.app.Activity a = groupSailJoinedAsABoat();
        String sid = SailRecorder.session.sessionId;
        coachAsksForPhotos(sid);
        for (int i = 0; i < 200 && z1.Composition.of(a).root().find("camera_consent") == null; i++) settle(50);
        android.app.Notification ask = Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(4301);
        assertEquals(app.getString(coach.tack.app.R.string.cam_n_ask_coach_title), ask.extras.getString("android.title"));
        ScreenDriver.find(a, app.getString(coach.tack.app.R.string.cam_n_ask_coach_title));
        ScreenDriver.find(a, "camera_consent_allow").click();
        settle(300);
        android.content.SharedPreferences p = app.getSharedPreferences("nida", Context.MODE_PRIVATE);
        assertEquals("allow", p.getString("cam_ans", null));
        assertEquals(sid, p.getString("cam_ans_sid", null));
        assertEquals(null, z1.Composition.of(a).root().find("camera_consent"));
        SailRecorder.stopRecording();
    }

    /**
     * In a group sail from the start: the README's signed-in coach's session joined as Aurora, the coach's photo
     * request allowed, the paused camera row resumed and the camera allowed; the sail's camera posts its photo to the
     * session as the boat Aurora, the row counts it sent, and "Take a photo now" adds one.
     */
    @Test
    public void job70_aCoachsPhotoRequestAllowedInAGroupSailSendsTheSailsPhotos() throws Exception {
        android.app.Activity a = Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup().get();
        String sid = sailPhotosAllowed(a);
        assertEquals("Aurora", photos(sid).getJSONObject(0).getString("boat"));
        for (int i = 0; i < 100 && !ScreenDriver.find(a, "camera_indicator").children.get(0).text.endsWith("1 sent"); i++) settle(50);
        assertTrue(ScreenDriver.find(a, "camera_indicator").children.get(0).text.endsWith("1 sent"));
        ScreenDriver.find(a, "btn_camera_shot").click();
        for (int i = 0; i < 100 && photos(sid).length() < 2; i++) settle(50);
        assertEquals(2, photos(sid).length());
        SailRecorder.stopRecording();
    }

    /** In a group sail: Stop photos ends the sail's camera, so "Take a photo now" takes none and the camera type goes. */
    @Test
    public void job70_stopPhotosEndsTheSailsCamera() throws Exception {
        android.app.Activity a = Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup().get();
        String sid = sailPhotosAllowed(a);
        ScreenDriver.find(a, "camera_stop").click();
        settle(1500);
        ScreenDriver.find(a, "btn_camera_shot").click();
        settle(3000);
        assertEquals(1, photos(sid).length());
        assertFalse(app.getSharedPreferences("nida", Context.MODE_PRIVATE).getBoolean("cam_fgs_want", false));
        SailRecorder.stopRecording();
    }

    /**
     * The coach's photo request allowed in the signed-in coach's group sail (ScreenDriver.joinAsCoachsBoat), its camera
     * row resumed and the camera allowed, Android running the sail's service as the app starts it (it takes the camera
     * type once the camera is wanted); the session's id once its first photo came.
     */
    private String sailPhotosAllowed(android.app.Activity a) throws Exception {
        String sid = ScreenDriver.joinAsCoachsBoat(a);
        coachAsksForPhotos(sid);
        ScreenDriver.waitFor(a, "camera_consent_allow").click();
        ScreenDriver.waitFor(a, "btn_camera_pause").click(); // Resume camera
        ScreenDriver.waitFor(a, "Allow camera").click();
        ScreenDriver.allowPermissions(a);
        for (int i = 0; i < 200 && photos(sid).length() == 0; i++) {
            for (Intent s; (s = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
                if (lt.velroren.app.RecordingService.class.getName().equals(s.getComponent().getClassName())) {
                    Robolectric.buildService(lt.velroren.app.RecordingService.class, s).create().startCommand(0, 1);
                }
            }
            settle(50);
        }
        assertEquals(1, photos(sid).length());
        return sid;
    }

    /** The coach asks the session's boats for photos, as a coach console changes the session's settings. */
    private void coachAsksForPhotos(String sid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/v1/sessions/" + sid + "/settings").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("X-Join-Token", new JSONObject(new String(new URL(url + "/v1/join/" + SailRecorder.session.code).openStream()
                .readAllBytes(), StandardCharsets.UTF_8)).getString("join_token"));
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"photos\":true}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** Online, the phone creates a coach session in Settings and joins it as a boat: its group sail records. */
    private android.app.Activity groupSailJoinedAsABoat() throws Exception {
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps); // online: the session is on the server
        android.app.Activity a = Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup().get();
        for (String step : new String[] {app.getString(coach.tack.app.R.string.app_settings), "set_coach"}) {
            settle(300);
            ScreenDriver.find(a, step).click();
        }
        settle(300);
        ScreenDriver.find(a, "field_new_name").type("Evening");
        ScreenDriver.find(a, "btn_create_session").click();
        ScreenDriver.waitFor(a, "Join as a boat").click();
        for (int i = 0; i < 300 && (SailRecorder.session == null || SailRecorder.session.sessionId.isEmpty()); i++) settle(50);
        return a;
    }

    /** During a group sail the home's camera row pauses the camera (PreferenceActions 8): vision goes off. */
    @Test
    public void job70_theSailsCameraRowPausesTheCamera() throws Exception {
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("vision_enabled", true).commit();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        android.app.Activity a = groupSailJoinedAsABoat();
        a.onBackPressed();
        ScreenDriver.waitFor(a, "btn_camera_pause").click();
        settle(300);
        assertFalse(app.getSharedPreferences("nida", Context.MODE_PRIVATE).getBoolean("vision_enabled", true));
        SailRecorder.stopRecording();
    }

    /**
     * The USB camera chosen in the vision settings: the phone asks for its USB permission; once granted, the
     * camera opens and the frame it sends is the photo posted to the session.
     */
    @Test
    public void job70_theUsbCamerasFrameIsPostedOnceItsPermissionIsGranted() throws Exception {
        String sid = signedInSession();
        TestState.joined(app, sid);
        app.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-8").putBoolean("vision_enabled", true)
                .putString("vision_source", "usb").commit();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA");
        android.hardware.usb.UsbDevice cam = new android.hardware.usb.UsbDevice.Builder("/dev/bus/usb/001/071", 0x1234, 0x5678, 239, 2, 1,
                "Cam", "UVC", "1", new android.hardware.usb.UsbConfiguration[0], "/dev/bus/usb/001/071", false, false, false, false, false)
                .build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return "71"; }
                });
        android.hardware.usb.UsbManager usb = app.getSystemService(android.hardware.usb.UsbManager.class);
        Shadows.shadowOf(usb).addOrUpdateUsbDevice(cam, false);
        ServiceController<CaptureService> c = Robolectric.buildService(CaptureService.class,
                new Intent(app, CaptureService.class)).create().startCommand(0, 1);
        settle(1500);
        Shadows.shadowOf(usb).addOrUpdateUsbDevice(cam, true); // the person allows it: the system answers the request
        app.sendBroadcast(new Intent("lt.velroren.app.VISION_USB_PERMISSION").setPackage(app.getPackageName())
                .putExtra(android.hardware.usb.UsbManager.EXTRA_DEVICE, cam).putExtra(android.hardware.usb.UsbManager.EXTRA_PERMISSION_GRANTED, true));
        settle(300);
        ((com.serenegiant.usb.IFrameCallback) com.herohan.uvcapp.CameraHelper.last.frameCallback)
                .onFrame(java.nio.ByteBuffer.wrap(new byte[640 * 480 * 3 / 2])); // a frame as the camera sends it
        for (int i = 0; i < 100 && photos(sid).length() == 0; i++) settle(50);
        JSONObject first = photos(sid).getJSONObject(0);
        assertEquals("usb", first.getString("cam"));
        assertTrue(first.getInt("bytes") > 0);
        c.destroy();
    }

    /**
     * A photo the capture kept (SaveRecordingCoroutine, as the photo loop keeps each) shows on the Camera
     * check page under its day with its picture; opened, the frame dialog shows it whole with where it was
     * taken; Close closes it and, opened again, Delete removes it.
     */
    @Test
    public void job71_theCameraPageShowsAKeptPhotoOpensAndDeletesIt() throws Exception {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, jpeg);
        long t = System.currentTimeMillis();
        String name = t + ".jpg";
        new SaveRecordingCoroutine(new PayloadSender(app), name, jpeg.toByteArray(), new VisionIdentity(null, "LTU-8", "dev-8", "cap-71"), t,
                "interval", new VisionTelemetry(54.9, 23.9, 3.0, 90.0, 5.0, 91.0), 3.0, 5.0, null).s(kotlin.Unit.INSTANCE);
        android.app.Activity a = Robolectric.buildActivity(lt.velroren.app.MainActivity.class).setup().get();
        for (String tap : new String[] {"btn_rename_cancel", "tools_advanced", "Camera check"}) {
            ScreenDriver.settle(300);
            ScreenDriver.find(a, tap).click();
        }
        ScreenDriver.settle(500);
        ScreenDriver.find(a, "vf_thumb_" + name); // its picture, from the cache once decoded
        ScreenDriver.find(a, "vf_open_" + name).click();
        ScreenDriver.settle(500);
        ScreenDriver.find(a, "frame_dialog");
        ScreenDriver.find(a, "54.90000, 23.90000");
        assertEquals(null, z1.Composition.of(a).root().find(app.getString(coach.tack.app.R.string.scr_vf_gone)));
        ScreenDriver.find(a, app.getString(coach.tack.app.R.string.app_close)).click(); // the dialog's Close keeps it
        ScreenDriver.settle(300);
        assertEquals(null, z1.Composition.of(a).root().find("frame_dialog"));
        ScreenDriver.find(a, "vf_open_" + name).click();
        ScreenDriver.settle(500);
        ScreenDriver.find(a, "btn_delete_frame").click();
        ScreenDriver.settle(300);
        assertTrue(VisionHelper.loadFrames(app, "cap-71").isEmpty());
        assertEquals(null, z1.Composition.of(a).root().find("vf_open_" + name));
    }
}
