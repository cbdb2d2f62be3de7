/*
 * Serves several separate jobs that share three untyped fields, payload, holder and timestamp,
 * whose contents depend on which constructor ran. The three-argument constructor builds an x whose
 * methods forward to a wrapped object or fall back to the stored size and timestamp. The kind-1
 * constructor prepares trackFrame, and the Function1 constructor prepares checkSceneChange.
 * Instances whose holder is a map serve medianStdDev, and the default kind also serves
 * drainPending. Callers must pair each method with the constructor that set up its fields.
 */
package app.mesh;

import androidx.camera.core.impl.r_2;
import androidx.camera.core.impl.t_2;
import androidx.camera.core.impl.v2_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.w_2;
import androidx.camera.core.impl.x;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.camera.QuadDetector;
import app.camera.Roi;
import app.camera.RudderAngleSample;
import app.heartbeat.GrayFrame;
import app.race2.AppLog;

public final class FrameTracker implements x {
    public Object payload;
    public Object holder;
    public long   timestamp;

    /**
     * The size goes in payload and the wrapped object in holder; c() returns timestampNs only when
     * the wrapped object is null.
     */
    public FrameTracker(androidx.camera.core.impl.x impl, v2_2 screenSize, long timestampNs) {
        super();
        this.payload   = screenSize;
        this.holder    = impl;
        this.timestamp = timestampNs;
    }

    @Override public v2_2 a() { return (v2_2) payload; }
    /**
     * The wrapped object's timestamp wins; a stored -1 means neither source has one.
     */
    @Override public long c() {
        x impl = (x) holder;
        if (impl != null) return impl.c();
        long ts = this.timestamp;
        if (ts == -1L) throw new IllegalStateException("No timestamp is available.");
        return ts;
    }
    /**
     * These four methods forward to the wrapped object, or return their type's UNKNOWN constant
     * when there is none.
     */
    @Override public r_2  h() {
        x impl = (x) holder;
        return impl != null ? impl.h() : r_2.UNKNOWN;
    }
    @Override public v_2  j() {
        x impl = (x) holder;
        return impl != null ? impl.j() : v_2.UNKNOWN;
    }
    @Override public w_2  k() {
        x impl = (x) holder;
        return impl != null ? impl.k() : w_2.UNKNOWN;
    }
    @Override public t_2  n() {
        x impl = (x) holder;
        return impl != null ? impl.n() : t_2.UNKNOWN;
    }

    /**
     * Requires the kind-1 constructor, with a QuadDetector in payload and a HashMap of the last
     * detections keyed by sample index in holder. The angle of the sample stored under index 0
     * seeds detection over the full frame.
     */
    public final List trackFrame(GrayFrame bmp, long nowMs) {
        QuadDetector detector = (QuadDetector) payload;
        this.timestamp = nowMs;
        HashMap tracked = (HashMap) holder;
        RudderAngleSample previous = (RudderAngleSample) tracked.get(0);
        double angle = previous != null ? previous.angle() : 0.0;
        int height = bmp.height;
        int width = bmp.width;
        List detections = detector.detect(bmp, new Roi(0, 0, width, height), angle);
        // Retry without the previous angle when nothing was found with it
        if (detections.isEmpty() && angle != 0.0) {
            // Any non-zero hint, positive or negative, triggers the retry.
            detections = detector.detect(bmp, new Roi(0, 0, width, height), 0.0);
        }
        // The map keeps only this frame's samples, so a frame with no detections resets the next
        // hint to 0.0. When two samples share an index, the later one wins.
        tracked.clear();
        for (RudderAngleSample sample : (List<RudderAngleSample>) detections) {
            tracked.put(sample.index, sample);
        }
        return detections;
    }

    public FrameTracker(kotlin.jvm.functions.Function1 onBigChange) {
        this.holder = onBigChange;
    }

