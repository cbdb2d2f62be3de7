package alerts;

/**
 * Runs after the lock screen is dismissed on the SOS alarm screen: hands the alert id to the
 * callback (variant 0).
 */
public final class SosAction extends cb.j implements bb.a_2 {
    public final bb.c_2 callback;
    public final String id;
    public final int variant;

    public SosAction(bb.c_2 callback, String id, int variant) {
        super(0);
        this.callback = callback;
        this.id = id;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.callback.l(this.id);
        return na.q_2.a;
    }
}
