/*
 * Stores the arguments of one call to either CoachJoinScreen.JoinScreen or
 * CoachScreensKt.ClickableTitleCard, and makes that call again when invoked with a composer. The
 * constructor that is used fixes both kind and the runtime type of $content: kind 1 goes with a
 * String and kind 0 with an lb.a0_2. invoke relies on that pairing when it casts $content back.
 * Both paths set bit 1 in the stored changed flags through z1.o_2.U and pass the default mask on
 * unchanged.
 */
package app.join2;

import app.join.CoachJoinScreen;
import app.ui2.CoachScreensKt;
import bb.a_2;
import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;

/**
 * Restarts either the join screen or the clickable title card with the captured arguments.
 */
public final class ContentWrapper extends j implements e_2 {
    /**
     * Typed Object because it holds a String for kind 1 and an lb.a0_2 for kind 0. The
     * constructors keep kind and type matched, so the cast in invoke succeeds.
     */
    public final Object $content;
    public final boolean $enabled;
    public final a_2 $onClick;
    public final String $subtitle;
    public final String $title;
    public final int $$changed;
    public final int $$default;
    public final int kind;

    public ContentWrapper(String title, String subtitle, String content, boolean enabled, a_2 onClick, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.$title = title;
        this.$content = content;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public ContentWrapper(String title, lb.a0_2 content, String subtitle, boolean enabled, a_2 onClick, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.$title = title;
        this.$content = content;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 falls through to the JoinScreen call below. Kind 1, and any other value, takes
        // the ClickableTitleCard branch.
        switch (this.kind) {
            default: {
                n_2 composer = (n_2) composerArg;
                ((Number) changedArg).intValue();
                String content = (String) this.$content;
                int changed = z1.o_2.U(this.$$changed | 1);
                int defaults = this.$$default;
                CoachScreensKt.ClickableTitleCard(this.$title, this.$subtitle, content, this.$enabled, this.$onClick, composer, changed, defaults);
                return q_2.INSTANCE;
            }
            case 0: 
        }
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        lb.a0_2 content = (lb.a0_2) this.$content;
        int changed = z1.o_2.U(this.$$changed | 1);
        int defaults = this.$$default;
        // The argument order differs from the title card: content comes second here and subtitle
        // third.
        CoachJoinScreen.JoinScreen(this.$title, content, this.$subtitle, this.$enabled, this.$onClick, composer, changed, defaults);
        return q_2.INSTANCE;
    }
}
