package app;

import static app.ScreenDriver.settle;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.io.File;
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

import server.NidaServer;

/** Kept sends that go again and the recordings' parts, from where a user starts them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PendingXJobsTest {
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
        app.survey2.FilmUtils.relayTag = null;
        app.race2.RaceApiClient.bearerToken = "";
    }

    /**
     * The capture's photo that the server refuses goes as the boat's raw data too (NoteUploadCoroutine 1), which
     * is refused as well and kept (PayloadSender.storePending); once a photo goes again, the kept one is sent.
     */
    @Test
    public void job70_aRefusedPhotoIsKeptAndSentOnceTheServerAnswers() throws Exception {
        app.race2.AuthResult r = (app.race2.AuthResult) new app.mesh.MapSyncCoroutine(base, new z1.y0_2<>("sailor@example.org"),
                new z1.y0_2<>("pw-1"), null, 8).invokeSuspend(kotlin.Unit.INSTANCE);
        app.race2.RaceApiClient.bearerToken = r.token;
        String sid = new app.race2.RaceApiClient(base).postJson("/v1/session/start", new org.json.JSONObject().put("name", "raw").put("kind", "training")).getString("session_id");
        TestState.joined(ctx, sid);
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putString("boatId", "LTU-5").putBoolean("vision_enabled", true)
                .putString("vision_source", "phone").commit();
        Shadows.shadowOf(ctx).grantPermissions("android.permission.CAMERA");
        app.race2.RaceApiClient.bearerToken = ""; // signed out: the server refuses the photo
        org.robolectric.android.controller.ServiceController<lt.velroren.app.capture.CaptureService> c = Robolectric.buildService(
                lt.velroren.app.capture.CaptureService.class, new Intent(ctx, lt.velroren.app.capture.CaptureService.class)).create().startCommand(0, 1);
        File dir = new File(ctx.getFilesDir(), "vision_pending");
        for (int i = 0; i < 200 && (dir.list() == null || dir.list().length == 0); i++) settle(50);
        String[] kept = dir.list((d, n) -> n.endsWith(".json"));
        assertTrue("nothing kept", kept != null && kept.length > 0);
        String at = kept[0].replace(".json", "");
        app.race2.RaceApiClient.bearerToken = r.token; // signed in again: the next photo goes
        app.ui2.StaticActions.takeShot.b();
        for (int i = 0; i < 200 && new File(dir, kept[0]).exists(); i++) settle(50);
        c.destroy();
        String sent = new String(Files.readAllBytes(serverDir.resolve("telemetry/" + sid + "/LTU-5.data.jsonl")));
        assertTrue(sent, sent.contains("\"t_ms\":" + at) && sent.contains("\"source\":\"phone\""));
        assertTrue(!new File(dir, kept[0]).exists());
        // its data is base64 text of the kept bytes, which unpack again
        String data = new org.json.JSONObject(sent.trim().split("\n")[0]).getString("data");
        assertTrue(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(data))).readAllBytes().length > 0);
    }

    /**
     * A saved sail whose raw GNSS file is not on the server yet shows that part (its report, ContextActionCoroutine 0)
     * on the recordings page; its resend sends the part to its session (q0_2 11), which is gone, and says so.
     */
    @Test
    public void job96_aSailsUnsentPartShowsAndItsResendRuns() throws Exception {
        long start = 1_700_000_000_000L;
        java.util.List fixes = java.util.Arrays.asList(new app.race2.LocalFix(55.7, 21.1, start));
        app.race2.ArmCoachScreen.saveSession(ctx, new app.race2.LocalSession("rec-" + start, "Morning run", start, null, fixes,
                new java.util.ArrayList(), false, 0, "gone-95", "boat-95", "", "", true, 1, 0, 0, 0, null, "", false, false, false, false));
        File log = app.race2.UploadStatusKt.getGnssLogDir(ctx);
        log.mkdirs();
        Files.write(new File(log, "gnss-rec-" + start + "-000000001.csv").toPath(), "t,raw\n1,2\n".getBytes());
        controller.newIntent(new Intent(Intent.ACTION_MAIN).putExtra("nida.openRecording", true));
        for (int i = 0; i < 100 && z1.Composition.of(controller.get()).root().find("rec_part_rec-" + start) == null; i++) settle(50);
        z1.Node part = ScreenDriver.find(controller.get(), "rec_part_rec-" + start);
        part.find("btn_resend_rec-" + start).click();
        settle(500);
        String dump = z1.Composition.of(controller.get()).root().dump();
        assertTrue(dump, dump.contains("Error: Morning run: Morning run: HTTP 4")); // the part's name, then its sail's
    }
}
