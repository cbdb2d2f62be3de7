package app.distress;

/**
 * Restart lambda of the SOS composables that take only their changed flags: variants 8 and 9
 * SosScreens.showSosContent, 10 bindViewEffect, 11 showHoldButton (with a plain modifier).
 */
public final class IntRestart extends cb.j implements bb.e_2 {
    public final int changed;
    public final int variant;
    public final boolean flag;

    public IntRestart(int changed, int variant, boolean flag) {
        super(2);
        this.changed = changed;
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        int flags = z1.o_2.U(this.changed | 1);
        switch (this.variant) {
            case 10:
                SosScreens.bindViewEffect(flags, composer);
                break;
            case 11:
                SosScreens.showHoldButton(l2.l_2.a, composer, flags);
                break;
            default:
                SosScreens.showSosContent(flags, composer);
                break;
        }
        return na.q_2.a;
    }
}
