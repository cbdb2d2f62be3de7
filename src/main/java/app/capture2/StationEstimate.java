package app.capture2;

/** Wind estimate of a station over the recent window: mean speed, mean direction (null when unknown), sample count and the direction samples. */
public final class StationEstimate {
    public final double speed;
    public final Double direction;
    public final int samples;
    public final java.util.List directions;
    public final double offsetDeg;

    public StationEstimate(double speed, Double direction, int samples, java.util.List directions, double offsetDeg) {
        this.speed = speed;
        this.direction = direction;
        this.samples = samples;
        this.directions = directions;
        this.offsetDeg = offsetDeg;
    }

    /** How many direction samples the estimate has. */
    public final Integer directionSamples() {
        return this.directions.size();
    }

    /** Circular spread of the direction samples in degrees, or null with fewer than two. */
    public final Double directionSpread() {
        if (this.directions.size() < 2) {
            return null;
        }
        double sin = 0.0d;
        double cos = 0.0d;
        for (Object o : this.directions) {
            double rad = Math.toRadians(((Number) o).doubleValue());
            sin += Math.sin(rad);
            cos += Math.cos(rad);
        }
        double r = Math.sqrt(sin * sin + cos * cos) / this.directions.size();
        return Double.valueOf(Math.toDegrees(Math.sqrt(-2.0d * Math.log(Math.max(r, 1e-9d)))));
    }

    /** Offset of the boat's vane against the station direction, in degrees. */
    public final double offset() {
        return this.offsetDeg;
    }
}
