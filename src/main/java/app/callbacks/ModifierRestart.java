package app.callbacks;

import app.distress.SosScreens;

/**
 * Restart lambda of SosScreens.showHoldButton (variant 2): composes the hold button again with the
 * same modifier.
 */
public final class ModifierRestart extends cb.j implements bb.e_2 {
    public final l2.o_2 modifier;
    public final int changed;
    public final int variant;

    public ModifierRestart(l2.o_2 modifier, int changed, int variant) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        SosScreens.showHoldButton(this.modifier, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
