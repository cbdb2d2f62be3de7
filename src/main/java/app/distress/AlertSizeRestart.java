package app.distress;

/**
 * Restart lambda of SosScreens.showDistance: composes the distance and arrow again for the alert
 * at the same arrow size. Both variants do the same.
 */
public final class AlertSizeRestart extends cb.j implements bb.e_2 {
    public final DistressAlert alert;
    public final int arrowSize;
    public final int changed;
    public final int variant;

    public AlertSizeRestart(DistressAlert alert, int arrowSize, int changed, int variant) {
        super(2);
        this.alert = alert;
        this.arrowSize = arrowSize;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        SosScreens.showDistance(this.alert, this.arrowSize, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
