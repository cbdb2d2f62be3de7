/*
 * Bundles the outcome of one sail frame: a quality value, a sky number and a geometry output that
 * may be null. Equality, hashing and the text form cover all three fields.
 */
package app.capture2;

import cb.i_2;

public final class SailFrameResult {
    public final SailQuality quality;
    public final double sky;
    public final SailGeometryOutput geom;

    /**
     * Stores the three values as given; no check is made.
     */
    public SailFrameResult(SailQuality sailQuality, double skyValue, SailGeometryOutput sailGeometryOutput) {
        this.quality = sailQuality;
        this.sky = skyValue;
        this.geom = sailGeometryOutput;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SailFrameResult)) return false;
        SailFrameResult sailFrameResult = (SailFrameResult) other;
        // sky uses Double.compare, so NaN skies are equal and 0.0 differs from -0.0.
        if (!i_2.areEqual(this.quality, sailFrameResult.quality) || Double.compare(this.sky, sailFrameResult.sky) != 0 || !i_2.areEqual(this.geom, sailFrameResult.geom)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // quality must be non-null for hashing, while a null geom adds 0.
        int hashCode = this.quality.hashCode() * 31;
        int withSky = org.maplibre.geojson.a_2.c(this.sky, hashCode, 31);
        SailGeometryOutput sailGeometryOutput = this.geom;
        return withSky + (sailGeometryOutput == null ? 0 : sailGeometryOutput.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SailFrameResult(quality=");
        builder.append(this.quality);
        builder.append(", sky=");
        builder.append(this.sky);
        builder.append(", geom=");
        builder.append(this.geom);
        builder.append(")");
        return builder.toString();
    }
}
