package app.ui2;

/**
 * Restart lambda of CoachScreensKt.NumberWithUnit.
 */
public final class NumberUnitRecompose extends cb.j implements bb.e_2 {
    public final String num;
    public final String unit;
    public final l2.o_2 modifier;
    public final float scale;
    public final int changed;

    public NumberUnitRecompose(String num, String unit, l2.o_2 modifier, float scale, int changed) {
        super(2);
        this.num = num;
        this.unit = unit;
        this.modifier = modifier;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.NumberWithUnit(this.num, this.unit, this.modifier, this.scale, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
