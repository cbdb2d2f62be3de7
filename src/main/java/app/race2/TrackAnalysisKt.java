/*
 * Turns timed fixes into speed and course samples, then measures them. buildTrack makes the
 * ReplayInput that the other analyses read. fastestRun and bestAverageWindow scan its samples with
 * two moving indices. findTurns returns the sample indices where the smoothed course swings, and
 * speedDrop and windowAround take one such index. Speeds are in knots, converted to and from
 * metres per second with 1.94384.
 */
package app.race2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Track analysis: fix list to samples (distance, knots), fastest run over a given
 * distance, best average speed over a time window, turns after a heading swing.
 */
public final class TrackAnalysisKt {

    /**
     * Returns the best average speed in knots over any stretch of at least d metres, or null.
     * Example with d = 100 and distances 0, 40, 90, 140 m at 0, 10, 20, 30 s: at the last sample
     * the start moves to 40 m, giving 100 m in 20 s, which is 5 m/s or about 9.72 kn.
     */
    public static Best fastestRun(ReplayInput replayInput, double d) {
        cb.i_2.f("inp", replayInput);
        ArrayList arrayList = replayInput.samples;
        if (arrayList.size() < 2) {
            return null;
        }
        // cumulative distance in metres up to each sample; gaps over 30 s add nothing
        double[] dArr = new double[arrayList.size()];
        int size = arrayList.size();
        for (int i = 1; i < size; i++) {
            // Holds seconds despite its name. Only steps from 0 to 30 s inclusive add distance, so
            // gaps and out-of-order pairs add none.
            double timeMs = (((Sample2) arrayList.get(i)).timeMs - ((Sample2) arrayList.get(i - 1)).timeMs) / 1000.0d;
            dArr[i] = dArr[i - 1] + ((0.0d <= timeMs && timeMs <= 30.0d) ? (((Sample2) arrayList.get(i)).sogKn / 1.94384d) * timeMs : 0.0d);
        }
        int size2 = arrayList.size();
        double d2 = 0.0d;
        int i2 = 0;
        hb.h_2 range = null;
        for (int i3 = 1; i3 < size2; i3++) {
            // move the start forward while the run stays at least d metres long
            while (true) {
                int i4 = i2 + 1;
                // The start index only moves forward, and it stops at the latest start that still
                // leaves d metres.
                if (i4 >= i3 || !(dArr[i3] - dArr[i4] >= d)) {
                    break;
                } else {
                    i2 = i4;
                }
            }
            double d3 = dArr[i3] - dArr[i2];
            double timeMs2 = (((Sample2) arrayList.get(i3)).timeMs - ((Sample2) arrayList.get(i2)).timeMs) / 1000.0d;
            if (d3 >= d && timeMs2 > 0.0d) {
                double d4 = (d3 / timeMs2) * 1.94384d;
                if (d4 > d2) {
                    range = new hb.h_2(((Sample2) arrayList.get(i2)).timeMs, ((Sample2) arrayList.get(i3)).timeMs);
                    d2 = d4;
                }
            }
        }
        if (range != null) {
            return new Best(d2, range);
        }
        return null;
    }

