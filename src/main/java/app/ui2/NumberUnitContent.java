package app.ui2;

/**
 * Content of NumberWithUnit: the number large and the unit small beside it, both sized by scale
 * (number 28 sp, unit 14 sp at scale 1).
 */
public final class NumberUnitContent extends cb.j implements bb.f_2 {
    public final float scale;
    public final String unit;
    public final String num;

    public NumberUnitContent(float scale, String unit, String num) {
        super(3);
        this.scale = scale;
        this.unit = unit;
        this.num = num;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        composer.W(693286680);
        e3.i0_2 policy = k1.x0_2.a(k1.i_2.g(4), l2.b_2.Y, composer);
        widgets.UploadUtils.openNode(composer, l2.l_2.a, policy);
        w1.g6_2.b(this.num, null, 0L, sc.d_2.I((int) (28.0F * this.scale)), t3.s_2.V, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, null, composer, 0, 3072, 126954);
        w1.g6_2.b(this.unit, null, 0L, sc.d_2.I((int) (14.0F * this.scale)), null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, null, composer, 0, 3072, 126970);
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }
}
