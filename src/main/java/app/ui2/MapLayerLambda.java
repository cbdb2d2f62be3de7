/*
 * Several one-argument callbacks share this class: caseIndex picks the branch, and time and
 * payload are its captured inputs. Cases 0, 1, 2, 5 and 6 draw through a canvas-style scope, among
 * them a path scaled from a 24-unit grid and a route fitted into the canvas with a marker. Case 3
 * buffers timestamped sensor lines within age and size limits, case 4 feeds record text to a
 * parser, and any other index tests whether a map entry is over a day old.
 */
package app.ui2;

import app.core.AppHelpers;
import app.dispatch.Clock;
import app.race2.ArmCoachScreen;
import app.race2.LogBuffer;
import app.race2.PositionMode;
import app.race2.Row2;
import app.race2.SensorLogParser;
import app.race2.SensorRecord;
import app.race2.TextDefaults;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

public final class MapLayerLambda extends cb.j implements bb.c_2 {
    /**
     * Values 0 through 6 select a dedicated branch of l; any other value falls to the default
     * entry-age test.
     */
    public final int caseIndex;
    /**
     * Its role depends on the branch: the cutoff in case 3, the reference instant in the default
     * branch, a size read through q2.f_2 in case 6, and an argument to the calls it reaches
     * elsewhere.
     */
    public final long time;
    public final Object payload;

    public MapLayerLambda(long time, Object payload, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.time = time;
        this.payload = payload;
    }

    public MapLayerLambda(Object payload, long time, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.time = time;
    }

