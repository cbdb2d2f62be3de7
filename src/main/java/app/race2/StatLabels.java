package app.race2;

/** The text of a debrief report's or stat's label. */
public final class StatLabels {
    private StatLabels() {
    }

    /** The label resource resolved for the composition. */
    public static String label(Res label, z1.n_2 composer) {
        return label.resolve(0, composer);
    }
}
