package app.race2;

/** The best average speed found in a track (knots) and the time span it was held (ms range). */
public final class BestSpeed {
    public final double speedKn;
    public final hb.h_2 span;

    public BestSpeed(double speedKn, hb.h_2 span) {
        this.speedKn = speedKn;
        this.span = span;
    }

    @Override
    public final String toString() {
        return "BestSpeed(speedKn=" + this.speedKn + ", span=" + this.span + ")";
    }
}
