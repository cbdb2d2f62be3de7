package app.race2;

/** Button content of the horn test: the "Test the horn" label (FeatureFlags.mapEnabled, DialogButtons.hornTestGoButton). */
public final class HornTestLambdas {
    public static final h2.b_2 goContent = FeatureFlags.mapEnabled;

    private HornTestLambdas() {
    }
}
