package app.ui2;

/**
 * Restart lambda of CoachScreensKt.ExpandableText: DataLambda with the same arguments.
 */
public final class ExpandableTextRecompose extends cb.j implements bb.e_2 {
    private final DataLambda restart;

    public ExpandableTextRecompose(String shortText, String longText, l2.o_2 modifier, long color, o3.a0_2 style, int changed, int defaults) {
        super(2);
        this.restart = new DataLambda(shortText, longText, modifier, color, style, changed, defaults);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return this.restart.j(obj, obj2);
    }
}
