/*
 * Static helpers for a boat camera and sensor pipeline: per-recording vision frame lists,
 * CaptureService start and stop, image conversion and compression, sail detection and orientation
 * math. Frame lists become JSON text through framesToJson and are written to vision-<id>.json
 * files in the files directory's vision folder. They come back through loadFrames and parseFrames,
 * and updateFrame and deleteFrames read, change and rewrite a whole list while holding LOCK. Start
 * and stop requests coordinate through CaptureService.stateLock, tearingDown and
 * pendingRecordRequest, so a request made during teardown is parked instead of being sent.
 * solveOrientation finds the up direction from weighted stationary gravity samples, searches for
 * the heading that maximises a ScoreLambda score, and then refines gravity with alignmentMatrix,
 * zRotation and the matrix helpers.
 */
package app.capture2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import lt.velroren.app.capture.CaptureService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppHelpers;
import android.support.v4.media.session.ComposeStub;
import app.audio.capture.Clamp;
import app.ui2.ScoreLambda;
import app.capture2.CalibrationInput;
import bb.a_2;
import runtime.ListHolder;
import math.MathKt;
import ranges.IntIterator;
import hb.e_2;
import kb.j;
import kb.j;
import na.k_2;
import na.i_2;
import collections.ArrayUtils;
import oa.m_2;
import oa.v_2;
import oa.m_2;
import org.maplibre.geojson.ComposeHelpers;
import ya.c_2;

public final class VisionHelper {
    /**
     * Serialises access to the recording JSON files in saveFrames, loadFrames, updateFrame,
     * listRecordingIds and deleteFrames. updateFrame and deleteFrames call loadFrames and
     * saveFrames while already holding it, which works because Java monitors are reentrant.
     */
    public static final Object LOCK = new Object();

    /**
     * Compression qualities that scaleAndCompress tries in order, highest first. encodeNv21Jpeg
     * uses this ladder when bit 32 of its flags is set, and sizesForQuality returns it for any
     * quality other than "low".
     */
    public static final int[] defaultSizes = {72, 60, 50, 40, 30, 22};

    /**
     * Returns the Rodrigues rotation that turns the normalised input onto +z, about the axis d x z
     * = (d1, -d0, 0), with cosine d2 and sine xyLen. Example: gravity (1,0,0) gives ax=0 and
     * ay=-1, so the rows are (0,0,-1), (0,1,0) and (1,0,0), which maps (1,0,0) to (0,0,1).
     */
    public static double[][] alignmentMatrix(double[] gravity) {
        double[] d = normalize(gravity);
        double x = d[1];
        double y = -d[0];
        double z = d[2];
        double xyLen = Math.hypot(x, y);
        // When the vector already lies on the z axis, the rotation axis is undefined. +z then gets
        // the identity, and -z gets a half turn about x, diag(1,-1,-1), which still maps it to +z.
        if (xyLen < 1e-9) {
            double sign = d[2] >= 0.0d ? 1.0d : -1.0d;
            return new double[][]{new double[]{1.0d, 0.0d, 0.0d}, new double[]{0.0d, sign, 0.0d}, new double[]{0.0d, 0.0d, sign}};
        }
        double ax = x / xyLen;
        double ay = y / xyLen;
        double oc = 1.0d - z;
        return new double[][]{new double[]{(ax * ax * oc) + z, ax * ay * oc, ay * xyLen}, new double[]{ax * ay * oc, (ay * ay * oc) + z, (-ax) * xyLen}, new double[]{(-ay) * xyLen, ax * xyLen, z}};
    }

    /**
     * Rotates counter-clockwise about z by theta degrees, so (1,0,0) goes to (cos, sin, 0). For
     * example, 90 sends it to about (0,1,0). solveOrientation multiplies it on the left of
     * alignmentMatrix, so the heading turn is applied after levelling.
     */
    public static double[][] zRotation(double theta) {
        double rad = Math.toRadians(theta);
        double c = Math.cos(rad);
        double s = Math.sin(rad);
        return new double[][]{new double[]{c, -s, 0.0d}, new double[]{s, c, 0.0d}, new double[]{0.0d, 0.0d, 1.0d}};
    }

    /**
     * Replaces the whole recording file with framesToJson(frames) through c_2.writeText while
     * holding LOCK. Any Throwable from serialising or writing is handed to wrapException and not
     * rethrown, so the caller returns normally either way.
     */
    public static void saveFrames(Context ctx, String recordingId, List<VisionFrame> frames) {
        cb.i_2.checkNotNullParameter("recordingId", recordingId);
        synchronized (LOCK) {
            try {
                c_2.writeText(recordingFile(ctx, recordingId), framesToJson(frames));
            } catch (Throwable t) {
                AppHelpers.wrapException(t);
            }
        }
    }

    /**
     * While the service is tearing down, this only parks a plain-capture request (FALSE) when
     * nothing is pending yet, so an earlier TRUE from startRecording is not downgraded. The
     * stateLock is released before startService runs.
     */
    public static void startCapture(Context ctx) {
        cb.i_2.checkNotNullParameter("ctx", ctx);
        synchronized (CaptureService.stateLock) {
            if (CaptureService.tearingDown) {
                if (CaptureService.pendingRecordRequest == null) {
                    CaptureService.pendingRecordRequest = Boolean.FALSE;
                }
                return;
            }
        }
        startService(ctx, false);
    }

    /**
     * During teardown a recording request always overwrites pendingRecordRequest with TRUE,
     * whatever was parked before. Otherwise the service is started with the record extra.
     */
    public static void startRecording(Context ctx) {
        cb.i_2.checkNotNullParameter("ctx", ctx);
        synchronized (CaptureService.stateLock) {
            if (CaptureService.tearingDown) {
                CaptureService.pendingRecordRequest = Boolean.TRUE;
                return;
            }
        }
        startService(ctx, true);
    }

    /**
     * The "record" extra is only added when recordingMode is true, so a plain capture start
     * carries no extra at all. ctx.startForegroundService is used in both cases.
     */
    public static void startService(Context ctx, boolean recordingMode) {
        Intent intent = new Intent(ctx, (Class<?>) CaptureService.class);
        if (recordingMode) {
            intent.putExtra("record", true);
        }
        ctx.startForegroundService(intent);
    }

    /**
     * Stops CaptureService and makes sure function0 runs. A parked start request is cleared first,
     * so teardown does not revive the service. With no live instance, the service is stopped and
     * function0 runs here at once. Otherwise function0 is added to CaptureService.shutdownHooks
     * before stopService is called.
     */
    public static void stopCaptureAndNotify(Context ctx, a_2 function0) {
        cb.i_2.checkNotNullParameter("ctx", ctx);
        Object obj = CaptureService.stateLock;
        synchronized (obj) {
            if (CaptureService.tearingDown) {
                CaptureService.pendingRecordRequest = null;
            }
        }
        // The instance check and the hook registration below are separate steps: stateLock is
        // released between them.
        if (CaptureService.instance == null) {
            try {
                ctx.stopService(new Intent(ctx, (Class<?>) CaptureService.class));
            } catch (Throwable th) {
                AppHelpers.wrapException(th);
            }
            function0.invoke();
            return;
        }
        synchronized (obj) {
            CaptureService.shutdownHooks.add(function0);
        }
        Object stopped;
        try {
            // stopService reports whether a running service was stopped. If the call throws, the
            // value becomes wrapException's result instead.
            stopped = ctx.stopService(new Intent(ctx, (Class<?>) CaptureService.class));
        } catch (Throwable th2) {
            stopped = AppHelpers.wrapException(th2);
        }
        Boolean notStopped = Boolean.FALSE;
        // A k_2 result counts as FALSE. On FALSE the hook is removed again under stateLock and
        // function0 is invoked from this method instead.
        if (!(Boolean) (stopped instanceof k_2 ? notStopped : stopped)) {
            synchronized (CaptureService.stateLock) {
                CaptureService.shutdownHooks.remove(function0);
            }
            function0.invoke();
        }
    }

    /**
     * Same as stopCaptureAndNotify with CaptureAction.emptyUnit as the callback.
     */
    public static void stopCapture(Context ctx) {
        stopCaptureAndNotify(ctx, CaptureAction.emptyUnit);
    }

