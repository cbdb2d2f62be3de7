package app.join2;

/**
 * The label of the join card's sail number field in its two condensed layouts, stacked over the icons or inline beside
 * them: ComposeLambdas' two "Sail number" labels (the full layout has its own label above the field).
 */
public final class SailFieldOptions {
    public static final h2.b_2 STACKED = ComposeLambdas.lambdaPrimary;
    public static final h2.b_2 INLINE = ComposeLambdas.lambdaSecondary;

    private SailFieldOptions() {
    }
}
