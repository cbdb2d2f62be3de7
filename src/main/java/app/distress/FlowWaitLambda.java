/*
 * Two-argument callback that draws the distance view for an alert through a composer, passing
 * along the int captured at construction as $container.
 */
package app.distress;

import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;

public final class FlowWaitLambda extends j implements e_2 {
    public final int $container;
    public final DistressAlert $token;
    public final int variant;

    public FlowWaitLambda(DistressAlert alert, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.$token = alert;
        this.$container = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // Both branches make the same showDistance call, so variant does not change what is drawn,
        // and the return is always q_2.a.
        switch (this.variant) {
            case 0:
                SosScreens.showDistance(this.$token, this.$container, composer, z1.o_2.U(57));
                return q_2.a;
            default:
                SosScreens.showDistance(this.$token, this.$container, composer, z1.o_2.U(57));
                return q_2.a;
        }
    }
}
