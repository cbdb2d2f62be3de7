/*
 * Captures the arguments shared by AuthTokenStore.ResumeContent and PrefsStore.persist. When j
 * runs, it forwards them, together with the first argument cast to z1.n_2, to one of the two,
 * chosen by variant.
 */
package app.ui2;

import java.util.List;

import app.race2.PrefsStore;

public final class ResumeLambda extends cb.j implements bb.e_2 {

    public final int variant;
    public final String title;
    public final l2.o_2 modifier;
    public final int value;
    public final bb.e_2 content;
    public final na.i_2 range;
    public final List items;
    public final int changed;
    public final int defaults;

    public ResumeLambda(String title, l2.o_2 modifier, int value, bb.e_2 content, na.i_2 range, List items, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.range = range;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        int variant = this.variant;
        z1.n_2 composer = (z1.n_2) composerArg;
        // Bit 0 of the stored changed value is set before z1.o_2.U, while defaults is forwarded as
        // stored.
        int updatedFlags = z1.o_2.U(this.changed | 1);
        int defaultFlags = this.defaults;
        switch (variant) {
            // Only variant 0 reaches ResumeContent; any other value, such as 1 or -1, goes to
            // PrefsStore.persist with the same arguments.
            case 0:
                AuthTokenStore.ResumeContent(this.title, this.modifier, this.value, this.content, this.range, this.items, composer, updatedFlags, defaultFlags);
                return na.q_2.a;
            default:
                PrefsStore.persist(this.title, this.modifier, this.value, this.content, this.range, this.items, composer, updatedFlags, defaultFlags);
                return na.q_2.a;
        }
    }
}