    @Override
    public final Object l(Object object) {
        na.q_2 unit = na.q_2.a;
        long time = this.time;
        Object captured = this.payload;
        switch (this.caseIndex) {
            case 0: {
                t2.d_2 drawScope = (t2.d_2) object;
                cb.i_2.f("$this$Canvas", drawScope);
                // Scale divides the size value from q2.f_2.c by 24, so 48 gives 2 and the path is
                // drawn at twice its grid size.
                float scale = q2.f_2.c(drawScope.e()) / 24.0f;
                long pivot = q2.c_2.b;
                r2.a0_2 path = (r2.a0_2) captured;
                xb.m_2 context = drawScope.C();
                // The value from E() is given back to J() after drawing, and the m() and i() calls
                // on D() enclose the scale and the draw; keep these steps in this order.
                long savedState = context.E();
                context.D().m();
                ((t9.c_2) context.L).v(scale, scale, pivot);
                t2.d_2.q0(drawScope, path, time, null, 60);
                context.D().i();
                context.J(savedState);
                return unit;
            }
            case 1: {
                t2.d_2 drawScope = (t2.d_2) object;
                cb.i_2.f("$this$Canvas", drawScope);
                List location = (List) captured;
                double[] pts = null;
                // Fewer than two points leave pts null, so nothing is drawn for an empty or
                // single-point list.
                if (location.size() >= 2) {
                    // Bounds start at the opposite extremes of the valid ranges so the first point
                    // replaces all four.
                    double minLat = 90.0;
                    double maxLat = -90.0;
                    double minLng = 180.0;
                    double maxLng = -180.0;
                    for (na.i_2 pt : (Iterable<na.i_2>) location) {
                        double lat = ((Number) pt.H).doubleValue();
                        double lng = ((Number) pt.L).doubleValue();
                        minLat = Math.min(minLat, lat);
                        maxLat = Math.max(maxLat, lat);
                        minLng = Math.min(minLng, lng);
                        maxLng = Math.max(maxLng, lng);
                    }
                    pts = new double[]{minLat, maxLat, minLng, maxLng};
                }
                if (pts != null) {
                    double midLat = (pts[0] + pts[1]) / 2.0;
                    double cosLat = Math.cos(Math.toRadians(midLat));
                    // The longitude span is multiplied by the cosine of the middle latitude so
                    // both axes share one scale; at 60 degrees a 0.02 span becomes 0.01. The 1e-7
                    // floor avoids dividing by zero when every point shares a coordinate.
                    double kmEast = Math.max(1e-7, (pts[3] - pts[2]) * cosLat);
                    double kmNorth = Math.max(1e-7, pts[1] - pts[0]);
                    float pad = q2.f_2.c(drawScope.e()) * 0.12f;
                    float areaW = q2.f_2.d(drawScope.e()) - pad * 2;
                    float areaH = q2.f_2.b(drawScope.e()) - pad * 2;
                    // Taking the smaller ratio keeps both spans inside the area left after a 12
                    // percent margin per side, and the offsets center the scaled box.
                    double scale = Math.min(areaW / kmEast, areaH / kmNorth);
                    double offX = (q2.f_2.d(drawScope.e()) - kmEast * scale) / 2;
                    double offY = (q2.f_2.b(drawScope.e()) - kmNorth * scale) / 2;
                    r2.f_2 path = r2.b0_2.g();
                    int idx = 0;
                    for (na.i_2 pt : (Iterable<na.i_2>) location) {
                        double lat = ((Number) pt.H).doubleValue();
                        double lng = ((Number) pt.L).doubleValue();
                        float x = (float) (offX + (lng - pts[2]) * cosLat * scale);
                        float y = (float) org.maplibre.geojson.a_2.b(pts[1], lat, scale, offY);
                        if (idx++ == 0) path.d(x, y);
                        else path.c(x, y);
                    }
                    t2.h_2 stroke = new t2.h_2(drawScope.w(2f), 0.0f, 1, 1, null, 18);
                    t2.d_2.q0(drawScope, path, time, stroke, 52);
                    na.i_2 lastLatLng = (na.i_2) oa.m_2.o0(location);
                    double mLat = ((Number) lastLatLng.H).doubleValue();
                    double mLng = ((Number) lastLatLng.L).doubleValue();
                    long markerColor = TextDefaults.onSurfaceColor();
                    float markerR = drawScope.w(2.5f);
                    long mkPos = AppHelpers.packFloats(
                            (float) (offX + (mLng - pts[2]) * cosLat * scale),
                            (float) org.maplibre.geojson.a_2.b(pts[1], mLat, scale, offY));
                    t2.d_2.M(drawScope, markerColor, markerR, mkPos, null, 120);
                }
                return unit;
            }
            case 2: {
                t2.d_2 $this$Canvas = (t2.d_2) object;
                cb.i_2.f("$this$Canvas", $this$Canvas);
                ArmCoachScreen.drawMarker($this$Canvas, (PositionMode) captured, time);
                return unit;
            }
            case 3: {
                SensorRecord rec = (SensorRecord) object;
                LogBuffer sink = (LogBuffer) captured;
                ArrayDeque<Row2> queue = sink.lines;
                cb.i_2.f("record", rec);
                byte[] payload = rec.opaque;
                // Only payloads starting with the four ASCII bytes R, a, w and comma are parsed;
                // any other record adds nothing but still triggers the eviction below.
                if (payload != null && payload.length >= 4 &&
                    payload[0] == 'R' && payload[1] == 'a' && payload[2] == 'w' && payload[3] == ',') {
                    String sensorline = new String(payload, kb.a_2.a);
                    int commaIdx = kb.j.t0(sensorline, ',', 4, 4);
                    Long timestamp = null;
                    // Requires at least one character between the prefix and the comma; for
                    // Raw,1700,... a comma index of 8 gives the field 1700.
                    if (commaIdx > 4) {
                        String tsSub = sensorline.substring(4, commaIdx);
                        cb.i_2.e("substring(...)", tsSub);
                        timestamp = kb.j.k0(tsSub);
                    }
                    // Lines with no parsable timestamp or older than time are not queued; accepted
                    // ones add their byte length to position.
                    if (timestamp != null && timestamp >= time) {
                        queue.addLast(new Row2(timestamp, payload));
                        sink.position += payload.length;
                    }
                }
                // Drop entries older than the cutoff and keep the buffered bytes within 32 MiB.
                LogBuffer lb = sink;
                while (!queue.isEmpty() &&
                       (queue.getFirst().timestampMs < time || lb.position > 0x2000000L)) {
                    // Each removal subtracts the same length added on insert, so position moves in
                    // step with the queue; a queue emptied by the size limit ends the loop even if
                    // position stays above it.
                    Row2 old = queue.removeFirst();
                    lb.position -= old.payload.length;
                }
                return unit;
            }
            case 4: {
                SensorRecord rec = (SensorRecord) object;
                cb.i_2.f("it", rec);
                SensorLogParser target = (SensorLogParser) captured;
                byte[] payload = rec.toBytes();
                String ascii = new String(payload, kb.a_2.a);
                // The record bytes are decoded and passed through kb.j.U0 with carriage return and
                // newline before reaching parseLine.
                target.parseLine(time, kb.j.U0(ascii, '\r', '\n'));
                return unit;
            }
            case 5: {
                t2.d_2 $this$drawWithCache = (t2.d_2) object;
                // Alpha is read from the captured holder each time this runs rather than once at
                // construction.
                float alpha = ((Number) ((z1.z1_2) captured).getValue()).floatValue();
                t2.d_2.D($this$drawWithCache, time, 0L, 0L, alpha, 118);
                return unit;
            }
            case 6: {
                g3.i0_2 scope = (g3.i0_2) object;
                float viewW = q2.f_2.d(time);
                if (viewW > 0.0f) {
                    float innerPadding = scope.w(w1.m3_2.a);
                    t2.b_2 canvasScope = scope.H;
                    float cardOffset = scope.w(((k1.r0_2) captured).a(scope.getLayoutDirection())) - innerPadding;
                    // Right bound before direction handling: width plus cardOffset plus padding on
                    // both sides, e.g. width 300, offset 12 and padding 8 give 328.
                    float localClipR = innerPadding * 2 + (viewW + cardOffset);
                    a4.l_2 direction = scope.getLayoutDirection();
                    int[] directionMap = w1.l3_2.$SwitchMap$a4$l_2;
                    float localClipL;
                    // For the direction mapped to 1 both bounds are measured back from the canvas
                    // width, mirroring the other layout where the left bound is cardOffset clamped
                    // at 0.
                    switch (directionMap[direction.ordinal()]) {
                        case 1:
                            localClipL = q2.f_2.d(canvasScope.e()) - localClipR;
                            break;
                        default:
                            localClipL = cardOffset < 0.0f ? 0.0f : cardOffset;
                            break;
                    }
                    switch (directionMap[scope.getLayoutDirection().ordinal()]) {
                        case 1:
                            localClipR = q2.f_2.d(canvasScope.e()) - (cardOffset < 0.0f ? 0.0f : cardOffset);
                            break;
                        default:
                            break;
                    }
                    float clipHeight = q2.f_2.b(time);
                    xb.m_2 context = canvasScope.L;
                    long savedState = context.E();
                    context.D().m();
                    ((xb.m_2) ((t9.c_2) context.L).L).D().f(localClipL, -clipHeight / 2, localClipR, clipHeight / 2, 0);
                    scope.a();
                    context.D().i();
                    context.J(savedState);
                } else {
                    scope.a();
                }
                return unit;
            }
            default: {
                Map.Entry it = (Map.Entry) object;
                cb.i_2.f("it", it);
                // Time 200000000 with an entry of 100000000 gives delta 100000000, above 86400000,
                // so true; a delta of exactly one day gives false.
                long entryTime = ((Number) it.getValue()).longValue();
                long delta = time - entryTime;
                ((Clock) captured).getClass();
                // True once the entry is more than one day old.
                return Boolean.valueOf(delta > 86400000L);
            }
        }
    }
}
