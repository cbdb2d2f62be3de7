package app.ui2;

/** Label of the bow-number text field (bow_field). */
public final class BowFieldLambdas {
    public static final h2.b_2 label = ActionStyles.quinaryStyle;

    private BowFieldLambdas() {
    }
}
