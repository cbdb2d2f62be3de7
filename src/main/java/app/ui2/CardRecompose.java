package app.ui2;

import java.util.List;

/**
 * Restart lambdas of two cards of CoachScreensKt: the crew list (built from rows) and the info
 * card (built from a title). Each composes its card again with the captured arguments.
 */
public final class CardRecompose extends cb.j implements bb.e_2 {
    public final List rows;
    public final boolean meshOnly;
    public final l2.o_2 modifier;
    public final String title;
    public final String body;
    public final boolean expanded;
    public final int changed;
    public final int defaults;

    public CardRecompose(List rows, boolean meshOnly, l2.o_2 modifier, int changed, int defaults) {
        super(2);
        this.rows = rows;
        this.meshOnly = meshOnly;
        this.modifier = modifier;
        this.title = null;
        this.body = null;
        this.expanded = false;
        this.changed = changed;
        this.defaults = defaults;
    }

    public CardRecompose(String title, String body, boolean expanded, int changed, int defaults) {
        super(2);
        this.rows = null;
        this.meshOnly = false;
        this.modifier = null;
        this.title = title;
        this.body = body;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        int flags = z1.o_2.U(this.changed | 1);
        if (this.title == null) {
            CoachScreensKt.CrewList(this.rows, this.meshOnly, this.modifier, composer, flags, this.defaults);
        } else {
            CoachScreensKt.InfoCard(this.title, this.body, this.expanded, composer, flags, this.defaults);
        }
        return na.q_2.a;
    }
}
