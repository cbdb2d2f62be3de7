package app.distress;

/**
 * Restart lambda of SosFullscreenKt.drawFullscreenPrompt; variants 6 and 7 do the same.
 */
public final class RestartAction extends cb.j implements bb.e_2 {
    public final int changed;
    public final int variant;
    public final boolean flag;

    public RestartAction(int changed, int variant, boolean flag) {
        super(2);
        this.changed = changed;
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        SosFullscreenKt.drawFullscreenPrompt(z1.o_2.U(this.changed | 1), composer);
        return na.q_2.a;
    }
}