    // Picks 4000 evenly spaced elements from longer lists.
    public static List downsampleSamples(List list) {
        // Returns the very same list instance when it has at most 4000 elements, so callers must
        // not assume they get a copy.
        if (list.size() <= 4000) {
            return list;
        }
        // Index i maps to floor(i * step), which stays below size because 3999 * step < size.
        // Example: 10000 elements give step 2.5, so the picks are 0, 2, 5, 7, 10 and so on up to
        // 9997.
        double step = (double) list.size() / 4000;
        hb.c_2 t0 = Clamp.until(0, 4000);
        ArrayList arrayList = new ArrayList(m_2.collectionSizeOrDefault(t0, 10));
        Iterator it = t0.iterator();
        while (true) {
            IntIterator rangeIt = (IntIterator) it;
            if (!rangeIt.hasNext()) {
                return arrayList;
            }
            arrayList.add(list.get((int) (rangeIt.nextInt() * step)));
        }
    }

    // Box-downsamples a YUV_420 frame to about 240 px wide, rotates it and converts it to RGB planes.
    public static RgbFrame rotateYuvToRgb(int width, int height, ByteBuffer yBuffer, int rowStrideY, int pixelStrideY, ByteBuffer uBuffer, ByteBuffer vBuffer, int rowStrideUV, int pixelStrideUV, int totalRotation) {
        int s;
        // Normalises any rotation, negative ones included, into 0..359. For example, -90 becomes
        // 270 and 450 becomes 90.
        int nr = ((totalRotation % 360) + 360) % 360;
        // The downsampling factor s comes from the width after rotation and is floored to an
        // integer. Example: a 1920x1080 frame at 90 degrees has rotW 1080, so s = 4. That gives
        // 480x270 before rotation and a 270x480 output.
        int rotW = (nr == 90 || nr == 270) ? height : width;
        if (rotW > 240) {
            s = rotW / 240;
        } else {
            s = 1;
        }
        // Leftover source rows and columns beyond outW0*s and outH0*s are dropped.
        int outW0 = width / s;
        int outH0 = height / s;
        int outW = (nr == 90 || nr == 270) ? outH0 : outW0;
        int outH = (nr == 90 || nr == 270) ? outW0 : outH0;
        int i = outW * outH;
        float[] rOut = new float[i];
        float[] gOut = new float[i];
        float[] bOut = new float[i];
        // Each output pixel is the plain mean of an s x s block, so every channel sum is scaled by
        // 1/(s*s).
        float invCount = 1.0f / (s * s);
        for (int r0 = 0; r0 < outH0; r0++) {
            for (int c0 = 0; c0 < outW0; c0++) {
                int yAccum = 0;
                int uAccum = 0;
                int vAccum = 0;
                for (int j = 0; j < s; j++) {
                    int srcY = (r0 * s) + j;
                    int rowY = rowStrideY * srcY;
                    // Chroma rows and columns are halved to match the 4:2:0 layout, so each 2x2
                    // luma block reads one U and one V sample. U and V share one offset, which
                    // requires both planes to use the same row and pixel strides.
                    int rowUV = (srcY / 2) * rowStrideUV;
                    for (int i2 = 0; i2 < s; i2++) {
                        int srcX = (c0 * s) + i2;
                        yAccum += yBuffer.get((pixelStrideY * srcX) + rowY) & 255;
                        int uvOffset = rowUV + ((srcX / 2) * pixelStrideUV);
                        uAccum += uBuffer.get(uvOffset) & 255;
                        vAccum += vBuffer.get(uvOffset) & 255;
                    }
                }
                float y = yAccum * invCount;
                // Chroma is centred on zero by subtracting 128 before conversion.
                float u = (uAccum * invCount) - 128.0f;
                float v = (vAccum * invCount) - 128.0f;
                // Maps block (c0, r0) to its rotated position. At 90 it goes to (outH0-1-r0, c0),
                // a clockwise turn. At 180 it goes to (outW0-1-c0, outH0-1-r0). At 270 it goes to
                // (r0, outW0-1-c0). Example at 90 with outH0 270: source block (0,0) lands at x
                // 269, y 0, the top-right corner.
                i_2 pair = nr != 90 ? nr != 180 ? nr != 270 ? new i_2(Integer.valueOf(c0), Integer.valueOf(r0)) : new i_2(Integer.valueOf(r0), Integer.valueOf((outW0 - 1) - c0)) : new i_2(Integer.valueOf((outW0 - 1) - c0), Integer.valueOf((outH0 - 1) - r0)) : new i_2(Integer.valueOf((outH0 - 1) - r0), Integer.valueOf(c0));
                int outX = ((Number) pair.first).intValue();
                int outY = ((Number) pair.second).intValue();
                int oi = (outY * outW) + outX;
                // Uses the JFIF full-range YCbCr-to-RGB coefficients. Each channel is clamped to
                // 0..255 and rounded, but stored as a float.
                rOut[oi] = Math.round(Clamp.clampFloat(y + (1.402f * v), 0.0f, 255.0f));
                gOut[oi] = Math.round(Clamp.clampFloat((y - (0.344136f * u)) - (0.714136f * v), 0.0f, 255.0f));
                bOut[oi] = Math.round(Clamp.clampFloat(y + (1.772f * u), 0.0f, 255.0f));
            }
        }
        return new RgbFrame(outW, outH, rOut, gOut, bOut);
    }

