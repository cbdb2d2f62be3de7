/*
 * Records one captured frame: its time, file, trigger, optional position, speed, course and heel,
 * and its uploaded and queued flags. The constructor copies several values into alias fields for
 * readers that use other names. equals, hashCode and toString consider only the ten constructor
 * values, which determine every alias.
 */
package app.capture2;

import cb.i_2;

public final class VisionFrame {
    public final Double cog;
    public final String file;
    public final Double heel;
    public final Double lat;
    public final Double lon;
    public final boolean queued;
    public final Double sog;
    public final long tMs;
    public final String trig;
    public final boolean uploaded;

    /**
     * The alias fields are declared below but assigned here; Java allows this because each blank
     * final must be assigned exactly once per constructor.
     */
    public VisionFrame(long tMs, String file, String trig, Double lat, Double lon, Double sog, Double cog, Double heel, boolean uploaded, boolean queued) {
        // Only file and trig are passed to i_2.f; the Double arguments are not, and hashCode
        // allows each of them to be null.
        i_2.f("file", file);
        i_2.f("trig", trig);
        this.tMs = tMs;
        this.file = file;
        this.trig = trig;
        this.lat = lat;
        this.lon = lon;
        this.sog = sog;
        this.cog = cog;
        this.heel = heel;
        this.uploaded = uploaded;
        this.queued = queued;
        this.speed = sog;
        this.course = cog;
        this.reason = trig;
        this.ok = uploaded;
        // Because id is tMs, two frames made in the same millisecond share an id even when their
        // files differ.
        this.id = tMs;
        this.fileName = file;
        this.kind = trig;
        // discarded mirrors queued, not uploaded.
        this.discarded = queued;
    }

    /**
     * tMs, file, trig and queued as the upload backlog reads them: the frame's id, its file name,
     * its trigger kind, and whether it was already handed on (queued for upload).
     */
    public final long id;
    public final String fileName;
    public final String kind;
    public final boolean discarded;

    /** sog and cog as the photo viewer names them. */
    public final Double speed;
    public final Double course;
    /** The trigger that took the photo, and whether it is uploaded, for the viewer's why line. */
    public final String reason;
    public final boolean ok;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisionFrame)) {
            return false;
        }
        VisionFrame visionFrame = (VisionFrame) obj;
        // tMs and the two flags are compared with !=, and the strings and Doubles through i_2.b;
        // the aliases are skipped because each copies one of these.
        if (this.tMs != visionFrame.tMs || !i_2.b(this.file, visionFrame.file) || !i_2.b(this.trig, visionFrame.trig) || !i_2.b(this.lat, visionFrame.lat) || !i_2.b(this.lon, visionFrame.lon) || !i_2.b(this.sog, visionFrame.sog) || !i_2.b(this.cog, visionFrame.cog) || !i_2.b(this.heel, visionFrame.heel) || this.uploaded != visionFrame.uploaded || this.queued != visionFrame.queued) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tMs, file and trig are folded with multiplier 31 through a_2.e. Each Double then adds 0
        // when null before the next multiply by 31, and uploaded goes through a_2.b before queued
        // is added. A field added to equals must join this chain.
        int iHashCode = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(Long.hashCode(this.tMs) * 31, 31, this.file), 31, this.trig);
        Double d = this.lat;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lon;
        int iHashCode3 = (iHashCode2 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.sog;
        int iHashCode4 = (iHashCode3 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.cog;
        int iHashCode5 = (iHashCode4 + (d4 == null ? 0 : d4.hashCode())) * 31;
        Double d5 = this.heel;
        int iHashCode6 = android.support.v4.media.session.a_2.b((iHashCode5 + (d5 != null ? d5.hashCode() : 0)) * 31, 31, this.uploaded);
        return Boolean.hashCode(this.queued) + iHashCode6;
    }

    @Override
    public final String toString() {
        // No alias field is printed; the rest follow in constructor order.
        StringBuilder sbStartLabeledBuilder = org.maplibre.geojson.a_2.u("VisionFrame(tMs=", this.tMs, ", file=", this.file);
        sbStartLabeledBuilder.append(", trig=");
        sbStartLabeledBuilder.append(this.trig);
        sbStartLabeledBuilder.append(", lat=");
        sbStartLabeledBuilder.append(this.lat);
        sbStartLabeledBuilder.append(", lon=");
        sbStartLabeledBuilder.append(this.lon);
        sbStartLabeledBuilder.append(", sog=");
        sbStartLabeledBuilder.append(this.sog);
        sbStartLabeledBuilder.append(", cog=");
        sbStartLabeledBuilder.append(this.cog);
        sbStartLabeledBuilder.append(", heel=");
        sbStartLabeledBuilder.append(this.heel);
        sbStartLabeledBuilder.append(", uploaded=");
        sbStartLabeledBuilder.append(this.uploaded);
        sbStartLabeledBuilder.append(", queued=");
        sbStartLabeledBuilder.append(this.queued);
        sbStartLabeledBuilder.append(")");
        return sbStartLabeledBuilder.toString();
    }
}
