package app.capture2;

/** Quality of an orientation fit: scorer, one or two sides, sample counts. */
public final class QualityMetrics {
    public final app.ui2.ScoreLambda scorer;
    public final boolean twoSided;
    public final int sideA;
    public final int sideB;
    public final int total;

    public QualityMetrics(app.ui2.ScoreLambda scorer, boolean twoSided, int sideA, int sideB, int total) {
        this.scorer = scorer;
        this.twoSided = twoSided;
        this.sideA = sideA;
        this.sideB = sideB;
        this.total = total;
    }
}