    /**
     * Takes the best plain mean of per-sample speeds in a window spanning at most i seconds with
     * at least i/2 samples (integer division: i = 15 needs 7). The mean is not time-weighted, and
     * it must exceed 0 kn or null is returned.
     */
    public static Best bestAverageWindow(ReplayInput replayInput, int i) {
        cb.i_2.f("inp", replayInput);
        ArrayList arrayList = replayInput.samples;
        double d = 0.0d;
        hb.h_2 range = null;
        double d2 = 0.0d;
        int i2 = 0;
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            d2 += ((Sample2) arrayList.get(i3)).sogKn;
            while (((Sample2) arrayList.get(i3)).timeMs - ((Sample2) arrayList.get(i2)).timeMs > i * 1000L) {
                d2 -= ((Sample2) arrayList.get(i2)).sogKn;
                i2++;
            }
            int i4 = (i3 - i2) + 1;
            if (i4 >= i / 2) {
                double d3 = d2 / i4;
                if (d3 > d) {
                    range = new hb.h_2(((Sample2) arrayList.get(i2)).timeMs, ((Sample2) arrayList.get(i3)).timeMs);
                    d = d3;
                }
            }
        }
        if (range != null) {
            return new Best(d, range);
        }
        return null;
    }

    public static ReplayInput buildTrack(List list) {
        cb.i_2.f("fixes", list);
        if (list.size() < 10) {
            return null;
        }
        // Each fix after the first gives one sample, so there is one sample fewer than fixes.
        List sorted = oa.m_2.H0(list, new SortComparator(21));
        ArrayList arrayList = new ArrayList(sorted.size());
        double d = 0.0d;
        for (int i = 1; i < sorted.size(); i++) {
            LocalFix previous = (LocalFix) sorted.get(i - 1);
            LocalFix current = (LocalFix) sorted.get(i);
            long timeMs = current.timestampMs;
            double lon = current.lon;
            double lat = current.lat;
            long previousTimeMs = previous.timestampMs;
            double previousLon = previous.lon;
            double previousLat = previous.lat;
            double d2 = (timeMs - previousTimeMs) / 1000.0d;
            if (d2 <= 0.0d || d2 > 30.0d) {
                // gap or out of order: standing sample that keeps the last course
                Sample2 last = (Sample2) oa.m_2.w0(arrayList);
                arrayList.add(new Sample2(lat, lon, 0.0d, last != null ? last.cogDeg : 0.0d, timeMs));
            } else {
                // Treats each step as flat, with 111320 m per degree and longitude scaled by the
                // cosine of the previous latitude. For example, 0.001° of latitude in 10 s is
                // 111.32 m, which is about 21.6 kn.
                double cos = Math.cos(Math.toRadians(previousLat));
                double d3 = lat - previousLat;
                double d4 = lon - previousLon;
                double hypot = Math.hypot(d3 * 111320.0d, 111320.0d * d4 * cos);
                d += hypot;
                // Adding 360 and taking the remainder turns -90 into 270.
                double cog = (Math.toDegrees(Math.atan2(org.maplibre.geojson.a_2.a(previousLat, d4), d3)) + 360.0d) % 360.0d;
                arrayList.add(new Sample2(lat, lon, hypot / d2 * 1.94384d, cog, timeMs));
            }
        }
        // Distance counts only steps longer than 0 s and up to 30 s. Duration is v0's fix time
        // minus o0's.
        return new ReplayInput(arrayList, ((LocalFix) oa.m_2.v0(sorted)).timestampMs - ((LocalFix) oa.m_2.o0(sorted)).timestampMs, d);
    }

    public static List findTurns(ReplayInput replayInput) {
        cb.i_2.f("inp", replayInput);
        ArrayList arrayList = replayInput.samples;
        if (arrayList.size() < 20) {
            return oa.v_2.H;
        }
        ArrayList arrayList2 = new ArrayList();
        double cogDeg = ((Sample2) oa.m_2.o0(arrayList)).cogDeg;
        double d = cogDeg;
        long j = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            // Samples under 1 kn neither move the smoothed course nor count as turns.
            if (!(((Sample2) arrayList.get(i)).sogKn < 1.0d)) {
                // smoothed course; a turn is a swing of more than 60 degrees, at most one per 15 s
                cogDeg = ((((Sample2) arrayList.get(i)).cogDeg - cogDeg + 540.0d) % 360.0d - 180.0d) * 0.3d + cogDeg;
                if (Math.abs((cogDeg - d + 540.0d) % 360.0d - 180.0d) > 60.0d) {
                    if (((Sample2) arrayList.get(i)).timeMs - j > 15000) {
                        arrayList2.add(Integer.valueOf(i));
                        j = ((Sample2) arrayList.get(i)).timeMs;
                    }
                    // The reference resets on every swing over 60°, even one dropped by the 15 s
                    // rule.
                    d = cogDeg;
                }
            }
        }
        return arrayList2;
    }

    public static Double speedDrop(ReplayInput replayInput, int i) {
        cb.i_2.f("inp", replayInput);
        ArrayList arrayList = replayInput.samples;
        // The baseline is the speed five samples earlier, clamped at the first sample. Below 1 kn
        // there is no drop to report.
        double sogKn = ((Sample2) arrayList.get(Math.max(0, i - 5))).sogKn;
        if (sogKn < 1.0d) {
            return null;
        }
        hb.d_2 it = new hb.e_2(i, Math.min(oa.m_2.U(arrayList), i + 10), 1).iterator();
        if (!it.M) {
            throw new NoSuchElementException();
        }
        double d = ((Sample2) arrayList.get(it.nextInt())).sogKn;
        while (it.M) {
            d = Math.min(d, ((Sample2) arrayList.get(it.nextInt())).sogKn);
        }
        // The drop is the baseline minus the lowest speed found, never negative: 6 kn down to 4.5
        // kn gives 1.5.
        double d2 = sogKn - d;
        if (d2 < 0.0d) {
            d2 = 0.0d;
        }
        return d2;
    }

    public static hb.h_2 windowAround(ReplayInput replayInput, int i) {
        cb.i_2.f("inp", replayInput);
        ArrayList arrayList = replayInput.samples;
        long timeMs = ((Sample2) arrayList.get(i)).timeMs;
        // Spans 10 s before to 5 s after the sample, with each end held within the o0 and v0
        // samples' times.
        return new hb.h_2(Math.max(((Sample2) oa.m_2.o0(arrayList)).timeMs, timeMs - 10000L), Math.min(((Sample2) oa.m_2.v0(arrayList)).timeMs, timeMs + 5000L));
    }

    public static final String formatDuration(long j) {
        long j2 = j / 1000;
        // Leftover milliseconds are dropped: 125000 ms gives "2m 05s" and 3900000 ms gives "1h
        // 05m".
        return j2 >= 3600 ? String.format("%dh %02dm", Arrays.copyOf(new Object[]{Long.valueOf(j2 / 3600), Long.valueOf((j2 % 3600) / 60)}, 2)) : String.format("%dm %02ds", Arrays.copyOf(new Object[]{Long.valueOf(j2 / 60), Long.valueOf(j2 % 60)}, 2));
    }

    public static final List defaultSources = oa.m_2.V(new bb.c_2[]{DebriefActions.BUILD_SUMMARY_CARD, DebriefActions.BUILD_SPEED_CARD, DebriefActions.BUILD_MANOEUVRE_CARD});
    /** defaultSources under the name the scaling lambda reads it. */
    public static final List items = defaultSources;

    public static final PlainText toText(String str) {
        cb.i_2.f("text", str);
        return new PlainText(str);
    }

    public static final Res resourceText(int i, Object... objArr) {
        // Copies the arguments, so later changes to the caller's array don't reach the Res.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        cb.i_2.f("args", copyOf);
        return new Res(oa.k_2.r0(copyOf), i);
    }
}
