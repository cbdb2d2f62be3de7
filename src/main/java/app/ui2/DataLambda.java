/*
 * Captures the arguments of one CoachScreensKt.ExpandableText call and replays them each time j
 * runs. j casts its first argument to z1.n_2 and does not read its second.
 */
package app.ui2;

public final class DataLambda extends cb.j implements bb.e_2 {

    public final String title;
    public final String body;
    public final l2.o_2 modifier;
    public final long color;
    public final o3.a0_2 style;
    public final int changed;
    public final int defaults;

    public DataLambda(String title, String body, l2.o_2 modifier, long color, o3.a0_2 style, int changed, int defaults) {
        super(2);
        this.title = title;
        this.body = body;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        // The stored changed value gets its lowest bit set before it goes to z1.o_2.U, while
        // defaults passes through unchanged.
        int updatedFlags = z1.o_2.U(this.changed | 1);
        int defaultFlags = this.defaults;
        CoachScreensKt.ExpandableText(this.title, this.body, this.modifier, this.color, this.style, composer, updatedFlags, defaultFlags);
        return na.q_2.a;
    }
}
