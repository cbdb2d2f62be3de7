package app.distress;

/**
 * Restart lambda of the SOS alert cards: composes the card again for the alert. Variant 0
 * showArrowCard, 1 showCapsizeBanner, 2 showClosedBanner, 3 showHelpBanner.
 */
public final class AlertRestart extends cb.j implements bb.e_2 {
    public final DistressAlert alert;
    public final int changed;
    public final int variant;

    public AlertRestart(DistressAlert alert, int changed, int variant) {
        super(2);
        this.alert = alert;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        int flags = z1.o_2.U(this.changed | 1);
        switch (this.variant) {
            case 0:
                SosScreens.showArrowCard(this.alert, composer, flags);
                break;
            case 1:
                SosScreens.showCapsizeBanner(this.alert, composer, flags);
                break;
            case 2:
                SosScreens.showClosedBanner(this.alert, composer, flags);
                break;
            default:
                SosScreens.showHelpBanner(this.alert, composer, flags);
                break;
        }
        return na.q_2.a;
    }
}
