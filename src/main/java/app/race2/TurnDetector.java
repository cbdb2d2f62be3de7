/*
 * Detects swings of a derived angle from one side of zero to the other and turns them into JSON
 * event messages. processSample works from every tenth sample that is not paused and has
 * confidence of at least 0.7. From these it learns a reference direction and the dominant axis of
 * variation across it, then maps each reading to a signed angle kept in 2048-sample rings, where
 * it is smoothed, differentiated and averaged. Peaks in the averaged slope become candidates,
 * which are checked repeatedly for a preliminary "jump" message and, 460 samples after their peak,
 * finalized as a jump, a roll cue or a cancel. recordSample supplies the confidence and clock
 * offset that gate both stages, and enqueue and drainOutbox hand the messages on.
 */
package app.race2;

import app.audio.capture.Clamp;
import collections.Deque;
import oa.m_2;
import na.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TurnDetector {
    /**
     * Volatile, so a value written by recordSample is seen by processSample even if the two run on
     * different threads.
     */
    public volatile double confidence;
    public volatile long sensorTimeNs;
    /**
     * Long.MIN_VALUE means no offset is known yet; buildEvent returns null until recordSample sets
     * it.
     */
    public volatile long clockOffset;

    /**
     * JSONObject messages waiting to be sent; enqueue caps it at 64 and drainOutbox removes at
     * most 6 per call.
     */
    public final ConcurrentLinkedQueue outbox;

    /**
     * Running means of the inputs: the first updates give a plain average (weight 1/n), and later
     * ones a fixed weight of 1/6000.
     */
    public double smoothX, smoothY, smoothZ;
    public double gravityX, gravityY, gravityZ;
    /**
     * Entries of the symmetric 3x3 covariance of the inputs about smoothX/Y/Z, updated with the
     * same weight k.
     */
    public double varXX, varXY, varXZ, varYY, varYZ, varZZ;
    /**
     * Count of accepted updates since the last calibration change; the axis is only re-estimated
     * once it reaches 300.
     */
    public double sampleWeight;

    /**
     * Unit axis of largest variance with the reference direction projected out; zero until first
     * estimated, which the norm-squared < 0.5 test detects.
     */
    public double axisX, axisY, axisZ;
    /**
     * Reference direction (gravity or the calibration vector); headingDegrees measures the angle
     * from it toward -axis.
     */
    public double headingX, headingY, headingZ;
    public double headingSign;
    /**
     * Slow average of heading times tilt; once its magnitude exceeds 1 its sign becomes
     * headingSign, fixing which way the angle counts as positive.
     */
    public double yawRate;
    /**
     * False until the first successful axis estimate; before that every stored angle is NaN.
     */
    public boolean armed;

    /**
     * Number of samples processed, so it is also the sample number the next call writes.
     */
    public long sampleCount;

    // Ring buffers of 2048 samples, indexed by sample number & 0x7FF.
    public final double[] rawYaw;
    /**
     * Same as rawYaw but with 0 in place of NaN, so the running sum stays finite.
     */
    public final double[] yaw;

    /**
     * Ten-sample mean written at the window centre, so it trails the newest sample by five.
     */
    public final double[] smoothedYaw;

    /**
     * Central difference of smoothedYaw, multiplied by 100 to give change per 100 samples.
     */
    public final double[] yawSlope;

    /**
     * Ten-sample mean of yawSlope, also centred; candidate peaks are found here.
     */
    public final double[] slopeAvg;

    public final double[] rateSeries;

    /**
     * Ten-sample mean of rateSeries; averageRate sums it.
     */
    public final double[] rateAvg;

    public final double[] confidenceSeries;

    /**
     * Prefix count of missing samples: gapCount[b] - gapCount[a] is the number of NaN angles at
     * sample numbers a..b-1, valid while both lie within the ring.
     */
    public final int[] gapCount;
    /**
     * Running sums over the last ten yaw, slope and rate values; each new value is added and the
     * value ten places back subtracted.
     */
    public double yawSum;
    public double slopeSum;

    public double rateSum;
    public long lastSampleTime;
    public double turnRate;
    public double peakRate;
    public double lastHeel;

    /**
     * Last calibration seen, compared by reference; a different object resets the learned state.
     */
    public Cal lastSample;

    public String frame;
    /**
     * Nanosecond time of sample 0, used by frameToMs.
     */
    public long origin;

    public long lastEventFrame;

    public double scale;
    /**
     * Scratch space for median, reused on each call, so median must not be called re-entrantly.
     */
    public final double[] sortBuffer;

    /**
     * TrackState candidates awaiting a decision, removed only by the final pass in processSample.
     */
    public final ArrayList candidates;

    /**
     * Peak sample numbers of emitted final jumps, oldest first, pruned once more than 1536 samples
     * old.
     */
    public final Deque recentEvents;
    /**
     * Triples of (peak sample, message id, |slope|) for roll messages sent, at most 8.
     */
    public final Deque rollCues;
    /**
     * Candidates that produced a preliminary jump, at most 16; a final jump without an id may take
     * one over from here.
     */
    public final Deque jumps;

    /**
     * Message telling the receiver to withdraw the event already sent with this id.
     */
    public static final JSONObject cancelMessage(long id) throws JSONException {
        return new JSONObject().put("v", 1).put("id", id).put("st", "x");
    }

    /**
     * Returns null rather than an empty array when nothing is queued.
     */
    public static final JSONArray drainOutbox(TurnDetector detector) {
        JSONArray out = null;
        // Stops after six messages or when the queue runs empty, whichever comes first.
        while ((out != null ? out.length() : 0) < 6) {
            JSONObject msg = (JSONObject)detector.outbox.poll();
            if (msg == null)
                break;
            if (out == null)
                out = new JSONArray();
            out.put(msg);
        }
        return out;
    }

    /**
     * Long.MIN_VALUE marks the clock fields as unknown; headingZ and headingSign start at 1 so
     * headingDegrees has a direction before the first estimate.
     */
    public TurnDetector() {
        sensorTimeNs = Long.MIN_VALUE;
        clockOffset = Long.MIN_VALUE;
        outbox = new ConcurrentLinkedQueue();
        origin = Long.MIN_VALUE;
        lastEventFrame = Long.MIN_VALUE;
        scale = 1.0;
        lastSampleTime = Long.MIN_VALUE;
        rawYaw = new double[2048];
        yaw = new double[2048];
        smoothedYaw = new double[2048];
        yawSlope = new double[2048];
        slopeAvg = new double[2048];
        rateSeries = new double[2048];
        rateAvg = new double[2048];
        confidenceSeries = new double[2048];
        gapCount = new int[2048];
        headingZ = 1.0;
        headingSign = 1.0;
        frame = "phone-mean";
        jumps = new Deque();
        rollCues = new Deque();
        candidates = new ArrayList();
        recentEvents = new Deque();
        sortBuffer = new double[512];
    }

    /**
     * Rounds to one decimal with Math.round, which rounds halves upward: 12.34 gives 12.3 and
     * -2.25 gives -2.2.
     */
    public static final double round1(double value) {
        return (double)Math.round(value * (double)10) / (double)10;
    }

    /**
     * Builds one event for the sample range; every frame time becomes a clock time through
     * frameToMs plus clockOffset. A history array h of the angle every 50 ms is attached, running
     * from 3 s before the start to either 3 s after the end or historyEndFrame.
     */
    public final JSONObject buildEvent(String status, String kind, long id, long startFrame, long endFrame, long peakFrame, double peakRate, double heelBefore, double heelAfter, double turnDeg, long historyEndFrame) throws JSONException {
        long clk = clockOffset;
        if (clk == Long.MIN_VALUE)
            return null;
        long t0 = eb.a_2.M(frameToMs(startFrame) + (double)clk);
        long t1 = eb.a_2.M(frameToMs(endFrame) + (double)clk);
        long peakMs = eb.a_2.M(frameToMs(peakFrame) + (double)clk);
        // Aligns 3 s before t0 down to a 50 ms multiple: t0 = 12345 gives 9345, then 9300.
        long h0 = Math.floorDiv(t0 - 3000L, 50L) * 50L;
        // With no history end given, the end is 3 s after t1 rounded up to 50 ms (t1 = 20010 gives
        // 23010, then 23050), since -floorDiv(-x, 50) is the ceiling.
        long hEnd = (historyEndFrame < 0L) ? (-Math.floorDiv(-(t1 + 3000L), 50L) * 50L) : (Math.floorDiv(eb.a_2.M(frameToMs(historyEndFrame) + (double)clk), 50L) * 50L);
        JSONArray h = new JSONArray();
        double prev = Double.NaN;
        for (long x = h0; x <= hEnd; x += 50L) {
            // Converts the clock time back to a fractional sample number, at 10 ms per sample.
            double pf = (x - clk - frameToMs(0L)) / 10.0;
            long f = (long)Math.floor(pf);
            double v;
            // Reads only where averageYaw(f) and averageYaw(f + 1), spanning f - 2 to f + 3, are
            // already written and not yet overwritten in the ring.
            if (f >= 2L && f + 3L < sampleCount && f >= sampleCount - 2048 + 8) {
                double frac = pf - f;
                v = averageYaw(f);
                double next = averageYaw(f + 1L);
                if (Double.isNaN(v))
                    v = next;
                else if (!Double.isNaN(next))
                    v = org.maplibre.geojson.a_2.b(next, v, frac, v);
            } else {
                v = Double.NaN;
            }
            // Carry the last known value over gaps
            if (Double.isNaN(v))
                v = prev;
            if (!Double.isNaN(v))
                prev = v;
            // Stores twice the angle as an integer clamped to -127..127, so -12.3 becomes -25 and
            // 80 becomes 127; leading points with no value yet are sent as 0.
            h.put(Double.isNaN(v) ? 0L : Clamp.clamp(Math.round(v * 2.0), -127L, 127L));
        }
        // An id of 0 means a new event, and the peak clock time becomes its id.
        return new JSONObject().put("v", 1).put("id", (id != 0L) ? id : peakMs).put("st", status).put("kind", kind).put("t0_ms", t0)
                .put("t1_ms", t1).put("peak_ms", peakMs).put("peak_rate_dps", round1(peakRate)).put("heel_before", round1(heelBefore))
                .put("heel_after", round1(heelAfter)).put("turn_deg", round1(turnDeg)).put("frame", frame).put("sign", "phone").put("h0_ms", h0)
                .put("h", h);
    }

    /**
     * Each sample is 10 ms after origin: sample 250 with origin 0 gives 2500 ms.
     */
    public final double frameToMs(long frame) {
        return (frame * 10000000L + origin) / (double)1000000L;
    }

    /**
     * Returns the angle in (-180, 180] between the reference direction and the vector's projection
     * onto the reference/axis plane. A vector along the reference gives 0, and one with equal
     * parts along both gives -45.
     */
    public final double headingDegrees(double x, double y, double z) {
        return Math.toDegrees(Math.atan2(-(x * axisX + y * axisY + z * axisZ), x * headingX + y * headingY + z * headingZ));
    }

    /**
     * Mean of the non-NaN raw angles within two samples either side; values 10, NaN, 12, 14, NaN
     * give 12, and all NaN gives NaN.
     */
    public final double averageYaw(long frame) {
        long radius = 2L;
        double acc = 0.0;
        int count = 0;
        for (long i = frame - radius; i <= frame + radius; i++) {
            double v = rawYaw[(int)(i & 0x7FFL)];
            if (!Double.isNaN(v)) {
                acc += v;
                count++;
            }
        }
        return (count > 0) ? (acc / count) : Double.NaN;
    }

    /**
     * Median of the ring over sample numbers [a, b); an empty range gives NaN, and an even count
     * averages the middle two, so 1, 3, 5, 9 gives 4.
     */
    public final double median(double[] ring, long a, long b) {
        int n = (int)(b - a);
        if (n <= 0)
            return Double.NaN;
        // Allocates only when the range is longer than the 512-slot scratch buffer.
        double[] buf = (n <= sortBuffer.length) ? sortBuffer : new double[n];
        for (int i = 0; i < n; i++)
            buf[i] = ring[(int)(a + i & 0x7FFL)];
        Arrays.sort(buf, 0, n);
        return (n % 2 == 1) ? buf[n / 2] : ((buf[n / 2 - 1] + buf[n / 2]) / 2);
    }

    public final void enqueue(JSONObject msg) {
        // Drop the oldest messages once the outbox holds 64
        while (outbox.size() >= 64)
            outbox.poll();
        outbox.add(msg);
    }

    /**
     * confidence and its time are kept only when confidence is a number. The clock offset uses the
     * sensorTimeNs parameter, so it is updated from any positive time, even one that came with a
     * NaN confidence.
     */
    public final void recordSample(double confidence, long sensorTimeNs, long elapsedNs) {
        if (!Double.isNaN(confidence)) {
            this.confidence = confidence;
            this.sensorTimeNs = sensorTimeNs;
        }
        if (sensorTimeNs > 0L)
            clockOffset = elapsedNs - sensorTimeNs / 1000000L;
    }

    /**
     * Handles one sample: it updates the learned direction, writes the angle and its derived
     * series at slot sampleCount, then runs the preliminary checks and final decisions on
     * candidates.
     */
    public final void processSample(double rx, double ry, double rz, boolean pause, long eventNs) {
        try {
            long l = sampleCount;
            Cal cal = SailRecorder.calibrations[0];
            // A new calibration object invalidates the averages, so the weight restarts and the
            // angle is disarmed until re-estimated.
            if (cal != lastSample) {
                lastSample = cal;
                sampleWeight = 0.0;
                armed = false;
            }
            // Confidence counts only if the sensor reported within 5 s of this sample; otherwise
            // 0, which blocks learning and event checks.
            boolean alive = (sensorTimeNs != Long.MIN_VALUE && eventNs - sensorTimeNs < 5_000_000_000L);
            double conf = alive ? confidence : 0.0;
            if (!pause && l % 10L == 0L && conf >= 0.7) {
                sampleWeight++;
                // k is 1/n until n reaches 6000 and then stays at 1/6000; with updates every tenth
                // 10 ms sample that is about ten minutes of updates.
                double k = Math.max(1.0 / sampleWeight, 0.00016666666666666666);
                smoothX = org.maplibre.geojson.a_2.b(rx, smoothX, k, smoothX);
                smoothY = org.maplibre.geojson.a_2.b(ry, smoothY, k, smoothY);
                smoothZ = org.maplibre.geojson.a_2.b(rz, smoothZ, k, smoothZ);
                double g = Math.max(1.0 / sampleWeight, 0.00016666666666666666);
                gravityX = org.maplibre.geojson.a_2.b(rx, gravityX, g, gravityX);
                gravityY = org.maplibre.geojson.a_2.b(ry, gravityY, g, gravityY);
                gravityZ = org.maplibre.geojson.a_2.b(rz, gravityZ, g, gravityZ);
                double hx = rx - smoothX, hy = ry - smoothY, hz = rz - smoothZ;
                varXX += k * (hx * hx - varXX);
                varXY += k * (hx * hy - varXY);
                varXZ += k * (hx * hz - varXZ);
                varYY += k * (hy * hy - varYY);
                varYZ += k * (hy * hz - varYZ);
                varZZ += k * (hz * hz - varZZ);
                // Only after arming, heading times tilt is averaged; its sign later decides
                // headingSign.
                if (armed) {
                    double h = headingDegrees(rx, ry, rz);
                    double tilt = ((Number)ArmCoachScreen.computeTiltAngles(rx, ry, rz, cal).H).doubleValue();
                    if (!Double.isNaN(h) && !Double.isNaN(tilt))
                        yawRate += k * (h * tilt - yawRate);
                }
            }
            // Re-estimates the axis every 500 samples once 300 updates have accumulated.
            if (l % 500L == 0L && sampleWeight >= 300.0) {
                double gn = Math.sqrt(gravityX * gravityX + gravityY * gravityY + gravityZ * gravityZ);
                if (!(gn < 1.0e-06)) {
                    double nx = gravityX / gn, ny = gravityY / gn, nz = gravityZ / gn;
                    // A calibration vector, when present, replaces the gravity mean as the
                    // reference; a near-zero one is divided by 1 instead of its length.
                    if (cal != null) {
                        double n = Math.sqrt(cal.rx * cal.rx + cal.ry * cal.ry + cal.rz * cal.rz);
                        if (n < 1.0e-06)
                            n = 1.0;
                        nx = cal.rx / n;
                        ny = cal.ry / n;
                        nz = cal.rz / n;
                    }
                    double ax = axisX, ay = axisY, az = axisZ;
                    // A previous axis is reused as the starting vector, so the estimate changes
                    // smoothly between runs.
                    if (ax * ax + ay * ay + az * az < 0.5) {
                        // Start from the axis with the largest variance
                        if (varXX >= varYY && varXX >= varZZ) {
                            ax = 1.0;
                            ay = 0.0;
                            az = 0.0;
                        } else if (varYY >= varZZ) {
                            ax = 0.0;
                            ay = 1.0;
                            az = 0.0;
                        } else {
                            ax = 0.0;
                            ay = 0.0;
                            az = 1.0;
                        }
                    }
                    // Power iteration for the dominant axis of the covariance
                    boolean degenerate = false;
                    for (int it = 0; it < 12; it++) {
                        double wx = varXX * ax + varXY * ay + varXZ * az;
                        double wy = varXY * ax + varYY * ay + varYZ * az;
                        double wz = varXZ * ax + varYZ * ay + varZZ * az;
                        double wn = Math.sqrt(wx * wx + wy * wy + wz * wz);
                        if (wn < 1.0e-12) {
                            degenerate = true;
                            break;
                        }
                        ax = wx / wn;
                        ay = wy / wn;
                        az = wz / wn;
                    }
                    // A covariance that maps the vector to almost nothing leaves the old axis and
                    // heading unchanged.
                    if (!degenerate) {
                        // Remove the component along the reference direction
                        double d = ax * nx + ay * ny + az * nz;
                        ax -= d * nx;
                        ay -= d * ny;
                        az -= d * nz;
                        double an = Math.sqrt(ax * ax + ay * ay + az * az);
                        if (!(an < 1.0e-06)) {
                            ax /= an;
                            ay /= an;
                            az /= an;
                            frame = (cal != null) ? "phone-level" : "phone-mean";
                            headingX = nx;
                            headingY = ny;
                            headingZ = nz;
                            // Keeps the new axis on the same side as the old one, so the angle
                            // does not flip sign between estimates.
                            if (armed && axisX * ax + axisY * ay + axisZ * az < 0.0) {
                                ax = -ax;
                                ay = -ay;
                                az = -az;
                            }
                            axisX = ax;
                            axisY = ay;
                            axisZ = az;
                            // The first estimate arms the angle and restarts the tilt correlation
                            // from 0.
                            if (!armed) {
                                armed = true;
                                yawRate = 0.0;
                            } else if (Math.abs(yawRate) > 1.0) {
                                headingSign = Math.signum(yawRate);
                            }
                        }
                    }
                }
            }
            // NaN while paused or unarmed, which rawYaw keeps and gapCount counts.
            double h2 = (!pause && armed) ? (headingSign * headingDegrees(rx, ry, rz)) : Double.NaN;
            boolean missing = Double.isNaN(h2);
            int i = (int)(l & 0x7FFL);
            rawYaw[i] = h2;
            yaw[i] = missing ? 0.0 : h2;
            // Uses turnRate only if lastSampleTime is within 100 ms of this sample; otherwise the
            // rate is 0.
            rateSeries[i] = (lastSampleTime != Long.MIN_VALUE && eventNs - lastSampleTime < 100_000_000L) ? turnRate : 0.0;
            confidenceSeries[i] = conf;
            int nextIdx = (int)((l + 1L) & 0x7FFL);
            // Fills the next slot so the prefix count covers this sample before later samples
            // overwrite that slot.
            gapCount[nextIdx] = gapCount[i] + (missing ? 1 : 0);
            sampleCount = l + 1L;
            yawSum += yaw[i];
            rateSum += rateSeries[i];
            // From sample 10 on, the value leaving the ten-sample window is subtracted.
            if (l >= 10L) {
                int old = (int)((l - 10L) & 0x7FFL);
                yawSum -= yaw[old];
                rateSum -= rateSeries[old];
            }
            // Once samples l-9..l exist, their mean goes to slot l-5.
            if (l >= 9L) {
                int c = (int)((l - 5L) & 0x7FFL);
                smoothedYaw[c] = yawSum / (double)10;
                rateAvg[c] = rateSum / (double)10;
            }
            // e = l-6, so its right neighbour l-5 was just written; l >= 11 ensures the left
            // neighbour e-1 is at least 4, the first smoothed slot.
            if (l >= 11L) {
                long e = l - 6L;
                // Centred slope: smoothed values 10.0 at e-1 and 10.4 at e+1 give (0.4 * 100) / 2
                // = 20.
                yawSlope[(int)(e & 0x7FFL)] = ((smoothedYaw[(int)((e + 1L) & 0x7FFL)] - smoothedYaw[(int)((e - 1L) & 0x7FFL)]) * 100.0) / (double)2;
                slopeSum += yawSlope[(int)(e & 0x7FFL)];
                // The first slope is at sample 5, so removal starts once e-10 reaches it.
                if ((e - 10L) >= 5L)
                    slopeSum -= yawSlope[(int)((e - 10L) & 0x7FFL)];
                // From e = 14, slopes 5..14 fill the window and its mean goes to the centre c2 =
                // e-5.
                if (e >= 14L) {
                    long c2 = e - 5L;
                    slopeAvg[(int)(c2 & 0x7FFL)] = slopeSum / (double)10;
                    // The peak test looks one sample back from c2 so both neighbours exist. It
                    // needs 600 samples of history and a magnitude of at least 25, and uses >= on
                    // both sides, so a flat top yields a candidate at each equal sample.
                    long prev = c2 - 1L;
                    // A local maximum of the slope becomes a candidate
                    if (prev >= 600L && Math.abs(slopeAvg[(int)(prev & 0x7FFL)]) >= 25.0 && Math.abs(slopeAvg[(int)(prev & 0x7FFL)]) >= Math.abs(slopeAvg[(int)((c2 - 2L) & 0x7FFL)]) && Math.abs(slopeAvg[(int)(prev & 0x7FFL)]) >= Math.abs(slopeAvg[(int)(c2 & 0x7FFL)])) {
                        ArrayList arrayList = candidates;
                        TrackState trackState = new TrackState(slopeAvg[(int)(prev & 0x7FFL)], prev);
                        // Despite its name, bestMs holds the sample number of the next preliminary
                        // check, first 80 samples after the peak.
                        trackState.bestMs = prev + 80L;
                        arrayList.add(trackState);
                    }
                }
            }
            double[] yawS = smoothedYaw;
            double[] confS = confidenceSeries;
            Deque jumpQ = jumps;
            ArrayList cand = candidates;
            if (cand.isEmpty())
                return;
            // Forgets final events more than 1536 samples old, well inside the 2048-slot ring.
            while (!recentEvents.isEmpty() && ((Number)recentEvents.first()).longValue() < l - 1536L)
                recentEvents.removeFirst();
            int n1 = cand.size();
            scan:
            for (int j = 0; j < n1; j++) {
                TrackState track = (TrackState)cand.get(j);
                long trackTimestampMs = track.timestampMs;
                double trackRatio = track.ratio;
                // Only candidates without a preliminary event whose scheduled check falls on this
                // sample are examined.
                if (track.hasFix || l != track.bestMs)
                    continue;
                long nextCheck = l + 10L;
                // Reschedules ten samples later, up to 300 past the peak; after that -1 never
                // matches, so checks stop.
                track.bestMs = (nextCheck <= trackTimestampMs + 300L) ? nextCheck : -1L;
                // A nearby candidate that already sent a preliminary event with an equal or
                // stronger slope wins, and this one is skipped.
                for (int j2 = 0, n2 = cand.size(); j2 < n2; j2++) {
                    TrackState other = (TrackState)cand.get(j2);
                    if (other != track && other.hasFix && Math.abs(other.timestampMs - trackTimestampMs) < 200L && Math.abs(other.ratio) >= Math.abs(trackRatio))
                        continue scan;
                }
                if (hasRecentEvent(trackTimestampMs))
                    continue;
                long timestampMs = track.timestampMs;
                long endFrame = l - 4L;
                if (timestampMs < 600L)
                    continue;
                // Any missing angle from 300 samples before the peak up to now, or low confidence
                // at the peak, rules the check out.
                if (gapCount[nextIdx] - gapCount[(int)((timestampMs - 300L) & 0x7FFL)] > 0 || confS[(int)(timestampMs & 0x7FFL)] < 0.7)
                    continue;
                // The baseline is the median from 200 to 30 samples before the peak; the shift is
                // the median from 30 after the peak up to l-5, the newest smoothed slot, minus it.
                double pre = median(yawS, timestampMs - 200L, timestampMs - 30L);
                double dev = median(smoothedYaw, timestampMs + 30L, endFrame) - pre;
                // The shift must go the same way as the slope and be at least 12.
                if (Math.signum(trackRatio) != Math.signum(dev) || Math.abs(dev) < 12.0)
                    continue;
                // Looks for the first sample reaching 90% of the shift, and requires at least 100
                // settled samples after it.
                long peakIdx = -1L;
                for (long j3 = timestampMs; j3 < endFrame; j3++) {
                    if ((yawS[(int)(j3 & 0x7FFL)] - pre) / dev >= 0.9) {
                        peakIdx = j3;
                        break;
                    }
                }
                if (peakIdx < 0L || endFrame - peakIdx < 100L)
                    continue;
                double post = median(smoothedYaw, peakIdx, endFrame);
                // The angle must cross zero with at least 3 on each side and change by 12 or more:
                // pre = -15, post = 14 passes.
                if (!(pre * post < 0.0 && Math.min(Math.abs(pre), Math.abs(post)) >= 3.0 && Math.abs(post - pre) >= 12.0))
                    continue;
                na.i_2 edges = findEdges(pre, post, timestampMs);
                long startMs = ((Number)edges.H).longValue();
                long endMs = ((Number)edges.L).longValue();
                // Sums the rate over 500 samples before the peak to 300 after, or up to l-4 if
                // that comes sooner.
                double turn = averageRate(timestampMs - 500L, Math.min(timestampMs + 300L, endFrame));
                TrackState roll = null;
                // Finds a nearby weaker candidate that already sent a preliminary event; this one
                // reuses its id so the receiver replaces that event.
                for (int j4 = 0, n3 = cand.size(); j4 < n3; j4++) {
                    TrackState t = (TrackState)cand.get(j4);
                    if (t != track && t.hasFix && !t.stale && Math.abs(t.timestampMs - trackTimestampMs) < 200L) {
                        roll = t;
                        break;
                    }
                }
                long id = (roll != null) ? roll.id : 0L;
                // Sent as preliminary ("p") with history up to l-3; bestMs was already advanced,
                // so without a clock offset the check is simply retried later.
                JSONObject msg = buildEvent("p", "jump", id, startMs, endMs, timestampMs, track.ratio, pre, post, turn, l - 3L);
                if (msg == null)
                    continue;
                if (roll != null) {
                    roll.stale = true;
                    roll.hasFix = false;
                    roll.id = 0L;
                }
                track.hasFix = true;
                track.id = msg.getLong("id");
                jumpQ.addLast(track);
                // Keeps only the 16 newest preliminary jumps.
                while (jumpQ.size > 16)
                    jumpQ.removeFirst();
                enqueue(msg);
            }
            ArrayList<TrackState> res = new ArrayList<>();
            // A candidate becomes due 460 samples after its peak, the same delay the final checks
            // need for their windows up to 400 after it.
            for (int k = 0, n4 = cand.size(); k < n4; k++) {
                TrackState trackState = (TrackState)cand.get(k);
                if (l >= trackState.timestampMs + 460L)
                    res.add(trackState);
            }
            if (res.isEmpty())
                return;
            flush:
            for (TrackState trackState1 : (List<TrackState>)m_2.sortedWith(res, new SortComparator(0))) {
                for (int j5 = 0, n5 = cand.size(); j5 < n5; j5++) {
                    TrackState other = (TrackState)cand.get(j5);
                    if (other != trackState1) {
                        long otherTimestampMs = other.timestampMs;
                        // A stronger candidate within 200 samples after this one that is not yet
                        // due defers this decision to a later sample.
                        if (otherTimestampMs > trackState1.timestampMs &&
                                otherTimestampMs - trackState1.timestampMs < 200L &&
                                Math.abs(other.ratio) > Math.abs(trackState1.ratio) &&
                                l < other.timestampMs + 460L) {
                            // After 600 more samples of waiting, the remaining rivals are not
                            // checked and the candidate is decided anyway.
                            if (l >= trackState1.timestampMs + 460L + 600L)
                                break;
                            continue flush;
                        }
                    }
                }
                cand.remove(trackState1);
                long peakFrame = trackState1.timestampMs;
                double r = trackState1.ratio;
                // Needs 600 samples of history, no missing angle from 300 before to 300 after the
                // peak, and enough confidence at the peak.
                boolean sustained = peakFrame >= 600L &&
                        gapCount[(int)((peakFrame + 300L) & 0x7FFL)] - gapCount[(int)((peakFrame - 300L) & 0x7FFL)] <= 0 &&
                        confS[(int)(peakFrame & 0x7FFL)] >= 0.7;
                boolean producible = (sustained && !hasRecentEvent(peakFrame));
                // Total over 800 samples scaled by 0.01, so a constant rate of 30 gives 240.
                double turn = sustained ? averageRate(peakFrame - 500L, peakFrame + 300L) : 0.0;
                long startMs;
                long endMs;
                double heelBefore;
                double heelAfter;
                if (producible) {
                    heelBefore = median(yawS, peakFrame - 200L, peakFrame - 30L);
                    heelAfter = median(smoothedYaw, peakFrame + 30L, peakFrame + 250L);
                    double settled = median(smoothedYaw, peakFrame + 150L, peakFrame + 400L);
                    double change = heelAfter - heelBefore;
                    // Same tests as the preliminary check, but on fixed windows: a change of at
                    // least 12 in the slope's direction, and a settled value on the other side of
                    // zero.
                    producible = Math.signum(r) == Math.signum(change) && Math.abs(change) >= 12.0 && heelBefore * settled < 0.0 &&
                            Math.min(Math.abs(heelBefore), Math.abs(settled)) >= 3.0 && Math.abs(settled - heelBefore) >= 12.0;
                    if (producible) {
                        // Keeps heelAfter only if it has the same sign as settled and is at least
                        // as large; heelAfter 14 with settled 18 becomes 18, and 20 stays 20.
                        if (!(heelAfter * settled > 0.0) || !(Math.abs(heelAfter) >= Math.abs(settled)))
                            heelAfter = settled;
                        na.i_2 edges = findEdges(heelBefore, heelAfter, peakFrame);
                        startMs = ((Number)edges.H).longValue();
                        endMs = ((Number)edges.L).longValue();
                    } else {
                        startMs = peakFrame;
                        endMs = startMs;
                    }
                } else {
                    endMs = peakFrame;
                    startMs = endMs;
                    heelBefore = 0.0;
                    heelAfter = 0.0;
                }
                // A rejected candidate withdraws its own preliminary event unless its id was
                // handed to another candidate, which marked it stale.
                if (!producible) {
                    if (trackState1.hasFix && !trackState1.stale) {
                        JSONObject cancel = cancelMessage(trackState1.id);
                        enqueue(cancel);
                    }
                    if (sustained) {
                        long at = trackState1.timestampMs;
                        // A sustained reversal with a total rate of at least 60 may still become a
                        // roll cue.
                        if (Math.abs(turn) < 60.0)
                            continue;
                        // No roll cue within 600 samples of a final jump.
                        for (Iterator iterator = recentEvents.iterator(); iterator.hasNext(); ) {
                            if (Math.abs(((Number)iterator.next()).longValue() - at) < 600L)
                                continue flush;
                        }
                        o_2 existing = null;
                        for (Iterator iterator2 = rollCues.iterator(); iterator2.hasNext(); ) {
                            o_2 it = (o_2)iterator2.next();
                            if (Math.abs(((Number)it.first).longValue() - at) < 400L) {
                                existing = it;
                                break;
                            }
                        }
                        // Of two roll cues within 400 samples, only the one with the steeper slope
                        // survives; the older one is withdrawn first.
                        if (existing != null) {
                            if (Math.abs(r) <= ((Number)existing.third).doubleValue())
                                continue;
                            JSONObject cancel = cancelMessage(((Number)existing.second).longValue());
                            enqueue(cancel);
                            rollCues.remove(existing);
                        }
                        // Finds the sample deviating most from the baseline within 100 samples of
                        // the peak, and needs a deviation of at least 8.
                        double w0 = median(yawS, at - 200L, at - 30L);
                        long peakAt = at - 100L;
                        long peakIdx = peakAt;
                        double d0 = -1.0;
                        for (long i5 = peakAt; i5 < at + 100L; i5++) {
                            double dev = Math.abs(yawS[(int)(i5 & 0x7FFL)] - w0);
                            if (dev > d0) {
                                d0 = dev;
                                peakIdx = i5;
                            }
                        }
                        double peakH = yawS[(int)(peakIdx & 0x7FFL)];
                        if (Math.abs(peakH - w0) < 8.0)
                            continue;
                        double w1 = median(smoothedYaw, at + 150L, at + 400L);
                        // Walk out from the peak until the heel is within 10% of the settled value
                        long edgeLo = peakIdx;
                        // Walks back at most 200 samples until the angle is within 10% of the
                        // peak's deviation from the baseline. With baseline 0 and peak 20, it
                        // stops at the first sample with magnitude 2 or less.
                        while (edgeLo > peakIdx - 200L && Math.abs(yawS[(int)(edgeLo & 0x7FFL)] - w0) > Math.abs(peakH - w0) * 0.1)
                            edgeLo--;
                        long edgeHi = peakIdx;
                        while (edgeHi < peakIdx + 200L && Math.abs(yawS[(int)(edgeHi & 0x7FFL)] - w1) > Math.abs(peakH - w1) * 0.1)
                            edgeHi++;
                        // A roll is sent as final ("f") with id 0, so its peak clock time becomes
                        // the id.
                        JSONObject msg = buildEvent("f", "roll", 0L, edgeLo, edgeHi, at, trackState1.ratio, w0, w1, turn, -1L);
                        if (msg == null)
                            continue;
                        msg.put("heel_peak", Math.round(peakH * 10) / 10.0);
                        // Stores the magnitude of the slope for later comparisons between cues.
                        rollCues.addLast(new o_2(Long.valueOf(at), Long.valueOf(msg.getLong("id")), Double.valueOf(Math.abs(r))));
                        while (rollCues.size > 8)
                            rollCues.removeFirst();
                        enqueue(msg);
                    }
                    continue;
                }
                // A stale candidate's id already belongs to another, so it sends nothing.
                if (trackState1.stale)
                    continue;
                // Recorded so later candidates within 200 samples are not reported again, and roll
                // cues within 600 are suppressed.
                recentEvents.addLast(Long.valueOf(peakFrame));
                List cues = new ArrayList();
                // Roll cues near a confirmed jump are collected first and then withdrawn, since
                // rollCues cannot be changed while it is iterated.
                for (Iterator iterator1 = rollCues.iterator(); iterator1.hasNext(); ) {
                    o_2 it = (o_2)iterator1.next();
                    if (Math.abs(((Number)it.first).longValue() - peakFrame) < 600L)
                        cues.add(it);
                }
                for (Object item : cues) {
                    o_2 cue = (o_2)item;
                    JSONObject cancel = cancelMessage(((Number)cue.second).longValue());
                    enqueue(cancel);
                    rollCues.remove(cue);
                }
                // Reuses its own preliminary id, or else takes the id of the newest other
                // preliminary jump within 200 samples, leaving that one stale.
                long id = trackState1.hasFix ? trackState1.id : 0L;
                if (id == 0L) {
                    // Take over the id of a recent preliminary jump near this peak
                    ListIterator iterator = jumpQ.listIterator(jumpQ.getSize());
                    TrackState previous = null;
                    while (iterator.hasPrevious()) {
                        TrackState trackState3 = (TrackState)iterator.previous();
                        if (trackState3 != trackState1 && Math.abs(trackState3.timestampMs - peakFrame) < 200L && trackState3.id != 0L) {
                            previous = trackState3;
                            break;
                        }
                    }
                    if (previous != null) {
                        id = previous.id;
                        previous.id = 0L;
                        previous.stale = true;
                    }
                }
                // When no clock offset is known the final message cannot be built, so any
                // preliminary event is withdrawn instead.
                JSONObject msg = buildEvent("f", "jump", id, startMs, endMs, peakFrame, trackState1.ratio, heelBefore, heelAfter, turn, -1L);
                if (msg != null) {
                    enqueue(msg);
                } else if (trackState1.hasFix) {
                    JSONObject cancel = cancelMessage(trackState1.id);
                    enqueue(cancel);
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Sums rateAvg over sample numbers [a, b) and multiplies by 0.01; at 10 ms per sample this is
     * the rate integrated over the span, not a mean.
     */
    public final double averageRate(long a, long b) {
        double sum = 0.0;
        for (long j = a; j < b; j++)
            sum += rateAvg[(int)(j & 0x7FFL)];
        return sum / 100.0;
    }

    /**
     * Finds the start and end of the transition from pre to post around peakIdx. The start is the
     * last sample in the 150 before the peak still within 10% of the way from pre, defaulting to
     * peakIdx-150. The end is the first sample from the peak reaching 90%, defaulting to
     * peakIdx+149.
     */
    public final na.i_2 findEdges(double pre, double post, long peakIdx) {
        double span = post - pre;
        long a = peakIdx - 150L;
        Object lo = Long.valueOf(a);
        // Dividing by span makes the progress positive for either direction: with pre = -10 and
        // post = 10, 10% means smoothed values of -8 or below.
        for (long j = a; j < peakIdx; j++) {
            if ((smoothedYaw[(int)(j & 0x7FFL)] - pre) / span <= 0.1)
                lo = Long.valueOf(j);
        }
        long i = peakIdx, b = peakIdx + 150L;
        do {
            if ((smoothedYaw[(int)(i & 0x7FFL)] - pre) / span >= 0.9)
                return new na.i_2(lo, Long.valueOf(i));
        } while (++i < b);
        return new na.i_2(lo, Long.valueOf(i - 1));
    }

    /**
     * True if a final jump was recorded within 200 samples of the given sample number.
     */
    public final boolean hasRecentEvent(long timestampMs) {
        Deque events = recentEvents;
        if (events != null && events.isEmpty())
            return false;
        for (Iterator iterator = events.iterator(); iterator.hasNext(); ) {
            if (Math.abs(((Number)iterator.next()).longValue() - timestampMs) < 200L)
                return true;
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through callers that do not declare it.
        throw (T)thrown;
    }
}
