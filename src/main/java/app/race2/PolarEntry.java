package app.race2;

/** One point of a boat's polar: the boat speed at a true wind angle. */
public final class PolarEntry {
    public final double angleDeg;
    public final double speedKn;

    public PolarEntry(double angleDeg, double speedKn) {
        this.angleDeg = angleDeg;
        this.speedKn = speedKn;
    }
}
