/*
 * Helpers for a track of fixes ordered by ascending timestamp. indexAt finds the fix at or before
 * a time by binary search. interpolatePosition, sliceTrack and downsampleTrack build on it to
 * place a boat between fixes, cut out a time window, or thin a recent tail to about 120 points
 * plus the live position. clampSpan pads a span by 10 s on each side within the track's bounds,
 * and the two GeoJSON writers turn boat states into point features and fading tail segments.
 */
package app.race2;

import cb.i_2;
import hb.h_2;
import oa.ArrayUtils;
import oa.v_2;
import oa.m_2;
import org.maplibre.geojson.a_2;
import app.audio.capture.Clamp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrackUtilsKt {
    public static final List intervals = ArrayUtils.asList(new Integer[]{1, 2, 5, 10, 30, 60});

    /**
     * Returns null for an empty track and a point without course for a single fix. Otherwise it
     * blends the fix at or before j with the next one by time fraction: fixes at 1000 and 3000 ms
     * with j = 1500 give 0.25, and times outside the pair clamp to 0 or 1.
     */
    public static final Pos interpolatePosition(long j, List list) {
        i_2.checkNotNullParameter("track", list);
        if (list.isEmpty()) {
            return null;
        }
        if (list.size() == 1) {
            return new Pos(((LocalFix) list.get(0)).lat, ((LocalFix) list.get(0)).lon, null);
        }
        int iIndexAt = indexAt(j, list);
        int iMin = Math.min(iIndexAt + 1, ArrayUtils.lastIndex(list));
        LocalFix localFix = (LocalFix) list.get(iIndexAt);
        LocalFix localFix2 = (LocalFix) list.get(iMin);
        // Equal or reversed timestamps give fraction 0, so the code never divides by a zero or
        // negative gap.
        double dClamp = localFix2.timestampMs <= localFix.timestampMs ? 0.0d : Clamp.clamp(((double) (j - localFix.timestampMs)) / ((double) (localFix2.timestampMs - localFix.timestampMs)), 0.0d, 1.0d);
        double dLerp = a_2.b(localFix2.lat, localFix.lat, dClamp, localFix.lat);
        double dLerp2 = a_2.b(localFix2.lon, localFix.lon, dClamp, localFix.lon);
        LocalFix localFix3 = (LocalFix) list.get(iMin);
        // Course comes from the newest earlier fix, at most 10 back, that lies at least 1.0 away
        // once degree differences are scaled by 111320; nearer fixes are skipped.
        int iMax = Math.max(0, iMin - 10);
        Double dValueOf = null;
        for (int i = iMin - 1; iMax <= i; i--) {
            LocalFix localFix4 = (LocalFix) list.get(i);
            double d = localFix4.lat;
            double d2 = localFix4.lon;
            if (Math.hypot((localFix3.lat - d) * 111320.0d, a_2.a(d, (localFix3.lon - d2) * 111320.0d)) >= 1.0d) {
                // atan2 gives −180..180 degrees; adding 360 and taking % 360 maps this to 0..360,
                // e.g. −90 becomes 270.
                dValueOf = Double.valueOf((Math.toDegrees(Math.atan2(a_2.a(d, localFix3.lon - d2), localFix3.lat - d)) + 360.0d) % 360.0d);
                break;
            }
        }
        int i2 = iMin + 1;
        // If no earlier fix was far enough, the bearing toward the fix after iMin is used instead;
        // if that one is also too close, course stays null.
        if (dValueOf == null && i2 < list.size()) {
            LocalFix localFix5 = (LocalFix) list.get(i2);
            double d3 = localFix3.lat;
            double d4 = localFix3.lon;
            if (Math.hypot((localFix5.lat - d3) * 111320.0d, a_2.a(d3, (localFix5.lon - d4) * 111320.0d)) >= 1.0d) {
                dValueOf = Double.valueOf((Math.toDegrees(Math.atan2(a_2.a(d3, localFix5.lon - d4), localFix5.lat - d3)) + 360.0d) % 360.0d);
            }
        }
        return new Pos(dLerp, dLerp2, dValueOf);
    }

    /**
     * Returns the index of the last fix with timestamp <= j. It returns 0 for tracks under two
     * fixes or for j at or before the first fix, and the last index for j at or after the final
     * fix.
     */
    public static final int indexAt(long j, List list) {
        i_2.checkNotNullParameter("track", list);
        int size = list.size() - 1;
        if (size > 0 && j > ((LocalFix) list.get(0)).timestampMs) {
            if (j >= ((LocalFix) list.get(size)).timestampMs) {
                return size;
            }
            int i = size;
            int i2 = 0;
            // Invariant: fix i2 is at or before j and fix i is after j, and the loop stops once
            // they are adjacent. Times 0, 10, 20, 30 with j = 25 narrow to i2 = 2.
            while (i2 < i - 1) {
                // >>> 1 halves the sum as unsigned, so a sum past Integer.MAX_VALUE does not turn
                // negative.
                int i3 = (i2 + i) >>> 1;
                if (((LocalFix) list.get(i3)).timestampMs <= j) {
                    i2 = i3;
                } else {
                    i = i3;
                }
            }
            return i2;
        }
        return 0;
    }

    public static final String toGeoJsonPoints(List list) {
        // Initial capacity allows 140 characters per feature plus 64 for the wrapper.
        StringBuilder sb = new StringBuilder(list.size() * 140 + 64);
        sb.append("{\"type\":\"FeatureCollection\",\"features\":[");
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            BoatState boatState = (BoatState) next;
            if (i > 0) {
                sb.append(',');
            }
            sb.append("{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[");
            Pos pos = boatState.pos;
            double d = pos.lat;
            // GeoJSON puts longitude first, so lon is written before lat.
            sb.append(pos.lon);
            sb.append(',');
            sb.append(d);
            sb.append("]},\"properties\":{\"g\":");
            sb.append(boatState.ghost);
            Double d2 = pos.course;
            if (d2 != null) {
                double dDoubleValue = d2.doubleValue();
                sb.append(",\"cog\":");
                // Course is rounded to one decimal, so 123.456 becomes 123.5; the property is left
                // out when course is null.
                sb.append(Math.round(dDoubleValue * 10) / 10.0d);
            }
            sb.append("}}");
            i = i2;
        }
        sb.append("]}");
        String string = sb.toString();
        i_2.checkNotNullExpressionValue("toString(...)", string);
        return string;
    }

    /**
     * Slices the fixes from the first at or after the span start through the last at or before its
     * end. Times 0, 10, 20, 30 with span 5..25 give the fixes at 10 and 20.
     */
    public static final List sliceTrack(List list, h_2 timeSpan) {
        i_2.checkNotNullParameter("track", list);
        i_2.checkNotNullParameter("span", timeSpan);
        long j = timeSpan.endMs;
        long j2 = timeSpan.startMs;
        if (!list.isEmpty() && j2 <= ((LocalFix) m_2.last(list)).timestampMs && j >= ((LocalFix) m_2.first(list)).timestampMs) {
            int iIndexAt = indexAt(j2, list);
            // indexAt returns the fix at or before the start, so the slice steps one forward when
            // that fix is earlier than the start.
            if (((LocalFix) list.get(iIndexAt)).timestampMs < j2 && iIndexAt < ArrayUtils.lastIndex(list)) {
                iIndexAt++;
            }
            int iIndexAt2 = indexAt(j, list);
            // When no fix lies inside the span the end index falls below the start: times 0, 10,
            // 20 with span 12..18 give start 2 and end 1, and the slice is skipped.
            if (iIndexAt2 >= iIndexAt) {
                return m_2.toList(list.subList(iIndexAt, iIndexAt2 + 1));
            }
        }
        return v_2.INSTANCE;
    }

    /**
     * j is the current time and j2 the window length. Collects latitude and longitude of the fixes
     * from j − j2 up to j, then appends the interpolated position at j.
     */
    public static final List downsampleTrack(long j, long j2, List list) {
        Pos posInterpolatePosition;
        if (list.size() < 2 || j <= ((LocalFix) m_2.first(list)).timestampMs || (posInterpolatePosition = interpolatePosition(j, list)) == null) {
            return v_2.INSTANCE;
        }
        int iIndexAt = indexAt(j, list);
        int iIndexAt2 = indexAt(j - j2, list);
        if (((LocalFix) list.get(iIndexAt2)).timestampMs < j - j2) {
            iIndexAt2++;
        }
        int i = iIndexAt - iIndexAt2;
        int iMin = Math.min(120, i + 1);
        if (iMin < 0) {
            iMin = 0;
        }
        ArrayList arrayList = new ArrayList(iMin + 2);
        if (iIndexAt2 <= iIndexAt) {
            // Stride grows by one for every 120 indices: an index span of 300 gives stride 3 and
            // 101 points.
            int i2 = (i + 120) / 120;
            int i3 = iIndexAt2;
            while (true) {
                arrayList.add(new na.i_2(Double.valueOf(((LocalFix) list.get(i3)).lat), Double.valueOf(((LocalFix) list.get(i3)).lon)));
                i3 += i2;
                if (i3 > iIndexAt) {
                    break;
                }
            }
            // When the stride does not land on the last fix, that fix is added so the line reaches
            // it; a span of 250 with stride 3 leaves remainder 1.
            if (i % i2 != 0) {
                arrayList.add(new na.i_2(Double.valueOf(((LocalFix) list.get(iIndexAt)).lat), Double.valueOf(((LocalFix) list.get(iIndexAt)).lon)));
            }
        }
        // The live position always ends the list, even when no fix falls in the window.
        arrayList.add(new na.i_2(Double.valueOf(posInterpolatePosition.lat), Double.valueOf(posInterpolatePosition.lon)));
        return arrayList;
    }

    public static final String toGeoJsonLines(List list) {
        StringBuilder sb = new StringBuilder(256);
        sb.append("{\"type\":\"FeatureCollection\",\"features\":[");
        Iterator it = list.iterator();
        boolean z = true;
        while (it.hasNext()) {
            BoatState boatState = (BoatState) it.next();
            List list2 = boatState.tail;
            if (list2.size() >= 2) {
                // Splits a tail of n points into k = min(8, n − 1) segments that share endpoints;
                // 5 points give k = 4 and segments 0–1, 1–2, 2–3, 3–4.
                int iMin = Math.min(8, list2.size() - 1);
                for (int i = 0; i < iMin; i++) {
                    int size = ((list2.size() - 1) * i) / iMin;
                    int i2 = i + 1;
                    int size2 = ((list2.size() - 1) * i2) / iMin;
                    if (size2 > size) {
                        // Property a falls from 1 on the first segment to 0 on the last, rounded
                        // to two places: with k = 4 it is 1, 0.67, 0.33, 0, and a single segment
                        // gets 0.
                        double d = iMin == 1 ? 0.0d : (iMin - 1) - i;
                        double d2 = iMin == 1 ? 0.0d : d / (iMin - 1);
                        // z spans all boats, so commas separate every feature in the one shared
                        // array.
                        if (!z) {
                            sb.append(',');
                        }
                        z = false;
                        sb.append("{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[");
                        if (size <= size2) {
                            int i3 = size;
                            while (true) {
                                if (i3 > size) {
                                    sb.append(',');
                                }
                                na.i_2 pair = (na.i_2) list2.get(i3);
                                sb.append('[');
                                sb.append(((Number) pair.first).doubleValue());
                                sb.append(',');
                                sb.append(((Number) pair.second).doubleValue());
                                sb.append(']');
                                if (i3 == size2) {
                                    break;
                                }
                                i3++;
                            }
                        }
                        sb.append("]},\"properties\":{\"a\":");
                        sb.append(Math.round(d2 * 100) / 100.0d);
                        sb.append(",\"g\":");
                        sb.append(boatState.ghost);
                        sb.append("}}");
                    }
                }
            }
        }
        sb.append("]}");
        String string = sb.toString();
        i_2.checkNotNullExpressionValue("toString(...)", string);
        return string;
    }

    /**
     * Returns null for fewer than two fixes, a reversed span or a span that misses the track.
     * Otherwise it pads 10000 ms on each side and clips to the track: track 0..60000 with span
     * 5000..20000 gives 0..30000.
     */
    public static final h_2 clampSpan(List list, h_2 timeSpan) {
        i_2.checkNotNullParameter("track", list);
        i_2.checkNotNullParameter("span", timeSpan);
        long j = timeSpan.startMs;
        long j2 = timeSpan.endMs;
        if (list.size() < 2 || j2 < j) {
            return null;
        }
        long j3 = ((LocalFix) m_2.first(list)).timestampMs;
        long j4 = ((LocalFix) m_2.last(list)).timestampMs;
        if (j > j4 || j2 < j3) {
            return null;
        }
        long jMax = Math.max(j3, j - 10000);
        long jMin = Math.min(j4, j2 + 10000);
        // A result without positive length also gives null.
        if (jMin > jMax) {
            return new h_2(jMax, jMin);
        }
        return null;
    }
}
