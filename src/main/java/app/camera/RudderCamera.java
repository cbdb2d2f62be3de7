/*
 * Turns frames from a USB (UVC) camera into rudder angle readings and manages when that camera is
 * open. processFrame finds square markers in each frame, with index 0 as the rudder marker and
 * index 1 as an optional reference. It turns them into an angle, using the stored zero calibration
 * when one exists, writes a row through RawGnssRecorder and, while a viewer is subscribed,
 * publishes a half-size preview on overlayFlow. updateCamera runs a state machine over the enable
 * preference, the attached device, permissions, demand and frame freshness, opening or closing the
 * session with a retry back-off. snapshot folds the shared volatile fields and the timing ring
 * into a RudderStatus on statusFlow; start does nothing until appContext is set.
 */
package app.camera;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.mesh.ActionTask;
import app.mesh.DaemonThreadFactory;
import app.mesh.FrameTracker;
import app.heartbeat.FrameData;
import app.race2.AppLog;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.RawGnssRecorder;
import app.race2.SensorHub;
import app.capture2.UsbCameraUtils;

import com.herohan.uvcapp.CameraHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import ob.g0_2;
import ob.q0_2;

public final class RudderCamera {
    /**
     * Wall-clock millis of the last status post from processFrame, used to limit posts to one per
     * 200 ms.
     */
    public static volatile long lastFrameTime;
    /**
     * start and updateCamera both return early while this is null.
     */
    public static Context appContext;
    /**
     * Created once by start; updateCamera returns early while it is null, and snapshot then
     * reports OFF.
     */
    public static RudderSession controller;
    public static boolean started;
    /**
     * Positive while a viewer is attached: it turns on preview rendering in processFrame and keeps
     * the camera open in updateCamera even when nothing is recording. RudderLambda's start effect
     * increments it.
     */
    public static volatile int subscriberCount;
    /**
     * Zero calibration read from preferences in start; while null, angles are only relative to the
     * reference marker or absent.
     */
    public static volatile RudderZero calibration;
    /**
     * When false, output angles are negated before wrapping.
     */
    public static volatile boolean reverseEnabled;
    /**
     * cfgLogged becomes true once a RudderCfg row was accepted during the current recording;
     * statLogged remembers whether the previous tick was recording while enabled, so a new
     * recording run writes the config row again.
     */
    public static boolean cfgLogged;
    public static boolean statLogged;
    public static volatile long frameBufferTime;
    /**
     * Markers (index 0, index 1) of the last frame where marker 0 was found; snapshot reads the
     * first for size and score, and updateCamera clears it when the stream stops.
     */
    public static volatile na.i_2 lastPair;
    /**
     * With lastState, the last reading and when it was made; snapshot ignores both once they are
     * 1500 ms old.
     */
    public static volatile long lastStateTime;
    public static volatile Reading lastState;
    /**
     * Processing time and frame count since the last snapshot, updated and reset only under the
     * RudderCamera class lock.
     */
    public static volatile long totalProcessNanos;
    public static volatile int frameCount;
    /**
     * Number of Rudder rows that RawGnssRecorder accepted.
     */
    public static volatile long sentCount;
    /**
     * Counts frames seen while subscribed; only even counts render a preview.
     */
    public static volatile int overlayCounter;
    public static volatile int minFrames;
    public static volatile int maxFrames;
    public static final RudderCamera INSTANCE = new RudderCamera();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;
    /**
     * Single daemon worker that runs the camera-side task updateCamera posts when the stream
     * stops.
     */
    public static final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(1));
    public static final AtomicBoolean frameBusy = new AtomicBoolean(false);
    /** frameBusy under the name the frame copier and FrameTask use: set while a frame is being processed. */
    public static final AtomicBoolean processing = frameBusy;
    /** When the last frame was taken for processing (elapsed nanos), and that frame's size. */
    public static volatile long lastProcessedNanos;
    public static volatile int frameWidth;
    public static volatile int frameHeight;
    public static byte[] frameBuffer = new byte[0];
    /**
     * holder maps marker index to the last known sample and timestamp holds when it was found;
     * processFrame uses both to choose between local re-detection and a full trackFrame.
     */
    public static final FrameTracker detector = new FrameTracker(1);
    /**
     * Ring of recent frame times, each with whether marker 0 was seen; window gives the totals
     * used in the status and log rows.
     */
    public static final TimingRing timingRing = new TimingRing(0);
    public static volatile String lastError = "";
    /** The UVC stream mode in use (size and format), as logged when the stream starts. */
    public static volatile String streamLabel = "";

    /**
     * Starts as OFF and UNZEROED with zero counters, so collectors have a value before the first
     * snapshot; the three names share one flow.
     */
    public static final q0_2 statusFlow = g0_2.b(new RudderStatus(RudderState.OFF, null, RudderMode.UNZEROED, 0, 0, 0, 0.0, false, 0L, false, 0, 0, "", 0.0));
    public static final q0_2 status = statusFlow;
    public static final q0_2 statusFlowAlias = statusFlow;

    /**
     * Starts empty and then holds the latest preview Bitmap.
     */
    public static final q0_2 overlayFlow = g0_2.b(null);
    public static final q0_2 overlay = overlayFlow;
    public static final q0_2 overlayFlowAlias = overlayFlow;

    public static final RudderTickTask updateRunnable = new RudderTickTask(0);

    /**
     * Handles one frame. It finds the markers and computes the angle, updates the counters and
     * ring, writes the log row, renders the preview and throttles status posts. sensorTime is
     * converted to wall clock for the freshness checks and the row, and the raw value is also
     * appended to the row.
     */
    public static void processFrame(long sensorTime, byte[] data, int width, int height) {
        long wallTime = SensorHub.INSTANCE.toWallClock(sensorTime);
        long startNanos = System.nanoTime();
        FrameData frame = new FrameData(data, width, height);
        FrameTracker tracker = detector;
        HashMap markers = (HashMap) tracker.holder;
        Integer primaryIndex = 0;
        List samples;

        // Re-detect near the previously known markers while the primary one is still fresh.
        if ((RudderAngleSample) markers.get(primaryIndex) != null && wallTime - tracker.timestamp < 1000L) {
            // Each known marker opens a search window. For each index the candidate with the
            // larger centreX wins, and on a tie the earlier candidate stays.
            HashMap found = new HashMap<>();
            Collection previous = markers.values();
            for (RudderAngleSample sample : (List<RudderAngleSample>) oa.m_2.M0((Iterable) previous)) {
                double size = sample.centreX;
                double[] ys = sample.ys;
                double[] xs = sample.xs;
                // The margin grows with the marker's centreX value: 20 gives 20*0.6+6 = 18 pixels
                // added around the previous corner coordinates.
                double margin = size * 0.6 + 6;
                Roi roi = new Roi((int) (oa.k_2.k0(xs) - margin), (int) (oa.k_2.k0(ys) - margin),
                        (int) (oa.k_2.j0(xs) + margin) + 1, (int) (oa.k_2.j0(ys) + margin) + 1);
                for (RudderAngleSample candidate : (List<RudderAngleSample>) ((QuadDetector) tracker.payload).detectQuads(frame, roi, sample.centreX)) {
                    RudderAngleSample best = (RudderAngleSample) found.get(candidate.index);
                    if (best != null && !(candidate.centreX > best.centreX)) {
                        continue;
                    }
                    found.put(candidate.index, candidate);
                }
            }
            // If the primary marker was not found locally, a full trackFrame replaces the partial
            // result; otherwise the found set becomes the new known markers.
            if (!found.containsKey(primaryIndex)) {
                samples = tracker.trackFrame(frame, wallTime);
            } else {
                markers.clear();
                markers.putAll(found);
                Collection current = found.values();
                samples = oa.m_2.M0((Iterable) current);
            }
        } else {
            samples = tracker.trackFrame(frame, wallTime);
        }
        // markerA is the first sample with index 0 and markerB, below, the first with index 1;
        // either stays null when absent.
        Iterator primaryIterator = samples.iterator();
        Object primaryItem;
        while (true) {
            if (!primaryIterator.hasNext()) {
                primaryItem = null;
                break;
            } else {
                primaryItem = primaryIterator.next();
                if (((RudderAngleSample) primaryItem).index == 0) {
                    break;
                }
            }
        }
        RudderAngleSample markerA = (RudderAngleSample) primaryItem;
        Iterator referenceIterator = samples.iterator();
        Object referenceItem;
        while (true) {
            if (!referenceIterator.hasNext()) {
                referenceItem = null;
                break;
            } else {
                referenceItem = referenceIterator.next();
                if (((RudderAngleSample) referenceItem).index == 1) {
                    break;
                }
            }
        }
        RudderAngleSample markerB = (RudderAngleSample) referenceItem;
        // Timing counts every frame, whether or not a marker was found.
        synchronized (RudderCamera.class) {
            RudderCamera.totalProcessNanos += (System.nanoTime() - startNanos);
            ++RudderCamera.frameCount;
        }
        long now = System.currentTimeMillis();
        TimingRing ring = RudderCamera.timingRing;
        boolean seen = markerA != null;
        // Writes the newest slot and advances head modulo the ring length. count stops at the
        // length, so once the ring is full the oldest slots are overwritten; with length 4, head 3
        // moves to 0.
        synchronized (ring) {
            long[] timestamps = (long[]) ring.timestamps;
            int head = ring.head;
            timestamps[head] = now;
            ((boolean[]) ring.flags)[head] = seen;
            ring.head = (head + 1) % timestamps.length;
            int count = ring.count;
            if (count < timestamps.length) {
                ring.count = ++count;
            }
        }
        // Without marker 0 there is no angle or log row, but the ring still records the miss.
        if (markerA != null) {
            RudderZero zero = RudderCamera.calibration;
            boolean reverse = RudderCamera.reverseEnabled;
            double imgDeg = markerA.computeAngle();
            Double refDeg = markerB != null ? markerB.computeAngle() : null;
            RudderMode mode;
            Number angle;
            // With a zero, the angle comes from the marker's corners mapped back through the zero
            // homography, falling back to the plain image-angle difference. When both the
            // reference marker and the stored reference angle exist, the reference marker's change
            // since zeroing is subtracted.
            if (zero != null) {
                Double refImgDeg = zero.refImgDeg;
                double[] hom = zero.hom;
                double[] zs = markerA.zs;
                // Invert the stored zero homography by cofactors.
                double c00 = (hom[4] * hom[8]) - (hom[5] * hom[7]);
                double c01 = -((hom[3] * hom[8]) - (hom[5] * hom[6]));
                double c02 = (hom[3] * hom[7]) - (hom[4] * hom[6]);
                // Determinant by expansion along the first row; below 1e-15 the matrix counts as
                // singular, so the homography path is skipped.
                double det = (hom[0] * c00) + (hom[1] * c01) + (hom[2] * c02);
                double[] inv;
                if (Math.abs(det) < 1e-15) {
                    inv = null;
                } else {
                    inv = new double[9];
                    // Each entry is an adjugate (transposed cofactor) term divided by the
                    // determinant, in row-major order.
                    inv[0] = c00 / det;
                    inv[1] = -((hom[1] * hom[8]) - (hom[2] * hom[7])) / det;
                    inv[2] = ((hom[1] * hom[5]) - (hom[2] * hom[4])) / det;
                    inv[3] = c01 / det;
                    inv[4] = ((hom[0] * hom[8]) - (hom[2] * hom[6])) / det;
                    inv[5] = -((hom[0] * hom[5]) - (hom[2] * hom[3])) / det;
                    inv[6] = c02 / det;
                    inv[7] = -((hom[0] * hom[7]) - (hom[1] * hom[6])) / det;
                    inv[8] = ((hom[0] * hom[4]) - (hom[1] * hom[3])) / det;
                }
                Double angleDeg = null;
                if (inv != null) {
                    // cornersMarker is inv times zs as 3x3 row-major matrices: entry i combines
                    // row i/3 of inv with column i%3 of zs.
                    double[] cornersMarker = new double[9];
                    for (int i = 0; i < 9; i++) {
                        double x = inv[((i / 3) * 3) + 0] * zs[i % 3];
                        x += inv[((i / 3) * 3) + 1] * zs[i % 3 + 3];
                        x += inv[((i / 3) * 3) + 2] * zs[i % 3 + 6];
                        cornersMarker[i] = x;
                    }
                    // Rotation of the marker's own axes as seen through the zero homography.
                    na.i_2 centre = RudderScreens.projectPoint(cornersMarker, 0.5, 0.5);
                    double centreX = ((Number) centre.H).doubleValue();
                    double centreY = ((Number) centre.L).doubleValue();
                    na.i_2 alongX = RudderScreens.projectPoint(cornersMarker, 0.6, 0.5);
                    double alongXx = ((Number) alongX.H).doubleValue();
                    double alongXy = ((Number) alongX.L).doubleValue();
                    na.i_2 alongY = RudderScreens.projectPoint(cornersMarker, 0.5, 0.6);
                    double alongYx = ((Number) alongY.H).doubleValue();
                    double alongYy = ((Number) alongY.L).doubleValue();
                    // axisY is rotated by -90 degrees, from (dx, dy) to (dy, -dx), so both axes
                    // point the same way for an unrotated marker, and the angle is the direction
                    // of the sum of their unit vectors. For example, alongX at (+1, 0) and alongY
                    // at (0, +1) from the centre give axisY (1, 0), a sum of (2, 0) and 0 degrees.
                    double axisXdx = alongXx - centreX;
                    double axisXdy = alongXy - centreY;
                    double axisYdx = alongYy - centreY;
                    double axisYdy = -(alongYx - centreX);
                    double axisXlen = Math.hypot(axisXdx, axisXdy);
                    double axisYlen = Math.hypot(axisYdx, axisYdy);
                    // An axis shorter than 1e-9 leaves angleDeg null, which selects the fallback
                    // below.
                    if (!(axisXlen < 1.0E-9) && !(axisYlen < 1.0E-9)) {
                        angleDeg = Math.toDegrees(Math.atan2(axisYdy / axisYlen + axisXdy / axisXlen, axisYdx / axisYlen + axisXdx / axisXlen));
                    }
                }
                double value;
                if (angleDeg == null) {
                    value = imgDeg - zero.imgDeg;
                } else {
                    value = angleDeg;
                }
                if ((refDeg != null) && (refImgDeg != null)) {
                    // Wraps the reference change into (-180, 180] before subtracting it: 350
                    // becomes -10 and -350 becomes 10.
                    double refDelta = (refDeg - refImgDeg) % 360.0;
                    if (refDelta <= -180.0) {
                        refDelta += 360.0;
                    }
                    value -= refDelta > 180.0 ? refDelta - 360.0 : refDelta;
                    mode = RudderMode.ZERO_REF;
                } else {
                    mode = RudderMode.ZERO;
                }
                angle = value;
            } else if (refDeg != null) {
                angle = imgDeg - refDeg;
                mode = RudderMode.REF;
            } else {
                mode = RudderMode.UNZEROED;
                angle = null;
            }
            Double angleOut;
            if (angle != null) {
                // Negates unless reverseEnabled, then wraps into (-180, 180]: a raw 190 without
                // reverse gives -190, then 170.
                double raw = angle.doubleValue();
                double wrapped = (!reverse ? -raw : raw) % 360.0;
                if (wrapped <= -180.0) {
                    wrapped += 360.0;
                }
                angleOut = wrapped > 180.0 ? wrapped - 360.0 : wrapped;
            } else {
                angleOut = null;
            }
            Reading reading = new Reading(angleOut, mode, imgDeg, refDeg);
            // Stored for snapshot and updateCamera, which treat the reading as fresh for 1500 ms.
            RudderCamera.lastPair = new na.i_2(markerA, markerB);
            RudderCamera.lastStateTime = now;
            RudderCamera.lastState = reading;
            // seenPct uses integer division: 24 seen out of 30 gives 80.
            na.i_2 counts = RudderCamera.timingRing.window(now);
            int total = ((Number) counts.H).intValue();
            int seenCount = ((Number) counts.L).intValue();
            int seenPct = total > 0 ? seenCount * 100 / total : 0;
            String angleText = RudderScreens.formatFixed(angleOut, 2);
            String imgText = RudderScreens.formatFixed(imgDeg, 2);
            String refText = RudderScreens.formatFixed(refDeg, 2);
            String modeText = mode.label();
            String sizeText = RudderScreens.formatFixed(markerA.centreX, 1);
            String scoreText = RudderScreens.formatFixed(markerA.centreY, 2);
            // The row is "Rudder," followed by wall time, angle, image angle, reference angle,
            // mode label, marker centreX (1 decimal), centreY (2 decimals), seen percentage and
            // sensor time, ending in a newline.
            StringBuilder builder = org.maplibre.geojson.a_2.u("Rudder,", wallTime, ",", angleText);
            ComposeUtil.appendAll(builder, ",", imgText, ",", refText);
            ComposeUtil.appendAll(builder, ",", modeText, ",", sizeText);
            // sentCount counts only rows the recorder accepted.
            if (RawGnssRecorder.writeRawRow(wallTime,
                    android.support.v4.media.session.a_2.o(builder.append(",").append(scoreText).append(",").append(seenPct), ",",
                    sensorTime, "\n"))) {
                RudderCamera.sentCount += 1L;
            }
        }
        // Half-resolution grey preview with the detected quads, every other frame while someone watches.
        if (RudderCamera.subscriberCount > 0 && RudderCamera.overlayCounter++ % 2 == 0) {
            q0_2 flow = RudderCamera.overlayFlow;
            // Takes every second byte of every second row, stepping rows by the frame stride, so
            // 640x480 gives 320x240; each byte becomes an opaque grey ARGB pixel.
            int outWidth = frame.width / 2;
            int outHeight = frame.height / 2;
            int[] outPixels = new int[outWidth * outHeight];
            for (int row = 0; row < outHeight; row++) {
                int rowOffset = row * 2 * frame.stride;
                for (int col = 0; col < outWidth; col++) {
                    int grey = ((byte[]) frame.data)[col * 2 + rowOffset] & 255;
                    outPixels[row * outWidth + col] = grey | (grey << 16 | 0xff000000 | grey << 8);
                }
            }
            // Corner coordinates are halved to match the preview; marker 0 gets one colour and
            // other markers another.
            for (RudderAngleSample sample : (List<RudderAngleSample>) samples) {
                int index = sample.index;
                double[] ysQuad = sample.ys;
                double[] xsQuad = sample.xs;
                int colour = index == 0 ? -14492331 : -14496530;
                int next;
                for (int corner = 0; corner < 4; corner = next) {
                    next = corner + 1;
                    int to = next % 4;
                    RudderScreens.drawLine(outPixels, outWidth, outHeight, xsQuad[corner] / 2.0, ysQuad[corner] / 2.0, xsQuad[to] / 2.0, ysQuad[to] / 2.0, colour);
                }
                // The edge from corner 0 to corner 1 is drawn again one pixel lower, which makes
                // that edge thicker.
                RudderScreens.drawLine(outPixels, outWidth, outHeight, xsQuad[0] / 2.0, (ysQuad[0] / 2.0) + 1.0, xsQuad[1] / 2.0, (ysQuad[1] / 2.0) + 1.0, colour);
            }
            Bitmap bitmap = Bitmap.createBitmap(outPixels, outWidth, outHeight, Bitmap.Config.ARGB_8888);
            flow.k(null, bitmap);
        }
        // Status updates go to the main thread at most once per 200 ms of wall time.
        if ((now - RudderCamera.lastFrameTime) > 200L) {
            RudderCamera.lastFrameTime = now;
            mainHandler.post(new ActionTask(10));
        }
    }

    /** snapshot under the name the posted status tasks call it: builds and publishes the current status. */
    public static RudderStatus reopen() {
        return snapshot();
    }

    /**
     * Builds a RudderStatus from the shared state and publishes it on statusFlow; readings and
     * markers 1500 ms old or older are reported as absent. Each call resets the processing
     * counters, so cpuMs covers only the time since the previous call.
     */
    public static RudderStatus snapshot() {
        RudderSession session = RudderCamera.controller;
        long now = System.currentTimeMillis();
        na.i_2 counts = RudderCamera.timingRing.window(now);
        int total = ((Number) counts.H).intValue();
        int seenCount = ((Number) counts.L).intValue();
        // A reading made 1600 ms ago is dropped, which gives a null angle and mode UNZEROED.
        Reading reading = RudderCamera.lastState;
        if ((reading == null) || ((now - RudderCamera.lastStateTime) >= 1500L)) {
            reading = null;
        }
        na.i_2 pair = RudderCamera.lastPair;
        RudderAngleSample marker;
        if (pair == null || (marker = (RudderAngleSample) pair.H) == null || (now - RudderCamera.lastStateTime) >= 1500L) {
            marker = null;
        }
        int frames;
        long processNanos;
        // Read and reset together, so the next call starts a new interval.
        synchronized (RudderCamera.class) {
            frames = RudderCamera.frameCount;
            processNanos = RudderCamera.totalProcessNanos;
            RudderCamera.totalProcessNanos = 0L;
            RudderCamera.frameCount = 0;
        }
        RudderState state;
        if (session == null || (state = session.state) == null) {
            state = RudderState.OFF;
        }
        RudderMode mode;
        if (reading == null || (mode = reading.mode) == null) {
            mode = RudderMode.UNZEROED;
        }
        // The fourth field is the ring's window total. The boolean is true when the reading had a
        // reference angle, and cpuMs is average milliseconds per frame, e.g. 9,000,000 ns over 3
        // frames gives 3.0.
        RudderStatus snapshotStatus = new RudderStatus(state,
            reading == null ? null : reading.angleDeg,
            mode,
            total, total > 0 ? ((seenCount * 100) / total) : 0, marker == null ? 0 : ((int) marker.centreX),
            marker == null ? 0.0 : marker.centreY,
            (reading != null ? reading.refImgDeg : null) != null,
            RudderCamera.sentCount,
            RawGnssRecorder.isRunning(),
            RudderCamera.frameWidth,
            RudderCamera.frameHeight,
            RudderCamera.streamLabel,
            frames > 0 ? ((processNanos / 1000000.0) / frames) : 0.0
        );
        RudderCamera.statusFlow.k(null, snapshotStatus);
        return snapshotStatus;
    }

    /**
     * One tick of the camera state machine. It checks the enable preference, the device,
     * permissions and demand, then sets session.state and logs transitions. It clears stale
     * readings when the stream stops, writes RudderCfg and RudderStat rows while recording, and
     * publishes a snapshot on each tick that passes the early checks. The retry timing only
     * advances through later calls.
     */
    public static void updateCamera() {
        Context context = RudderCamera.appContext;
        if (context == null) {
            return;
        }
        RudderSession session = RudderCamera.controller;
        if (session == null) {
            return;
        }
        boolean enabled = PrefsStore.sharedPrefs(context).getBoolean("rudder_enabled", false);
        boolean recording = RawGnssRecorder.isRunning();
        RudderState previous = session.state;
        boolean watched = RudderCamera.subscriberCount > 0;
        long currentTime = System.currentTimeMillis();
        Object result = na.q_2.a;
        RudderState next;
        decide: {
            // Disabling closes the camera and forgets any pending permission request, so
            // re-enabling asks again.
            if (!enabled) {
                if (session.opened) {
                    session.close();
                }
                session.pendingUrl = null;
                next = RudderState.OFF;
            } else {
                UsbDevice device = UsbCameraUtils.findUsbCameraDevice(session.controller.context);
                String deviceKey;
                if (device != null) {
                    // The key "deviceId:vendorId:productId" identifies the attached camera; a
                    // different key while the session is open forces a close and a fresh open.
                    deviceKey = device.getDeviceId() + ":" + device.getVendorId() + ":" + device.getProductId();
                } else {
                    deviceKey = null;
                }
                if (deviceKey == null) {
                    if (session.opened) {
                        session.close();
                    }
                    next = RudderState.NO_CAMERA;
                } else {
                    if (session.opened && !deviceKey.equals(session.deviceName)) {
                        session.close();
                    }
                    // Checked again on every tick, so losing the camera permission closes an open
                    // stream.
                    if (i4.g_2.a(session.controller.context, "android.permission.CAMERA") == 0) {
                        UsbCameraSession cameraController = session.controller;
                        UsbDevice permissionDevice = UsbCameraUtils.findUsbCameraDevice(cameraController.context);
                        boolean permitted;
                        if (permissionDevice != null) {
                            Object granted;
                            try {
                                granted = cameraController.usbManager.hasPermission(permissionDevice);
                            } catch (Throwable e) {
                                granted = a.a_2.o(e);
                            }
                            permitted = (Boolean) (granted instanceof na.k_2 ? Boolean.FALSE : granted);
                        } else {
                            permitted = false;
                        }
                        if (!permitted) {
                            if (session.opened) {
                                session.close();
                            }
                            // pendingUrl holds the key of the device already asked about, so a
                            // device is asked once rather than on every tick; a failed request is
                            // only logged.
                            if (!cb.i_2.b(session.pendingUrl, deviceKey)) {
                                session.pendingUrl = deviceKey;
                                UsbCameraSession requester = session.controller;
                                Context requestContext = requester.context;
                                UsbDevice requestDevice = UsbCameraUtils.findUsbCameraDevice(requestContext);
                                if (requestDevice != null) {
                                    // Flags depend on SDK level 31; the Intent is limited to this
                                    // package, and request code 7 identifies the PendingIntent.
                                    int flags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
                                    PendingIntent broadcast = PendingIntent.getBroadcast(requestContext, 7,
                                            new Intent("lt.velroren.app.RUDDER_USB_PERMISSION")
                                            .setPackage(requestContext.getPackageName()), flags);
                                    try {
                                        requester.usbManager.requestPermission(requestDevice, broadcast);
                                    } catch (Throwable e) {
                                        result = a.a_2.o(e);
                                    }
                                    Throwable failure = na.l_2.a(result);
                                    if (failure != null) {
                                        AppLog.error("rudder", "USB permission request failed: " + failure.getMessage(), null);
                                    }
                                    String productName = requestDevice.getProductName();
                                    AppLog.info("rudder",
                                            "asked Android for the USB camera ("
                                            + (productName == null ? requestDevice.getDeviceName() : productName)
                                            + ")");
                                }
                            }
                            next = RudderState.USB_PERMISSION;
                        } else if (!recording && !watched) {
                            if (session.opened) {
                                session.close();
                            }
                            session.timeoutMs = 2000L;
                            session.lastFrameTime = 0L;
                            next = RudderState.IDLE;
                        } else if (!session.opened) {
                            // lastFrameTime holds the earliest retry time set by the stall branch;
                            // until then the state stays RETRY.
                            if (currentTime < session.lastFrameTime) {
                                next = RudderState.RETRY;
                            } else {
                                // MIN_VALUE means no frame since this open, so the checks below
                                // see frameSeenAt < openedAt until a frame arrives.
                                session.frameSeenAt = Long.MIN_VALUE;
                                UsbCameraSession opener = session.controller;
                                UsbDevice openDevice = UsbCameraUtils.findUsbCameraDevice(opener.context);
                                if (openDevice != null) {
                                    // Each open uses a new CameraHelper with a callback bound to
                                    // the session. A selectDevice failure is only logged and the
                                    // session still counts as opened, so recovery comes from the 8
                                    // s opening limit.
                                    CameraHelper helper = new CameraHelper();
                                    opener.cameraHelper = helper;
                                    helper.setStateCallback(new CameraStateCallback(opener));
                                    try {
                                        helper.selectDevice(openDevice);
                                    } catch (Throwable e) {
                                        result = a.a_2.o(e);
                                    }
                                    Throwable failure = na.l_2.a(result);
                                    if (failure != null) {
                                        AppLog.error("rudder", "UVC selectDevice failed: " + failure.getMessage(), null);
                                    }
                                }
                                session.opened = true;
                                session.deviceName = deviceKey;
                                session.openedAt = currentTime;
                                next = RudderState.OPENING;
                            }
                        } else {
                            long frameSeenAt = session.frameSeenAt;
                            long openedAt = session.openedAt;
                            // An opening session gets 8 s for its first frame; once frames flow, a
                            // 4 s gap counts as a stall.
                            if (frameSeenAt < openedAt) {
                                if (currentTime - openedAt < 8000L) {
                                    next = RudderState.OPENING;
                                    break decide;
                                }
                            } else if (currentTime - frameSeenAt < 4000L) {
                                session.timeoutMs = 2000L;
                                next = RudderState.RUNNING;
                                break decide;
                            }
                            // Stalled: close and retry later with a doubling back-off capped at 30 s.
                            session.close();
                            // Retries at now plus the current back-off, then doubles it: 2000 ms
                            // retries after 2 s and sets 4000, then 8000, 16000, and 32000 is
                            // capped to 30000.
                            long backoff = session.timeoutMs;
                            session.lastFrameTime = currentTime + backoff;
                            long doubled = backoff * 2;
                            session.timeoutMs = doubled > 30000L ? 30000L : doubled;
                            next = RudderState.RETRY;
                        }
                    } else {
                        if (session.opened) {
                            session.close();
                        }
                        next = RudderState.CAMERA_PERMISSION;
                    }
                }
            }
        }
        // Logs only on a change, as the previous and current labels joined by an arrow.
        session.state = next;
        RudderState current = session.state;
        if (current != previous) {
            AppLog.info("rudder", previous.label() + " \u2192 " + current.label());
        }
        RudderState running = RudderState.RUNNING;
        // When the stream stops after producing data or running, a task goes to the camera
        // executor and the ring, pair and reading are cleared, so snapshot shows no stale values.
        // Because lastPair is cleared, the next stopped tick does not repeat this.
        if (current != running && current != RudderState.OPENING && (RudderCamera.lastPair != null || previous == running)) {
            RudderCamera.cameraExecutor.execute(new ActionTask(4));
            TimingRing ring = RudderCamera.timingRing;
            synchronized (ring) {
                ring.count = 0;
                ring.head = 0;
            }
            RudderCamera.lastPair = null;
            RudderCamera.lastState = null;
        }
        if (recording && enabled) {
            long nowTime = System.currentTimeMillis();
            // The config row is retried until the recorder accepts it, and written again when a
            // recording run starts, because statLogged was false on the previous tick.
            if (!RudderCamera.statLogged || !RudderCamera.cfgLogged) {
                RudderZero zero = RudderCamera.calibration;
                int reverse = RudderCamera.reverseEnabled ? 1 : 0;
                // Homography values are joined with ";" through FORMAT_6, six decimals with NaN
                // empty; without a zero, these fields are empty.
                String homText = zero != null ? oa.k_2.h0(zero.hom, ";", RudderLambda.FORMAT_6, 30) : "";
                String imgText = RudderScreens.formatFixed(zero != null ? Double.valueOf(zero.imgDeg) : null, 2);
                String refText = RudderScreens.formatFixed(zero != null ? zero.refImgDeg : null, 2);
                StringBuilder cfgBuilder = org.maplibre.geojson.a_2.u("RudderCfg,", nowTime, ",", homText);
                ComposeUtil.appendAll(cfgBuilder, ",", imgText, ",", refText);
                RudderCamera.cfgLogged = RawGnssRecorder.writeRawRow(nowTime, cfgBuilder.append(",").append(reverse).append("\n").toString());
            }
            // snapshot feeds the stat row and also publishes the status, so both branches publish
            // once per tick.
            RudderStatus receipt = RudderCamera.snapshot();
            int total = ((Number) RudderCamera.timingRing.window(nowTime).H).intValue();
            String stateText = receipt.state.label();
            int fps = receipt.fps;
            int seenPct = receipt.seenPct;
            double cpuMs = receipt.cpuMs;
            Double cpuBoxed = cpuMs;
            String cpuText;
            if (Double.isNaN(cpuMs)) {
                cpuText = "";
            } else {
                // A NaN CPU time becomes an empty field; otherwise it has one decimal in
                // Locale.US, keeping a dot as the separator.
                cpuText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{cpuBoxed}, 1));
            }
            int frameW = receipt.frameW;
            int frameH = receipt.frameH;
            String format = receipt.format;
            // The RudderStat row holds time, state label, fps, seen percentage, window total, CPU
            // ms, WxH and the stream format.
            RawGnssRecorder.writeRawRow(nowTime,
                    org.maplibre.geojson.a_2.p(org.maplibre.geojson.a_2.u("RudderStat,", nowTime,
                    ",", stateText).append(",").append(fps).append(",").append(seenPct).append(",").append(total)
                    .append(",").append(cpuText).append(",").append(frameW).append("x").append(frameH), ",", format, "\n"));
        } else {
            RudderCamera.snapshot();
        }
        // Leaving recording clears cfgLogged, so the next run writes its config again.
        if (!recording) {
            RudderCamera.cfgLogged = false;
        }
        RudderCamera.statLogged = recording && enabled;
    }

    /**
     * Creates the session if needed, reloads zero calibration and reverse from preferences on
     * every call, and posts the update task only on the first call. Does nothing until appContext
     * is set.
     */
    public final void start() {
        Context context = RudderCamera.appContext;
        if (context == null) {
            return;
        }
        if (RudderCamera.controller == null) {
            // The session's frame callback is bound to this object's onNv21(ByteBuffer, int, int).
            UsbCameraSession usbCameraSession = new UsbCameraSession(context,
                    new RudderLogWriter(3, this, RudderCamera.class, "onNv21", "onNv21(Ljava/nio/ByteBuffer;II)V", 0, 0, 0));
            RudderCamera.controller = new RudderSession(usbCameraSession);
        }
        SharedPreferences prefs = PrefsStore.sharedPrefs(context);
        RudderCamera.calibration = RudderScreens.readZero(prefs);
        RudderCamera.reverseEnabled = prefs.getBoolean("rudder_reverse", false);
        if (!RudderCamera.started) {
            RudderCamera.started = true;
            RudderCamera.mainHandler.post(RudderCamera.updateRunnable);
        }
    }
}
