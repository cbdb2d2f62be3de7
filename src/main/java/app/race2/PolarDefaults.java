package app.race2;

/** The polar the join screen shows before the boat has its own: none, no wind speeds and no points. */
public final class PolarDefaults {
    public static final double[] speeds = new double[0];
    public static final PolarEntry[] entries = new PolarEntry[0];

    private PolarDefaults() {
    }
}
