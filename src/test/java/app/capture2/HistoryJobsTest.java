package app.capture2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import app.ScreenDriver;
import java.nio.file.Files;
import lt.velroren.app.capture.CaptureService;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A recorded capture session's detail page, opened from the recordings' science runs. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
    private Application ctx;
    private ActivityController<Activity> controller;

    @Before
    public void up() throws Exception {
        app.TestState.reset();
        ctx = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.NidaServer.start(0, Files.createTempDirectory("nida-server"));
        ctx.getSharedPreferences("nida", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).putString("serverUrl", base).commit();
        CaptureFlags.setRecording(false);
        app.race2.PrefsStore.activeMode = null;
    }

    @After
    public void down() {
        server.NidaServer.stop();
    }

    private z1.Node find(String textOrTag) {
        return ScreenDriver.find(controller.get(), textOrTag);
    }

    private void click(String textOrTag) throws Exception {
        find(textOrTag).click();
        PipelineJobsTest.settle(300);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSavedRunOpensItsSessionDetailAndBackReturnsToTheRuns() throws Exception {
        Shadows.shadowOf(ctx).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // the sensor box on USB, in the water
        android.hardware.usb.UsbDevice box = new android.hardware.usb.UsbDevice.Builder("/dev/bus/usb/001/070", 0x2341, 0x43, 2, 0, 0,
                "Arduino", "Uno", "1", new android.hardware.usb.UsbConfiguration[0], "/dev/bus/usb/001/070", false, false, false, false, false)
                .build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override public String getSerial(String pkg) { return "70"; }
                });
        Shadows.shadowOf(ctx.getSystemService(android.hardware.usb.UsbManager.class)).addOrUpdateUsbDevice(box, true);
        ServiceController<CaptureService> capture = Robolectric.buildService(CaptureService.class,
                new Intent(ctx, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        PipelineJobsTest.settle(500);
        com.hoho.android.usbserial.driver.CdcAcmSerialDriver.port(box).feed("ph: 7.10\n--END--\n");
        for (int i = 0; i < 3; i++) {
            android.location.Location l = new android.location.Location("gps");
            l.setLatitude(54.9 + i * 0.001);
            l.setLongitude(23.9);
            l.setAccuracy(4f);
            l.setTime(System.currentTimeMillis());
            Shadows.shadowOf(ctx.getSystemService(android.location.LocationManager.class)).simulateLocation(l);
            PipelineJobsTest.settle(1100);
        }
        capture.destroy();
        PipelineJobsTest.settle(300);
        controller = Robolectric.buildActivity((Class<Activity>) (Class<?>) lt.velroren.app.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        PipelineJobsTest.settle(300);
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        click("shortcut_replay");
        click("Tap to open");
        PipelineJobsTest.settle(300);
        z1.Composition.flushAll();
        String page = z1.Composition.of(controller.get()).root().dump();
        assertTrue(page, page.contains("3 readings logged"));
        assertNotNull(page, find("track_replay"));
        // the track's fix badge: phone GPS, its mode's row (RecordingDetail 2) with the mode's mark, a canvas (MapLayerLambda 2)
        assertEquals("Canvas", find("fix_badge").find("fix_mode").kind);
        assertNotNull(page, find("fix_badge").find(ctx.getString(coach.tack.app.R.string.cap_hist_phone_gps)));
        assertNotNull(page, find("science_detail"));
        assertNotNull(page, find("View all 3")); // the readings list's button (ComposableLambda 14)
        // the water quality's stat row of the box's pH (HistogramContent 2): its range
        assertNotNull(page, find(ctx.getString(coach.tack.app.R.string.cap_hist_min_max, "7.1", "7.1")));
        // the replay's map: the boat at its start on the play layer (BackgroundTask 15); playing, its tail follows it
        z1.Node map = app.race2.DrawsJobsTest.kind(find("track_replay"), "AndroidView");
        app.race2.DrawsJobsTest.MapCatch ready = new app.race2.DrawsJobsTest.MapCatch();
        ((org.maplibre.android.maps.d0_2) map.value).getMapAsync(ready);
        org.maplibre.android.maps.h0_2 style = ready.map.getStyle();
        assertTrue(String.valueOf(((GeoJsonSource) style.getSource("nida-play")).data).contains("[23.9,54.9]"));
        click("replay_play");
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(7000)); // the replay's ticks
        PipelineJobsTest.settle(100);
        assertTrue(String.valueOf(((GeoJsonSource) style.getSource("nida-tail")).data).contains("LineString"));
        assertNotNull(find("btn_map_street").find(ctx.getString(coach.tack.app.R.string.map_street))); // its label (lt...screens.ScreenContentLambda 0)
        click("btn_map_street"); // the street map in place of the satellite one (mesh.MapSyncCoroutine 27)
        assertEquals("visible", style.getLayer("street").getProperty("visibility"));
        assertEquals("none", style.getLayer("sat").getProperty("visibility"));
        click("\u2190");
        assertEquals(Boolean.TRUE, find("chip_science_sails").value);
    }

    /** A saved run's Delete sail asks; Keep closes the question, its Delete (push.ScreenLambda 21) removes the run and leaves the page. */
    @Test
    @SuppressWarnings("unchecked")
    public void aSavedRunsDeleteRemovesTheRun() throws Exception {
        ServiceController<CaptureService> capture = Robolectric.buildService(CaptureService.class,
                new Intent(ctx, CaptureService.class).putExtra("record", true)).create().startCommand(0, 1);
        PipelineJobsTest.settle(500);
        capture.destroy();
        PipelineJobsTest.settle(300);
        controller = Robolectric.buildActivity((Class<Activity>) (Class<?>) lt.velroren.app.MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        PipelineJobsTest.settle(300);
        click("tools_advanced");
        click("Capture");
        click("onboarding_done");
        click("shortcut_replay");
        click("Tap to open");
        click(ctx.getString(coach.tack.app.R.string.cap_hist_delete_sail));
        click(ctx.getString(coach.tack.app.R.string.cap_hist_keep)); // Keep (race2.ScreenContentLambda 14) closes the dialog
        assertNull(z1.Composition.of(controller.get()).root().find(ctx.getString(coach.tack.app.R.string.cap_hist_keep)));
        click(ctx.getString(coach.tack.app.R.string.cap_hist_delete_sail));
        click(ctx.getString(coach.tack.app.R.string.cap_hist_delete));
        assertTrue(app.capture4.RunStore.listRuns(ctx).isEmpty());
    }
}
