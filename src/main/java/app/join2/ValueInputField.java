/*
 * Adapts HudKt.ValueCell to a two-argument call, forwarding the captured label, value state, unit,
 * modifier and weight with the composer it receives.
 */
package app.join2;

public final class ValueInputField extends cb.j implements bb.e_2 {
    public final String label;
    public final z1.z1_2 valueState;
    public final String unit;
    public final l2.o_2 modifier;
    public final float weight;
    public final int flags;
    public final int mask;

    public ValueInputField(String label, z1.z1_2 valueState, String unit, l2.o_2 modifier, float weight, int flags, int mask) {
        super(2);
        this.label = label;
        this.valueState = valueState;
        this.unit = unit;
        this.modifier = modifier;
        this.weight = weight;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2)composerArg;
        ((Number)changedArg).intValue();
        // The incoming change value is unboxed and discarded. The flags passed on come from the
        // constructor with the lowest bit set before going through z1.o_2.U, and the mask goes
        // through unchanged.
        int updatedFlags = z1.o_2.U(this.flags | 1);
        int defaultMask = this.mask;
        HudKt.ValueCell(this.label, this.valueState, this.unit, this.modifier, this.weight, composer, updatedFlags, defaultMask);
        return na.q_2.a;
    }
}