    /**
     * Finds the sail in a frame (rotateYuvToRgb's): pale, colourless pixels (cloth against sky and water) vote for
     * their column with their row (TrackingBuffer); a column with votes from a tenth of the rows is the sail's. The sky
     * is the top fifth's mean brightness, the glare the share of blown-out pixels and the blur one less twenty times the
     * mean step between neighbours. The geometry: the share of sail columns, the frame's side holding most of them,
     * each sail column's mean row as a point (fractions of the frame), the angle of that edge from the first point to
     * the last, and the confidence as the sail columns' mean share of rows; complete when no sail column touches the
     * frame's side.
     */
    public static SailFrameResult findSail(RgbFrame frame) {
        int w = frame.width;
        int h = frame.height;
        // The weight is 1/h, so votes * weight is the share of rows that voted for a column. With
        // h = 320, a column needs 32 votes to reach the 0.1 threshold used below.
        TrackingBuffer track = new TrackingBuffer(new int[w], new int[w], new boolean[w], 1.0d / h, new boolean[w]);
        double sky = 0.0d;
        double step = 0.0d;
        int glare = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = (y * w) + x;
                float r = frame.r[i];
                float g = frame.g[i];
                float b = frame.b[i];
                float lum = (r + g + b) / 3.0f;
                if (y < h / 5) {
                    // Each top-fifth pixel adds lum/255 divided by the number of such pixels, so
                    // sky ends as a mean in 0..1. Math.max keeps the divisor non-zero when h < 5.
                    sky += lum / 255.0d / (w * Math.max(1, h / 5));
                }
                if (x > 0) {
                    // Dividing by h*(w-1) makes step the mean absolute brightness step between
                    // horizontal neighbours, in 0..1. When w = 1 this branch never runs.
                    step += Math.abs(lum - ((frame.r[i - 1] + frame.g[i - 1] + frame.b[i - 1]) / 3.0f)) / 255.0d / (h * (w - 1));
                }
                if (lum >= 250.0f) {
                    glare++;
                }
                // A pixel votes when it is bright and nearly grey. Example: RGB (200, 210, 220)
                // has lum 210 and a spread of 20, so it votes. (250, 200, 150) has a spread of
                // 100, so it does not.
                if (lum >= 170.0f && Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) < 30.0f) {
                    track.sum[x] += y;
                    track.votes[x]++;
                    track.active[x] = true;
                }
            }
        }
        ArrayList points = new ArrayList();
        double conf = 0.0d;
        int left = 0;
        for (int x = 0; x < w; x++) {
            track.valid[x] = track.votes[x] * track.weight >= 0.1d;
            if (track.valid[x]) {
                track.seen = true;
                points.add(new double[]{(double) x / w, (double) track.sum[x] / track.votes[x] / h});
                conf += track.votes[x] * track.weight;
                // Counts the sail columns left of the centre column w/2.
                left += x < w / 2 ? 1 : 0;
            }
        }
        // Example: a mean step of 0.02 gives blur 0.6, and any mean step of 0.05 or more floors it
        // at 0.
        double blur = Math.max(0.0d, 1.0d - (step * 20.0d));
        double glareShare = (double) glare / (w * h);
        // The third flag needs at least one sail column and neither edge column valid. The fourth
        // needs under 20% blown-out pixels and blur below 0.8, which means a mean step above 0.01.
        SailQuality quality = new SailQuality(blur, glareShare, track.seen && !track.valid[0] && !track.valid[w - 1], glareShare < 0.2d && blur < 0.8d);
        // When no column qualified, the sky value is still returned but the geometry is null.
        if (!track.seen) {
            return new SailFrameResult(quality, sky, null);
        }
        double[] first = (double[]) points.get(0);
        double[] last = (double[]) points.get(points.size() - 1);
        // The angle is in fraction space, with y growing downward. Example: first (0.1, 0.5) and
        // last (0.6, 0.3) give atan2(-0.2, 0.5), about -21.8 degrees. With a single point there is
        // no edge, so the angle is null.
        Double angle = points.size() > 1 ? Double.valueOf(Math.toDegrees(Math.atan2(last[1] - first[1], last[0] - first[0]))) : null;
        // Side is "left" when at least half the sail columns are left of centre, so a tie goes
        // left. Confidence is the summed vote shares divided by the number of points.
        return new SailFrameResult(quality, sky, new SailGeometryOutput((double) points.size() / w, left * 2 >= points.size() ? "left" : "right",
                points, angle, null, conf / points.size(), null, null, null));
    }

    /**
     * Turns the up vector about z by the heading and returns atan2(-x', z) in degrees. Example:
     * heading 0 and up (0.5, 0, 0.866) give atan2(-0.5, 0.866), which is -30.
     */
    public static final double rollAngle(double[] up, double heading) {
        double rad = Math.toRadians(heading);
        double c = Math.cos(rad);
        double s = Math.sin(rad);
        return Math.toDegrees(Math.atan2(-((up[0] * c) - (up[1] * s)), up[2]));
    }

    /**
     * The clamp keeps asin's argument within [-1, 1] despite rounding. Example: heading 0 and up
     * (0, 0.5, 0.866) give asin(-0.5), which is -30.
     */
    public static final double pitchAngle(double[] up, double heading) {
        double rad = Math.toRadians(heading);
        double c = Math.cos(rad);
        double s = Math.sin(rad);
        return Math.toDegrees(Math.asin(Clamp.clampDouble(-((up[0] * s) + (up[1] * c)), -1.0d, 1.0d)));
    }

    public static double wrapAngleDiff(double a, double b) {
        // The +540 shifts the difference so that Java's sign-keeping % lands in [-180, 180)
        // whenever a - b is at least -540. Example: a 10 and b 350 give 200 - 180 = 20. a 350 and
        // b 10 give 160 - 180 = -20.
        return (a - b + 540.0d) % 360.0d - 180.0d;
    }

    /**
     * The clamp guards acos against dot products just outside [-1, 1]. The result is 0..180
     * degrees, and a zero-length input is treated as (0, 0, 1) by normalize.
     */
    public static double angleBetween(double[] a, double[] b) {
        double[] na2 = normalize(a);
        double[] nb2 = normalize(b);
        double dot = (na2[0] * nb2[0]) + (na2[1] * nb2[1]) + (na2[2] * nb2[2]);
        return Math.toDegrees(Math.acos(Clamp.clampDouble(dot, -1.0d, 1.0d)));
    }

    /**
     * For each moving fix with a yaw, this rotates the alignment's second row by yaw, pitch and
     * roll to get a bow heading and takes its signed difference from the fix's course. It then
     * averages those differences as unit vectors per side. Fewer than 100 usable fixes gives null.
     */
    public static BowResidual estimateHeading(ArrayList<FixSample> fixSamples, double[][] alignment, LinkedHashMap<Integer, String> indexSide) {
        // Slot 0 = port, 1 = starboard, 2 = side unknown.
        double[] sumCos = new double[3];
        double[] sumSin = new double[3];
        int[] counts = new int[3];
        int i = 0;
        // i is the fix's zero-based position in fixSamples, and it is the key looked up in
        // indexSide.
        for (Object obj : fixSamples) {
            int index = i + 1;
            FixSample fix = (FixSample) obj;
            Double d = fix.yaw;
            if (d != null) {
                // Roll and pitch are unboxed whenever yaw is present and the speed passes, so they
                // must be non-null in that case.
                Double d2 = fix.roll;
                Double d3 = fix.pitch;
                // Only fixes with speed above 0.8 are used.
                if (!(fix.speed <= 0.8d)) {
                    double heading = d.doubleValue();
                    double h = Math.toRadians(-heading);
                    double p = Math.toRadians(-d3.doubleValue());
                    double r = Math.toRadians(d2.doubleValue());
                    // cp and sp hold cos and sin of the negated yaw, while ch and sh hold those of
                    // the negated pitch. Together with roll they build rotY, whose first two rows
                    // give the bow's x and y.
                    double cp = Math.cos(h);
                    double sp = Math.sin(h);
                    double ch = Math.cos(p);
                    double sh = Math.sin(p);
                    double cr = Math.cos(r);
                    double sr = Math.sin(r);
                    double[][] rotY = {new double[]{(cp * cr) - ((sp * sh) * sr), -(sp * ch), (sp * sh * cr) + (cp * sr)}, new double[]{(cp * sh * sr) + (sp * cr), (cp * ch), (sp * sr) - ((cp * sh) * cr)}, new double[]{(-ch) * sr, sh, ch * cr}};
                    // Project the alignment's forward axis into the device frame to get the bow heading.
                    double[] axis = alignment[1];
                    double[] row0 = rotY[0];
                    double bowX = row0[2] * axis[2] + (row0[1] * axis[1] + row0[0] * axis[0]);
                    double[] row1 = rotY[1];
                    double bowY = row1[2] * axis[2] + (row1[1] * axis[1] + row1[0] * axis[0]);
                    Double hb;
                    // A bow axis pointing almost straight up or down has no horizontal direction,
                    // so that fix is skipped.
                    if (Math.hypot(bowX, bowY) < 1e-9) {
                        hb = null;
                    } else {
                        // atan2(x, y) measures clockwise from +y like a compass. A negative result
                        // is lifted into [0, 360), so -30 becomes 330.
                        double deg = Math.toDegrees(Math.atan2(bowX, bowY)) % 360.0d;
                        if (deg != 0.0d && Math.signum(deg) != Math.signum(360.0d)) {
                            deg += 360.0d;
                        }
                        hb = deg;
                    }
                    if (hb != null) {
                        // Example: a bow heading of 100 against course 90 gives +10 degrees, added
                        // as (cos 10, sin 10) to its slot.
                        double diffRad = Math.toRadians(wrapAngleDiff(hb.doubleValue(), fix.course));
                        String sideVal = indexSide.get(Integer.valueOf(i));
                        // "port" maps to slot 0 and "stbd" to slot 1. Any other value or a missing
                        // index goes to slot 2.
                        int k = cb.i_2.areEqual(sideVal, "port") ? 0 : cb.i_2.areEqual(sideVal, "stbd") ? 1 : 2;
                        sumCos[k] = sumCos[k] + Math.cos(diffRad);
                        sumSin[k] = sumSin[k] + Math.sin(diffRad);
                        int i2 = k;
                        counts[i2] = counts[i2] + 1;
                    }
                }
            }
            i = index;
        }
        int total = counts[0] + counts[1] + counts[2];
        if (total < 100) {
            return null;
        }
        // Each side's circular mean comes from its summed sines and cosines. It is null when that
        // side has no samples.
        Double d4 = counts[0] > 0 ? Double.valueOf(Math.toDegrees(Math.atan2(sumSin[0], sumCos[0]))) : null;
        Double d5 = counts[1] > 0 ? Double.valueOf(Math.toDegrees(Math.atan2(sumSin[1], sumCos[1]))) : null;
        // When both tacks have at least 60 samples, each side's mean counts equally no matter how
        // many samples it has. This keeps a heavily sampled side from dominating.
        boolean balanced = counts[0] >= 60 && counts[1] >= 60;
        double rawH;
        if (balanced) {
            cb.i_2.checkNotNull(d4);
            cb.i_2.checkNotNull(d5);
            double sinSum = 0.0d;
            double cosSum = 0.0d;
            // Averages the two side means as unit vectors. Example: port 10 and stbd 30 give 20.
            // Port 170 and stbd -170 give 180, which wrapAngleDiff(180, 0) turns into -180.
            for (Object element : ArrayUtils.listOf(new Double[]{d4, d5})) {
                double angle = ((Number) element).doubleValue();
                cosSum += Math.cos(Math.toRadians(angle));
                sinSum += Math.sin(Math.toRadians(angle));
            }
            double mean = Math.toDegrees(Math.atan2(sinSum, cosSum)) % 360.0d;
            rawH = wrapAngleDiff(mean != 0.0d && Math.signum(mean) != Math.signum(360.0d) ? mean + 360.0d : mean, 0.0d);
        } else {
            double sinSum = 0.0d;
            double cosSum = 0.0d;
            for (int k = 0; k < 3; k++) {
                sinSum += sumSin[k];
            }
            for (int k = 0; k < 3; k++) {
                cosSum += sumCos[k];
            }
            // Unbalanced case: all three slots are pooled, so each side is weighted by its count.
            rawH = Math.toDegrees(Math.atan2(sinSum, cosSum));
        }
        // Rounds to one decimal. For example, 12.34 becomes 12.3. Both side means get the same
        // rounding.
        double heading3 = Math.round(rawH * 10.0d) / 10.0d;
        Double d6 = d4 != null ? Double.valueOf(Math.round(d4.doubleValue() * 10.0d) / 10.0d) : null;
        return new BowResidual(total, heading3, balanced, d6, d5 != null ? Double.valueOf(Math.round(d5.doubleValue() * 10.0d) / 10.0d) : null);
    }

    /**
     * Reads the "frames" array from a JSON object. Entries that are not objects, or that have a
     * missing or empty "file", are skipped. Missing values default to t 0, trig "interval", and
     * false for up and q. The result goes through m_2.sortedWith with SortComparator(4). Malformed
     * text, or any other Throwable, returns v_2.INSTANCE instead.
     */
    public static List parseFrames(String jsonStr) {
        List empty = v_2.INSTANCE;
        Object parsed;
        try {
            JSONArray arr = new JSONObject(jsonStr).optJSONArray("frames");
            if (arr == null) {
                return empty;
            }
            ArrayList out = new ArrayList(arr.length());
            int n = arr.length();
            for (int i2 = 0; i2 < n; i2++) {
                JSONObject o = arr.optJSONObject(i2);
                if (o != null) {
                    String file = o.optString("file", "");
                    cb.i_2.checkNotNull(file);
                    if (file.length() != 0) {
                        long t = o.optLong("t", 0L);
                        String trig = o.optString("trig", "interval");
                        cb.i_2.checkNotNullExpressionValue("optString(...)", trig);
                        VisionFrame visionFrame = new VisionFrame(t, file, trig, optDoubleOrNull("lat", o), optDoubleOrNull("lon", o), optDoubleOrNull("sog", o), optDoubleOrNull("cog", o), optDoubleOrNull("heel", o), o.optBoolean("up", false), o.optBoolean("q", false));
                        out.add(visionFrame);
                    }
                }
            }
            parsed = m_2.sortedWith(out, new SortComparator(4));
        } catch (Throwable th) {
            parsed = AppHelpers.wrapException(th);
        }
        // A k_2 result from the failure path is replaced by v_2.INSTANCE.
        return (List) (!(parsed instanceof k_2) ? parsed : empty);
    }

    /** visionDir, recordingFile, loadFrames and framesToJson under the short names the frame saver calls. */
    public static File g(Context ctx) {
        return visionDir(ctx);
    }

    public static File o(Context ctx, String recordingId) {
        return recordingFile(ctx, recordingId);
    }

    public static List p(Context ctx, String recordingId) {
        return loadFrames(ctx, recordingId);
    }

    public static String j(List frames) throws JSONException {
        return framesToJson(frames);
    }

    /**
     * Makes the vision folder under getFilesDir on every call. The mkdirs result is not checked,
     * and the File is returned either way.
     */
    public static File visionDir(Context ctx) {
        cb.i_2.checkNotNullParameter("ctx", ctx);
        File file = new File(ctx.getFilesDir(), "vision");
        file.mkdirs();
        return file;
    }

    /**
     * Weight keys are positions in indexedGyro, not time indices. Each stored gravity vector is
     * negated, weighted and summed, then normalised, so only the ratios between weights matter.
     * Example: weight 2 on (0,0,-1) and weight 1 on (0,-1,0) give (0,1,2)/sqrt(5). An empty map
     * normalises to (0,0,1).
     */
    public static final double[] weightedGravity(ArrayList<IndexedSample> indexedGyro, HashMap<Integer, Double> weights) {
        double ax = 0.0d;
        double ay = 0.0d;
        double az = 0.0d;
        for (Map.Entry<Integer, Double> entry : weights.entrySet()) {
            int idx = entry.getKey().intValue();
            double w = entry.getValue().doubleValue();
            double[] c = indexedGyro.get(idx).gravity;
            ax -= c[0] * w;
            ay -= c[1] * w;
            az -= c[2] * w;
        }
        return normalize(new double[]{ax, ay, az});
    }

    public static byte[] scaleAndCompress(byte[] data, int rotationDeg, int maxDim, int[] sizes, Bitmap.CompressFormat format) {
        cb.i_2.checkNotNullParameter("format", format);
        // The first decode reads only the dimensions. A non-positive width or height means the
        // bytes are not a decodable image, so the method returns null.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the power-of-two sample size while the long side would still be at least maxDim.
        // Example: long side 4000 and maxDim 1000 stop at 4, giving about 1000. Long side 3000
        // stops at 2, giving 1500, which the matrix then scales by 0.667. A maxDim of 0 or less
        // keeps full size.
        if (maxDim > 0) {
            while (true) {
                int longSide = Math.max(bounds.outWidth, bounds.outHeight);
                if (longSide / (sample * 2) < maxDim) {
                    break;
                }
                sample *= 2;
            }
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap full = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        if (full == null) {
            return null;
        }
        float scale = maxDim > 0 ? (float) maxDim / Math.max(full.getWidth(), full.getHeight()) : 1.0f;
        Matrix m = new Matrix();
        if (scale < 1.0f) {
            m.postScale(scale, scale);
        }
        if (rotationDeg != 0) {
            m.postRotate(rotationDeg);
        }
        // A new bitmap is created only when scaling or rotation is needed. Otherwise full is
        // compressed directly, which is why the recycle below checks scaled != full.
        Bitmap scaled = (scale < 1.0f || rotationDeg != 0) ? Bitmap.createBitmap(full, 0, 0, full.getWidth(), full.getHeight(), m, true) : full;
        cb.i_2.checkNotNull(scaled);
        byte[] bytes = null;
        // Try each quality in turn until the output fits in 3 MiB; otherwise keep the smallest.
        for (int q : sizes) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(format, q, out);
            byte[] bytes2 = out.toByteArray();
            cb.i_2.checkNotNullExpressionValue("toByteArray(...)", bytes2);
            // The first quality that fits is taken at once. Otherwise the smallest output seen so
            // far is kept, so a non-empty sizes array always leaves bytes set after the loop.
            if (bytes2.length <= 3145728) {
                bytes = bytes2;
                break;
            }
            if (bytes == null || bytes2.length < bytes.length) {
                bytes = bytes2;
            }
        }
        // bytes can only still be null here when sizes is empty, and that case throws
        // NoSuchElementException.
        if (bytes == null) {
            if (sizes.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            int q2 = sizes[sizes.length - 1];
            ByteArrayOutputStream out2 = new ByteArrayOutputStream();
            scaled.compress(format, q2, out2);
            byte[] bytes3 = out2.toByteArray();
            cb.i_2.checkNotNullExpressionValue("toByteArray(...)", bytes3);
            bytes = bytes3;
        }
        if (scaled != full) {
            scaled.recycle();
        }
        full.recycle();
        return bytes;
    }

    /**
     * Writes a {"v":1,"frames":[...]} document. Null coordinates and readings are left out. "up"
     * and "q" appear only when true, matching parseFrames' defaults of absent and false, so the
     * round trip keeps every field.
     */
    public static String framesToJson(List<VisionFrame> frames) throws JSONException {
        JSONArray arr = new JSONArray();
        for (VisionFrame f : frames) {
            JSONObject o = new JSONObject();
            o.put("t", f.tMs);
            o.put("file", f.file);
            o.put("trig", f.trig);
            Number d = f.lat;
            if (d != null) {
                o.put("lat", d.doubleValue());
            }
            Number d2 = f.lon;
            if (d2 != null) {
                o.put("lon", d2.doubleValue());
            }
            Number d3 = f.sog;
            if (d3 != null) {
                o.put("sog", d3.doubleValue());
            }
            Number d4 = f.cog;
            if (d4 != null) {
                o.put("cog", d4.doubleValue());
            }
            Number d5 = f.heel;
            if (d5 != null) {
                o.put("heel", d5.doubleValue());
            }
            if (f.uploaded) {
                o.put("up", true);
            }
            if (f.queued) {
                o.put("q", true);
            }
            arr.put(o);
        }
        String jSONObject = new JSONObject().put("v", 1).put("frames", arr).toString();
        cb.i_2.checkNotNullExpressionValue("toString(...)", jSONObject);
        return jSONObject;
    }

    public static String encodeSensorJson(List<SailSample> samples, double effectiveHz, int thermalStatus, int cpuMs, int battPct) {
        try {
            cb.i_2.checkNotNullParameter("samples", samples);
            // Finds the earliest timestamp t0. An empty list throws NoSuchElementException, which
            // the catch rethrows unchanged.
            Iterator it = samples.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            long t0 = ((SailSample) it.next()).timestampMs;
            while (it.hasNext()) {
                long t = ((SailSample) it.next()).timestampMs;
                if (t0 > t) {
                    t0 = t;
                }
            }
            JSONArray sArr = new JSONArray();
            // The samples are passed through m_2.sortedWith with SortComparator(2). Each sample's
            // "t" is its offset from t0 in milliseconds, floored at 0.
            for (Object element : m_2.sortedWith(samples, new SortComparator(2))) {
                SailSample st = (SailSample) element;
                cb.i_2.checkNotNullParameter("s", st);
                SailQuality sq = st.result.quality;
                SailGeometryOutput geom = st.result.geom;
                JSONObject o = new JSONObject();
                long dt = st.timestampMs - t0;
                if (dt < 0L) {
                    dt = 0L;
                }
                // "q" is a bit mask: 1 for valid, 2 for complete, 4 when geometry exists. Example:
                // a complete, valid sample with geometry writes 7, and a sample with no geometry
                // and neither flag writes 0.
                JSONObject put = o.put("t", dt).put("q", (sq.complete ? 2 : 0) | (sq.valid ? 1 : 0) | (geom != null ? 4 : 0));
                if (geom == null) {
                    cb.i_2.checkNotNull(put);
                } else {
                    Object pts = geom.points;
                    String orient = geom.orientation;
                    Double twist = geom.twist;
                    Double edgeAngle = geom.edgeAngle;
                    // Confidence is written as a percent (0..100) and fraction as per mille
                    // (0..1000), both rounded and clamped.
                    put.put("c", Clamp.clampInt(MathKt.roundToInt(geom.confidence * 100.0d), 0, 100)).put("f", Clamp.clampInt(MathKt.roundToInt(geom.fraction * 1000.0d), 0, 1000));
                    // The detail fields are written only when there are points and the edge angle,
                    // twist and orientation are all present.
                    if (!((Collection) pts).isEmpty() && edgeAngle != null && twist != null && orient != null) {
                        JSONArray pArr = new JSONArray();
                        Iterator it2 = ((List) pts).iterator();
                        while (it2.hasNext()) {
                            double[] p = (double[]) it2.next();
                            // Points are flattened into one array as x, y pairs in per mille.
                            // Example: (0.1, 0.5) becomes 100, 500.
                            pArr.put(Clamp.clampInt(MathKt.roundToInt(p[0] * 1000.0d), 0, 1000));
                            pArr.put(Clamp.clampInt(MathKt.roundToInt(p[1] * 1000.0d), 0, 1000));
                        }
                        String str = geom.side;
                        // Side and orientation shrink to "l" or "r", with "c" for anything else.
                        // The angle and twist are written in tenths of a degree, clamped to +-90
                        // and +-180 degrees. Example: edge angle -21.8 becomes -218.
                        put.put("sd", cb.i_2.areEqual(str, "left") ? "l" : cb.i_2.areEqual(str, "right") ? "r" : "c").put("o", cb.i_2.areEqual(orient, "left") ? "l" : cb.i_2.areEqual(orient, "right") ? "r" : "c").put("a", Clamp.clampInt(MathKt.roundToInt(edgeAngle.doubleValue() * 10.0d), -900, 900)).put("w", Clamp.clampInt(MathKt.roundToInt(twist.doubleValue() * 10.0d), -1800, 1800)).put("p", pArr);
                    }
                }
                sArr.put(put);
            }
            // The header records fixed 240 and 320 dimensions and the "cv-v1-kt" method tag.
            // "batt" is added only for a positive percentage.
            JSONObject o2 = new JSONObject().put("v", 1).put("t0", t0).put("method", "cv-v1-kt").put("w", 240).put("h", 320).put("hz", effectiveHz).put("cpu_ms", cpuMs).put("therm", thermalStatus).put("s", sArr);
            if (battPct > 0) {
                o2.put("batt", battPct);
            }
            String jSONObject = o2.toString();
            cb.i_2.checkNotNullExpressionValue("toString(...)", jSONObject);
            return jSONObject;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Estimates boat-up gravity and heading from calibration data. Seed weights give a first
     * gravity, which a Tukey pass then refines. Up to two rounds follow: each scores headings on a
     * 4-degree grid plus a golden-section search, then re-derives gravity with the x tilt removed.
     * Null comes back when there are too few samples, no weights, or a null score.
     */
    public static PolarModel solveOrientation(CalibrationInput calInput, boolean fitZ, boolean predictZ) {
        ArrayList<IndexedSample> indexedGyro = calInput.indexedSamples;
        HashMap<Integer, String> indexSide = calInput.sideByIndex;
        HashSet<Integer> stationaryIdxIds = calInput.stationaryIds;
        HashMap<Integer, Double> seedWeights = new HashMap<>();
        List<Integer> largestStationaryIndices = calInput.largestStationaryIndices;
        ArrayList knownEnergyIndices = new ArrayList();
        // Splits largestStationaryIndices (positions into indexedGyro) into those whose timeIndex
        // is in stationaryIds and those whose timeIndex is not.
        for (Object item : largestStationaryIndices) {
            if (stationaryIdxIds.contains(Integer.valueOf(indexedGyro.get(((Number) item).intValue()).timeIndex))) {
                knownEnergyIndices.add(item);
            }
        }
        ArrayList unknownEnergyIndices = new ArrayList();
        for (Object item2 : largestStationaryIndices) {
            if (!stationaryIdxIds.contains(Integer.valueOf(indexedGyro.get(((Number) item2).intValue()).timeIndex))) {
                unknownEnergyIndices.add(item2);
            }
        }
        int totalForCount = knownEnergyIndices.size() + unknownEnergyIndices.size();
        double[] initialGravity = null;
        // Fewer than 60 large-stationary samples leaves initialGravity null, and the method
        // returns null.
        if (totalForCount >= 60) {
            // Group unknown samples by the range they fall into (-1 when none).
            LinkedHashMap empty = new LinkedHashMap();
            for (Object item3 : unknownEnergyIndices) {
                int idx = ((Number) item3).intValue();
                ArrayList ranges = calInput.ranges;
                Iterator it = ranges.iterator();
                // i becomes the position of the first range whose [first, last] contains the
                // sample's timeIndex.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    Object next = it.next();
                    hb.c_2 r = (e_2) next;
                    int tStart = r.first;
                    int tEnd = r.last;
                    int t = indexedGyro.get(idx).timeIndex;
                    if (tStart <= t && t <= tEnd) {
                        break;
                    }
                    i++;
                }
                Integer groupKey = Integer.valueOf(i);
                Object obj = empty.get(groupKey);
                if (obj == null) {
                    obj = new ArrayList();
                    empty.put(groupKey, obj);
                }
                ((List) obj).add(item3);
            }
            int totalUnknown = unknownEnergyIndices.size();
            for (Map.Entry entry : (Set<Map.Entry>) empty.entrySet()) {
                int bi = ((Number) entry.getKey()).intValue();
                List indices = (List) entry.getValue();
                // Each range group gets the same total weight, totalUnknown / number of groups,
                // shared among its members. The -1 group counts in that divisor but gets no
                // weights. Example: 90 unknown samples in groups of 60 and 30 give 45 per group,
                // so members weigh 0.75 and 1.5.
                if (bi >= 0 && !indices.isEmpty()) {
                    double perIndexWeight = (double) totalUnknown / empty.size() / indices.size();
                    for (Object item4 : indices) {
                        seedWeights.put(Integer.valueOf(((Number) item4).intValue()), Double.valueOf(perIndexWeight));
                    }
                }
            }
            if (!knownEnergyIndices.isEmpty()) {
                Collection<Double> values = seedWeights.values();
                cb.i_2.checkNotNullExpressionValue("<get-values>(...)", values);
                double sum = 0.0d;
                for (Object element : values) {
                    sum += ((Number) element).doubleValue();
                }
                double unknownTotal = sum;
                // With no unknown weight the total is taken as 1, so known samples still get a
                // positive weight.
                if (!(unknownTotal > 0.0d)) {
                    unknownTotal = 1.0d;
                }
                // Known samples get an equal per-sample weight chosen so their total share of all
                // weight is knownFrac, capped at 0.3. Example: unknown total 90 and 100 known at
                // 0.3 give per = 27 / 70, about 0.386, so known samples hold 38.6 of 128.6.
                double knownFrac = Math.min(0.3d, knownEnergyIndices.size() / ((unknownEnergyIndices.size() + knownEnergyIndices.size()) + 1.0E-9d));
                double per = (unknownTotal * knownFrac) / (((1 - knownFrac) * knownEnergyIndices.size()) + 1.0E-9d);
                for (Object item5 : knownEnergyIndices) {
                    seedWeights.put(Integer.valueOf(((Number) item5).intValue()), Double.valueOf(per));
                }
            }
            if (!seedWeights.isEmpty()) {
                double[] gIni = weightedGravity(indexedGyro, seedWeights);
                // Reweight with a Tukey biweight on the angle to the first estimate.
                HashMap<Integer, Double> iterWeights = new HashMap<>();
                for (Map.Entry<Integer, Double> entry2 : seedWeights.entrySet()) {
                    int idx2 = entry2.getKey().intValue();
                    double w = entry2.getValue().doubleValue();
                    double[] c = indexedGyro.get(idx2).gravity;
                    double ang = angleBetween(new double[]{-c[0], -c[1], -c[2]}, gIni);
                    // Samples more than 15 degrees from the first estimate are dropped. Closer
                    // ones are scaled by (1 - (ang/15)^2)^2. Example: 7.5 degrees keeps 0.5625 of
                    // the weight. If every sample is dropped, the first estimate stands.
                    if (ang < 15.0d) {
                        double frac2 = ang / 15.0d;
                        double tukey = 1 - (frac2 * frac2);
                        iterWeights.put(Integer.valueOf(idx2), Double.valueOf(w * tukey * tukey));
                    }
                }
                if (!iterWeights.isEmpty()) {
                    gIni = weightedGravity(indexedGyro, iterWeights);
                }
                initialGravity = gIni;
            }
        }
        if (initialGravity == null) {
            return null;
        }
        double[] gravity = initialGravity;
        double heading = 0.0d;
        double objective = 0.0d;
        ScoreLambda scoreAt = null;
        QualityMetrics quality = null;
        // At most two rounds. The loop stops early once gravity moves less than 0.05 degrees, and
        // each round rebuilds the scorer around the current gravity.
        for (int iter = 0; iter < 2; iter++) {
            // r0 levels the device frame for the current boat-up direction, -gravity.
            double[][] r0 = alignmentMatrix(new double[]{-gravity[0], -gravity[1], -gravity[2]});
            HashMap bowSide = new HashMap();
            PanelLambda projCache = new PanelLambda(bowSide, r0, indexedGyro, 0);
            ArrayList filteredGyro = (ArrayList) calInput.filteredIndices;
            ArrayList stationaryGyro = new ArrayList();
            // Keeps only filtered positions that have a port or stbd label, thins them to at most
            // 4000, then splits them by side.
            for (Object item6 : filteredGyro) {
                if (indexSide.containsKey(Integer.valueOf(((Number) item6).intValue()))) {
                    stationaryGyro.add(item6);
                }
            }
            List histIndices = downsampleSamples(stationaryGyro);
            ArrayList portIndices = new ArrayList();
            for (Object element : histIndices) {
                if (cb.i_2.areEqual(indexSide.get(Integer.valueOf(((Number) element).intValue())), "port")) {
                    portIndices.add(element);
                }
            }
            ArrayList stbdIndices = new ArrayList();
            for (Object element2 : histIndices) {
                if (cb.i_2.areEqual(indexSide.get(Integer.valueOf(((Number) element2).intValue())), "stbd")) {
                    stbdIndices.add(element2);
                }
            }
            ArrayList allKnownFromLargestIdx = new ArrayList();
            for (Object item7 : largestStationaryIndices) {
                int idx3 = ((Number) item7).intValue();
                if (calInput.knownIds.contains(Integer.valueOf(indexedGyro.get(idx3).timeIndex))) {
                    allKnownFromLargestIdx.add(item7);
                }
            }
            List knownIndices = downsampleSamples(allKnownFromLargestIdx);
            cb.t_2 spikeList = new cb.t_2(0);
            // Turn spikes: expected heel from turn rate and speed, over a 4-sample window.
            ArrayList allSpikes = new ArrayList();
            int i2 = 2;
            int endIdx = indexedGyro.size() - 2;
            while (i2 < endIdx) {
                // Uses a window of plus and minus two samples, accepted only when it spans 3.5 to
                // 6.5 seconds. Both bounds check index i2, so the loop runs from 2 to size - 3.
                double dt = (indexedGyro.get(i2 + 2).timeMs - indexedGyro.get(i2 - 2).timeMs) / 1000.0d;
                if (!(dt < 3.5d) && !(dt > 6.5d)) {
                    double headRate = wrapAngleDiff(indexedGyro.get(i2 + 2).heading, indexedGyro.get(i2 - 2).heading) / dt;
                    double sogMs = indexedGyro.get(i2).speed;
                    // For a turn faster than 3 degrees per second at a speed above 1, the expected
                    // heel is atan(omega * v / 9.80665). Example: 6 degrees per second (0.1047
                    // rad/s) at 5 gives atan(0.0534), about 3.1 degrees.
                    if (Math.abs(headRate) > 3.0d && sogMs > 1.0d) {
                        allSpikes.add(new i_2(Integer.valueOf(i2), Double.valueOf(Math.toDegrees(Math.atan2(Math.toRadians(headRate) * sogMs, 9.80665d)))));
                    }
                }
                i2++;
            }
            spikeList.H = allSpikes;
            if (allSpikes.size() > 4000) {
                spikeList.H = downsampleSamples((List) spikeList.H);
            }
            // The z fit is enabled only when both flags are set and each side has at least 120
            // labelled samples.
            boolean enableZ = fitZ && predictZ && portIndices.size() >= 120 && stbdIndices.size() >= 120;
            ScoreLambda scoreLambda = new ScoreLambda(enableZ, portIndices, stbdIndices, knownIndices, spikeList, projCache, 2);
            quality = new QualityMetrics(scoreLambda, enableZ, portIndices.size(), stbdIndices.size(), ((List) spikeList.H).size());
            // Coarse 4-degree grid, then golden-section refinement around the best heading.
            double bestH = -1.0d;
            double bestScore = Double.NEGATIVE_INFINITY;
            int i3 = 0;
            i_2 result;
            while (true) {
                search: {
                    // The grid tries 0, 4, ..., 356 and keeps the highest score. A null score at
                    // any heading ends the whole search with a null result.
                    if (i3 < 360) {
                        double h2 = i3;
                        Double d4 = (Double) scoreLambda.invoke(Double.valueOf(h2));
                        if (d4 != null) {
                            double score = d4.doubleValue();
                            if (score > bestScore) {
                                bestH = h2;
                                bestScore = score;
                            }
                            i3 += 4;
                            continue;
                        }
                    } else {
                        // Golden-section maximisation on [bestH - 4, bestH + 4] with ratio 0.618.
                        // When f1 < f2 the lower bound moves up. The 8-degree bracket drops to
                        // 0.25 or below after about eight more scorings.
                        double aLo = bestH - 4.0d;
                        double sqrt = Math.sqrt(5.0d);
                        double aHi = bestH + 4.0d;
                        double gr = (sqrt - 1) / 2;
                        double span = (aHi - aLo) * gr;
                        double x1 = aHi - span;
                        double x2 = span + aLo;
                        Double d2 = (Double) scoreLambda.invoke(Double.valueOf(x1));
                        if (d2 != null) {
                            double f1 = d2.doubleValue();
                            Double d3 = (Double) scoreLambda.invoke(Double.valueOf(x2));
                            if (d3 != null) {
                                double f2 = d3.doubleValue();
                                while (aHi - aLo > 0.25d) {
                                    if (f1 < f2) {
                                        double x = ComposeHelpers.interpolate(aHi, x1, gr, x1);
                                        Double fx = (Double) scoreLambda.invoke(Double.valueOf(x));
                                        if (fx == null) {
                                            break search;
                                        }
                                        aLo = x1;
                                        x1 = x2;
                                        x2 = x;
                                        f1 = f2;
                                        f2 = fx.doubleValue();
                                        continue;
                                    }
                                    double x = x2 - (x2 - aLo) * gr;
                                    Double fx = (Double) scoreLambda.invoke(Double.valueOf(x));
                                    if (fx == null) {
                                        break search;
                                    }
                                    aHi = x2;
                                    x2 = x1;
                                    x1 = x;
                                    f2 = f1;
                                    f1 = fx.doubleValue();
                                }
                                // Keeps the better interior point, x1 on a tie.
                                if (f1 >= f2) {
                                    x2 = x1;
                                }
                                // Wraps the heading into [0, 360), because the bracket around a
                                // grid best of 0 can go negative. For example, -1.2 becomes 358.8.
                                // The wrapped heading is scored again to get the objective.
                                double best = x2 % 360.0d;
                                if (best != 0.0d && Math.signum(best) != Math.signum(360.0d)) {
                                    best += 360.0d;
                                }
                                Double bestHeading = Double.valueOf(best);
                                Double bestValue = (Double) scoreLambda.invoke(Double.valueOf(best));
                                if (bestValue != null) {
                                    result = new i_2(bestHeading, bestValue);
                                    break;
                                }
                            }
                        }
                    }
                }
                result = null;
                break;
            }
            if (result == null) {
                return null;
            }
            heading = ((Number) result.first).doubleValue();
            objective = ((Number) result.second).doubleValue();
            double[][] rotHeading = multiplyMatrices(zRotation(heading), r0);
            // The transpose of a rotation is its inverse, so rotInv takes boat-frame vectors back
            // to the device frame.
            double[][] rotInv = {new double[3], new double[3], new double[3]};
            for (int r = 0; r < 3; r++) {
                for (int c2 = 0; c2 < 3; c2++) {
                    rotInv[r][c2] = rotHeading[c2][r];
                }
            }
            double gx = 0.0d;
            double gy = 0.0d;
            double gz = 0.0d;
            for (Object item8 : largestStationaryIndices) {
                int ki = ((Number) item8).intValue();
                double[] deviceG = multiplyVector(rotHeading, indexedGyro.get(ki).gravity);
                double signZ = deviceG[2] != 0.0d ? deviceG[2] : 1.0d;
                // In the boat frame, the x component of each gravity sample is folded into z,
                // keeping its length and z's sign while y is unchanged. The sample is then rotated
                // back, negated and summed.
                double[] deviceG2 = multiplyVector(rotInv, normalize(new double[]{0.0d, deviceG[1], Math.copySign(Math.hypot(deviceG[0], deviceG[2]), signZ)}));
                gx -= deviceG2[0];
                gy -= deviceG2[1];
                gz -= deviceG2[2];
            }
            double[] newGravity = normalize(new double[]{gx, gy, gz});
            double delta = angleBetween(newGravity, gravity);
            scoreAt = quality.scorer;
            gravity = newGravity;
            if (delta < 0.05d) {
                break;
            }
        }
        // The final rotation is built from the gravity of the last refinement, with the heading
        // found in the last round.
        double[] boatUp = {-gravity[0], -gravity[1], -gravity[2]};
        cb.i_2.checkNotNull(scoreAt);
        double[][] rotation = multiplyMatrices(zRotation(heading), alignmentMatrix(boatUp));
        cb.i_2.checkNotNull(quality);
        return new PolarModel(boatUp, heading, objective, scoreAt, rotation, quality);
    }

    public static byte[] encodeNv21Jpeg(byte[] nv21, int width, int height, int rotationDeg, int maxDim, int[] sizes, Bitmap.CompressFormat format, int i) {
        // Flag bits 8, 32 and 64 replace rotationDeg, sizes and format with 0, defaultSizes and
        // JPEG. Other bits are ignored here.
        if ((i & 8) != 0) {
            rotationDeg = 0;
        }
        if ((i & 32) != 0) {
            sizes = defaultSizes;
        }
        if ((i & 64) != 0) {
            format = Bitmap.CompressFormat.JPEG;
        }
        cb.i_2.checkNotNullParameter("nv21", nv21);
        cb.i_2.checkNotNullParameter("format", format);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Object compressed;
        try {
            // 17 is ImageFormat.NV21.
            compressed = new YuvImage(nv21, 17, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 85, out);
        } catch (Throwable th) {
            compressed = AppHelpers.wrapException(th);
        }
        byte[] bytes;
        // A k_2 result from a throwing compressToJpeg gives null. Otherwise the buffer goes on to
        // scaleAndCompress, which itself returns null for undecodable bytes.
        if (!(compressed instanceof k_2)) {
            byte[] it = out.toByteArray();
            cb.i_2.checkNotNullExpressionValue("toByteArray(...)", it);
            bytes = scaleAndCompress(it, rotationDeg, maxDim, sizes, format);
        } else {
            bytes = null;
        }
        return bytes;
    }

    public static int[] sizesForQuality(String quality) {
        // Only the exact string "low" selects the shorter, lower ladder, and quality must not be
        // null for equals to be called.
        if (quality.equals("low")) {
            return new int[]{45, 38, 30, 22};
        }
        return defaultSizes;
    }

    public static File recordingFile(Context ctx, String recordingId) {
        cb.i_2.checkNotNullParameter("ctx", ctx);
        cb.i_2.checkNotNullParameter("recordingId", recordingId);
        // The file name is "vision-" + recordingId + ".json" inside visionDir, which also makes
        // the folder.
        return new File(visionDir(ctx), ComposeStub.concat("vision-", recordingId, ".json"));
    }

    public static List loadFrames(Context ctx, String recordingId) {
        cb.i_2.checkNotNullParameter("ctx", ctx);
        cb.i_2.checkNotNullParameter("recordingId", recordingId);
        List list;
        synchronized (LOCK) {
            File f = recordingFile(ctx, recordingId);
            // A missing file gives v_2.INSTANCE. A read or parse Throwable falls back to the same
            // value.
            if (!f.exists()) {
                list = v_2.INSTANCE;
            } else {
                Object parsed;
                try {
                    parsed = parseFrames(c_2.readText(f));
                } catch (Throwable th) {
                    parsed = AppHelpers.wrapException(th);
                }
                List empty = v_2.INSTANCE;
                list = (List) (parsed instanceof k_2 ? empty : parsed);
            }
        }
        return list;
    }

    public static void updateFrame(int i, long tMs, Context ctx, String recordingId) {
        // Flag bit 8 leaves uploaded as it is, otherwise it is set to true. Bit 16 leaves queued
        // as it is, otherwise it is set to true. Example: 16 marks uploaded and keeps queued, 0
        // sets both, and 24 changes nothing but still rewrites the file.
        Boolean queued = Boolean.TRUE;
        Boolean uploaded;
        if ((i & 8) != 0) {
            uploaded = null;
        } else {
            uploaded = queued;
        }
        if ((i & 16) != 0) {
            queued = null;
        }
        cb.i_2.checkNotNullParameter("recordingId", recordingId);
        synchronized (LOCK) {
            List list = loadFrames(ctx, recordingId);
            // Nothing is written when the list is empty or no frame has this tMs.
            if (!list.isEmpty()) {
                boolean found = false;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((VisionFrame) it.next()).tMs == tMs) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    ArrayList destination = new ArrayList(m_2.collectionSizeOrDefault(list, 10));
                    // Every frame with a matching tMs is rebuilt with the new flags, keeping its
                    // other fields. The whole list is then saved in its original order.
                    for (Object item : list) {
                        VisionFrame f = (VisionFrame) item;
                        if (f.tMs == tMs) {
                            boolean up = uploaded != null ? uploaded.booleanValue() : f.uploaded;
                            boolean q = queued != null ? queued.booleanValue() : f.queued;
                            long j = f.tMs;
                            String str = f.file;
                            String str2 = f.trig;
                            Double d = f.lat;
                            Double d2 = f.lon;
                            Double d3 = f.sog;
                            Double d4 = f.cog;
                            Double d5 = f.heel;
                            cb.i_2.checkNotNullParameter("file", str);
                            cb.i_2.checkNotNullParameter("trig", str2);
                            f = new VisionFrame(j, str, str2, d, d2, d3, d4, d5, up, q);
                        }
                        destination.add(f);
                    }
                    saveFrames(ctx, recordingId, destination);
                }
            }
        }
    }

    /**
     * Plain 3x3 product, with result[i][j] summing a[i][k] * b[k][j]. The order matters:
     * multiplyMatrices(zRotation(h), r0) applies r0 first.
     */
    public static double[][] multiplyMatrices(double[][] a, double[][] b) {
        double[][] result = new double[3][];
        for (int i = 0; i < 3; i++) {
            double[] row = new double[3];
            for (int j = 0; j < 3; j++) {
                Iterator it = new e_2(0, 2, 1).iterator();
                double s = 0.0d;
                while (true) {
                    IntIterator indexIt = (IntIterator) it;
                    if (!indexIt.hasNext()) {
                        break;
                    }
                    int k = indexIt.nextInt();
                    s += a[i][k] * b[k][j];
                }
                row[j] = s;
            }
            result[i] = row;
        }
        return result;
    }

    /**
     * Computes m times v for a 3x3 matrix and a 3-vector, returning a new array.
     */
    public static double[] multiplyVector(double[][] m, double[] v) {
        cb.i_2.checkNotNullParameter("m", m);
        double v0 = (m[0][0] * v[0]) + (m[0][1] * v[1]) + (m[0][2] * v[2]);
        double v1 = (m[1][0] * v[0]) + (m[1][1] * v[1]) + (m[1][2] * v[2]);
        double v2 = (m[2][0] * v[0]) + (m[2][1] * v[1]) + (m[2][2] * v[2]);
        return new double[]{v0, v1, v2};
    }

    /**
     * Empty input gives null. An even count averages the two middle values, so [1, 3, 5, 7] gives
     * 4.
     */
    public static Double median(ArrayList<Double> values) {
        if (values.isEmpty()) {
            return null;
        }
        List sorted = m_2.sorted(values);
        int size = sorted.size();
        int mid = size / 2;
        if (size % 2 == 1) {
            return (Double) sorted.get(mid);
        }
        double lower = ((Number) sorted.get(mid - 1)).doubleValue();
        return (((Number) sorted.get(mid)).doubleValue() + lower) * 0.5d;
    }

    /**
     * A vector shorter than 1e-12 comes back as (0, 0, 1) instead of dividing by almost zero.
     * Callers therefore never get NaN from a zero vector.
     */
    public static double[] normalize(double[] v) {
        double mag = Math.sqrt((v[0] * v[0]) + (v[1] * v[1]) + (v[2] * v[2]));
        if (mag > 1.0E-12d) {
            return new double[]{v[0] / mag, v[1] / mag, v[2] / mag};
        }
        return new double[]{0.0d, 0.0d, 1.0d};
    }

    /**
     * A missing key, JSON null, or a value optDouble cannot read as a number (NaN) all become
     * null. This keeps such fields absent after a round trip through framesToJson.
     */
    public static Double optDoubleOrNull(String key, JSONObject o) {
        if (o.has(key) && !o.isNull(key)) {
            double v = o.optDouble(key);
            if (!Double.isNaN(v)) {
                return Double.valueOf(v);
            }
            return null;
        }
        return null;
    }

    public static String buildGeomUrl(long t, String sessionId, String boatId, String cam, boolean synthetic) {
        try {
            cb.i_2.checkNotNullParameter("boatId", boatId);
            // Only boatId is URL-encoded as UTF-8, so "A B" becomes "A+B". sessionId and cam go in
            // unchanged, and "&relay=1" is appended only for synthetic requests.
            String encodedBoat = URLEncoder.encode(boatId, "UTF-8");
            String relay = synthetic ? "&relay=1" : "";
            return ComposeHelpers.builderOf("/v1/vision/geom?session=", sessionId, "&boat=", encodedBoat, "&cam=").append(cam)
                    .append("&t=").append(t).append(relay).toString();
        } catch (Throwable th) {
            // The checked UnsupportedEncodingException from URLEncoder is rethrown without being
            // declared.
            throw sneakyThrow(th);
        }
    }

    /** directionVector under the name TiltCalibrator builds its track points with. */
    public static double[] toPoint(double pitch, double roll) {
        // roll is passed as directionVector's azimuth.
        return directionVector(pitch, roll);
    }

    /**
     * Returns a unit vector (-sin az cos p, -sin p, cos az cos p). Example: pitch 0 and azimuth 0
     * give (0, 0, 1), and azimuth 90 gives about (-1, 0, 0).
     */
    public static double[] directionVector(double pitch, double azimuth) {
        double pitchRad = Math.toRadians(pitch);
        double azRad = Math.toRadians(azimuth);
        double cosP = Math.cos(pitchRad);
        return new double[]{Math.sin(azRad) * (-cosP), -Math.sin(pitchRad), Math.cos(azRad) * cosP};
    }

    public static List listRecordingIds(Context ctx) {
        List emptyList;
        cb.i_2.checkNotNullParameter("ctx", ctx);
        synchronized (LOCK) {
            File[] listFiles = visionDir(ctx).listFiles();
            // listFiles returns null when the folder cannot be listed, and then the result is
            // v_2.INSTANCE.
            if (listFiles == null) {
                emptyList = v_2.INSTANCE;
            } else {
                ArrayList matching = new ArrayList();
                for (File it : listFiles) {
                    if (it.isFile()) {
                        String name = it.getName();
                        cb.i_2.checkNotNullExpressionValue("getName(...)", name);
                        // Keeps regular files whose names pass j.startsWith with "vision-" and
                        // j.endsWith with ".json". They then go through m_2.sortedWith with
                        // SortComparator(6) before the prefix and suffix are removed.
                        if (j.startsWith(name, "vision-", false)) {
                            String name2 = it.getName();
                            cb.i_2.checkNotNullExpressionValue("getName(...)", name2);
                            if (j.endsWith(name2, ".json")) {
                                matching.add(it);
                            }
                        }
                    }
                }
                Iterable sorted = m_2.sortedWith(matching, new SortComparator(6));
                ArrayList ids = new ArrayList(m_2.collectionSizeOrDefault(sorted, 10));
                emptyList = ids;
                for (Object element : sorted) {
                    File file = (File) element;
                    String name3 = file.getName();
                    cb.i_2.checkNotNullExpressionValue("getName(...)", name3);
                    ids.add(j.removeSuffix(j.removePrefix(name3, "vision-"), ".json"));
                }
            }
        }
        return emptyList;
    }

    public static void deleteFrames(Context ctx, String recordingId, long tMs) {
        cb.i_2.checkNotNullParameter("recordingId", recordingId);
        synchronized (LOCK) {
            // Every frame with this tMs has its image file, named by its file field, deleted from
            // visionDir, and a failure on one file does not stop the rest. When no frame matches,
            // nothing changes.
            List frames = loadFrames(ctx, recordingId);
            ArrayList matching = new ArrayList();
            for (Object element : frames) {
                if (((VisionFrame) element).tMs == tMs) {
                    matching.add(element);
                }
            }
            if (!matching.isEmpty()) {
                for (Object element : matching) {
                    VisionFrame f = (VisionFrame) element;
                    try {
                        String name = f.file;
                        cb.i_2.checkNotNullParameter("name", name);
                        new File(visionDir(ctx), name).delete();
                    } catch (Throwable th) {
                        AppHelpers.wrapException(th);
                    }
                }
                ArrayList remaining = new ArrayList();
                for (Object element : frames) {
                    if (((VisionFrame) element).tMs != tMs) {
                        remaining.add(element);
                    }
                }
                // When no frames remain, the recording file itself is deleted instead of being
                // saved as an empty list.
                if (remaining.isEmpty()) {
                    try {
                        recordingFile(ctx, recordingId).delete();
                    } catch (Throwable th) {
                        AppHelpers.wrapException(th);
                    }
                } else {
                    saveFrames(ctx, recordingId, remaining);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through unchanged.
        // Callers write "throw sneakyThrow(th)" so the compiler sees the method exit.
        throw (T) thrown;
    }
}