    /**
     * Compares a 32x32 grid of mean luma values with the previous one, at most every
     * two seconds, and reports large changes to the callback.
     */
    public final void checkSceneChange(int w, int h, int rowStride, byte[] yPlane) {
        long now = System.currentTimeMillis();
        // Allows one analysis per 2000 ms. The Function1 constructor leaves timestamp at 0, so the
        // first call gets through.
        if (now - this.timestamp < ((long) 2000)) return;
        this.timestamp = now;
        double[] grid = new double[32 * 32];
        int tileW = w / 32;
        int tileH = h / 32;
        // Because the timestamp is already updated, a plane under 32 pixels wide or tall uses up
        // the two-second window without storing a grid.
        if (tileW < 1 || tileH < 1) return;
        // For a 640x480 plane the tiles are 20x15, so each tile averages 4 rows by 5 columns,
        // which is 20 samples. Columns and rows beyond 32 tiles are never read.
        for (int ty = 0; ty < 32; ty++) {
            for (int tx = 0; tx < 32; tx++) {
                long sum = 0L;
                int count = 0;
                int y0 = ty * tileH;
                int y1 = (ty + 1) * tileH;
                // Sample every fourth pixel in both directions
                for (int y = y0; y < y1; y += 4) {
                    int x0 = tx * tileW;
                    int x1 = (tx + 1) * tileW;
                    for (int x = x0; x < x1; x += 4) {
                        // The mask turns the signed byte into 0..255 luma. rowStride must be at
                        // least w, or samples spill into the next row.
                        sum += (yPlane[y * rowStride + x] & 255);
                        count++;
                    }
                }
                grid[ty * 32 + tx] = count > 0 ? ((double) sum / (double) count) : 0.0;
            }
        }
        double[] prev = (double[]) this.payload;
        if (prev != null) {
            double totalDelta = 0.0;
            for (int i = 0; i < grid.length; i++) {
                totalDelta += Math.abs(grid[i] - prev[i]);
            }
            // The mean absolute cell change is scaled to 0..1, so 0.18 means an average shift of
            // about 45.9 luma levels per cell (0.18 x 255).
            double score = totalDelta / (double) grid.length / 255.0;
            AppLog.log("vision", String.format("scene-change score %.3f", score));
            if (score > 0.18) {
                ((kotlin.jvm.functions.Function1) this.holder).invoke(score);
            }
        }
        // Stored whether or not the callback fired, so the next check compares against this grid;
        // the first grid is only stored.
        this.payload = grid;
    }

    public FrameTracker() {
    }

    /**
     * Kind 1 prepares trackFrame, and every other branch puts a map in holder. Only the default
     * branch gives payload the empty ArrayList that drainPending reads.
     */
    public FrameTracker(int kind) {
        switch (kind) {
            case 1:
                payload = new QuadDetector();
                holder = new HashMap<>();
                timestamp = -4611686018427387904L;
                return;
            case 2:
                holder = new LinkedHashMap<>();
                timestamp = q2.c_2.b;
                return;
            case 4:
                payload = oa.w_2.H;
                holder = new HashMap<>();
                return;
            default:
                holder = new HashMap<>();
                payload = new ArrayList<>();
                return;
        }
    }

    /** Median of the per-history standard deviations; null when fewer than four histories have at least five samples. */
    public final Double medianStdDev() {
        // Uses the same instance lock as drainPending while walking the holder map's values.
        synchronized(this) {
            Collection values = ((HashMap) holder).values();
            Iterable histories = values;
            List filled = new ArrayList();
            for (Object element : histories) {
                collections.Deque it = (collections.Deque) element;
                // Skipping histories whose M is below 5 also keeps the M - 1 divisor at 4 or more.
                if (it.M >= 5) filled.add(element);
            }

            List itemsLabeled = new ArrayList<Object>(oa.m_2.b0((Iterable<?>) filled, 10));
            Iterator iterator = filled.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                collections.Deque history = (collections.Deque) item;

                // Compute sample standard deviation
                double mean;
                Iterator pIt = history.iterator();
                double m1 = 0.0;
                while (pIt.hasNext()) m1 += ((Number) ((na.i_2) pIt.next()).L).doubleValue();
                mean = m1 / (double) history.M;
                pIt = history.iterator();
                double variance = 0.0;
                while (pIt.hasNext()) {
                    na.i_2 sample = (na.i_2) pIt.next();
                    double delta = ((Number) sample.L).doubleValue() - mean;
                    double value = ((Number) sample.L).doubleValue();
                    variance = org.maplibre.geojson.a_2.b(value, mean, delta, variance);
                }
                itemsLabeled.add(Math.sqrt(variance / (double) (history.M - 1)));
            }

            // With fewer than four spreads the result is null, not 0.0.
            if (itemsLabeled.size() < 4) return null;
            if (itemsLabeled.isEmpty()) {
                return 0.0;
            }
            List sortedList = oa.m_2.G0(itemsLabeled);
            int n = sortedList.size();
            double median;
            // An odd count takes the middle entry; with six spreads, the entries at indexes 2 and
            // 3 are averaged.
            if (n % 2 == 1) {
                median = ((Number) sortedList.get(n / 2)).doubleValue();
            } else {
                int midIndex = n / 2;
                median = (((Number) sortedList.get(midIndex)).doubleValue() + ((Number) sortedList.get(midIndex - 1)).doubleValue()) / 2.0;
            }
            return median;
        }
    }

    /** medianStdDev under the name the location listener reads (kind 4: the satellites' rate-change spread). */
    public final Double value() {
        return medianStdDev();
    }

    /**
     * Returns everything in payload as a new list and empties the buffer under the instance lock.
     * An empty buffer returns null, not an empty list.
     */
    public synchronized ArrayList drainPending() {
        ArrayList buffer = (ArrayList) payload;
        if (buffer.isEmpty()) return null;
        ArrayList drained = new ArrayList((java.util.Collection<?>) buffer);
        buffer.clear();
        return drained;
    }
}
