package app.race2;

/** What a track's turns add up to: the median speed (knots), how many turns, and the smallest turn angle (null with no turn). */
public final class TurnSummary {
    public final double medianKn;
    public final int turnCount;
    public final Double minA;

    public TurnSummary(double medianKn, int turnCount, Double minA) {
        this.medianKn = medianKn;
        this.turnCount = turnCount;
        this.minA = minA;
    }
}
