/*
 * Holds one reading of the rudder camera: state, mode, an optional angle, frame statistics,
 * reference and logging flags, frame size, a format text and CPU time. The constructor hands
 * state, mode and format to i_2.f with their names before storing all fields. It then copies six
 * values into second fields under other names. equals and hashCode use only the primary fields;
 * the copies are derived from them, so that is enough. toString prints the primary fields in
 * declaration order.
 */
package app.camera;

import app.race2.ComposeUtil;
import cb.i_2;

// Immutable snapshot of the rudder camera state.
public final class RudderStatus {
    public final RudderState state;
    /**
     * This may be null. equals compares it through i_2.b, and hashCode counts a null angle as 0.
     */
    public final Double angleDeg;
    public final RudderMode mode;
    public final int fps;
    public final int seenPct;
    public final int sidePx;
    public final double residPx;
    public final boolean refSeen;
    public final long logged;
    public final boolean logging;
    public final int frameW, frameH;
    public final String format;
    public final double cpuMs;
    /**
     * The same values under the names the rudder card reads them by: status = state, score =
     * seenPct, samples = logged, spread = residPx, referenceSeen = refSeen, detail = format.
     */
    public final RudderState status;
    public final int score;
    public final int samples;
    public final double spread;
    public final boolean referenceSeen;
    public final String detail;

    public RudderStatus(RudderState state, Double angleDeg, RudderMode mode, int fps,
                        int seenPct, int sidePx, double residPx, boolean refSeen,
                        long logged, boolean logging, int frameW, int frameH, String format, double cpuMs) {
        // hashCode calls state.hashCode() and mode.hashCode() directly, with no null branch as
        // angleDeg has.
        i_2.f("state", state);
        i_2.f("mode", mode);
        i_2.f("format", format);
        this.state = state;
        this.angleDeg = angleDeg;
        this.mode = mode;
        this.fps = fps;
        this.seenPct = seenPct;
        this.sidePx = sidePx;
        this.residPx = residPx;
        this.refSeen = refSeen;
        this.logged = logged;
        this.logging = logging;
        this.frameW = frameW;
        this.frameH = frameH;
        this.format = format;
        this.cpuMs = cpuMs;
        this.status = state;
        this.score = seenPct;
        // The cast keeps only the low 32 bits of logged. For example, 4294967297 becomes 1, so
        // samples can differ from logged for large counts.
        this.samples = (int) logged;
        this.spread = residPx;
        this.referenceSeen = refSeen;
        this.detail = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RudderStatus)) {
            return false;
        }
        RudderStatus other = (RudderStatus) o;
        if (state != other.state) {
            return false;
        }
        if (!i_2.b(angleDeg, other.angleDeg)) {
            return false;
        }
        if (mode != other.mode) {
            return false;
        }
        if (fps != other.fps) {
            return false;
        }
        if (seenPct != other.seenPct) {
            return false;
        }
        if (sidePx != other.sidePx) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // cpuMs below is compared the same way.
        if (Double.compare(residPx, other.residPx) != 0) {
            return false;
        }
        if (refSeen != other.refSeen) {
            return false;
        }
        if (logged != other.logged) {
            return false;
        }
        if (logging != other.logging) {
            return false;
        }
        if (frameW != other.frameW) {
            return false;
        }
        if (frameH != other.frameH) {
            return false;
        }
        if (!i_2.b(format, other.format)) {
            return false;
        }
        return Double.compare(cpuMs, other.cpuMs) == 0;
    }

    @Override
    public final int hashCode() {
        // The first three steps add a field and then multiply by 31. The later steps pass the
        // running result and 31 to the a_2 helpers, field by field, in declaration order.
        int result = state.hashCode() * 31;
        Double angleDeg = this.angleDeg;
        result = (result + (angleDeg == null ? 0 : angleDeg.hashCode())) * 31;
        result = (mode.hashCode() + result) * 31;
        result = org.maplibre.geojson.a_2.d(fps, result, 31);
        result = org.maplibre.geojson.a_2.d(seenPct, result, 31);
        result = org.maplibre.geojson.a_2.d(sidePx, result, 31);
        result = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.c(residPx, result, 31), 31, refSeen);
        result = android.support.v4.media.session.a_2.b(
                android.support.v4.media.session.a_2.c(logged, result, 31), 31, logging);
        result = org.maplibre.geojson.a_2.d(frameW, result, 31);
        result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(frameH, result, 31), 31, format);
        // cpuMs is added last with no multiply after it. Double.hashCode agrees with the
        // Double.compare test in equals.
        return Double.hashCode(cpuMs) + result;
    }

    @Override
    public final String toString() {
        // The text starts with "RudderStatus(state=" and ends with the cpuMs value and ")".
        StringBuilder builder = new StringBuilder("RudderStatus(state=");
        builder.append(state);
        builder.append(", angleDeg=");
        builder.append(angleDeg);
        builder.append(", mode=");
        builder.append(mode);
        builder.append(", fps=");
        builder.append(fps);
        builder.append(", seenPct=");
        ComposeUtil.appendIntTextIntText(builder, seenPct, ", sidePx=", sidePx, ", residPx=");
        builder.append(residPx);
        builder.append(", refSeen=");
        builder.append(refSeen);
        android.support.v4.media.session.a_2.A(builder, ", logged=", logged, ", logging=");
        builder.append(logging);
        builder.append(", frameW=");
        builder.append(frameW);
        builder.append(", frameH=");
        ComposeUtil.appendIntTextTextText(builder, frameH, ", format=", format, ", cpuMs=");
        return builder.append(cpuMs).append(")").toString();
    }
}
