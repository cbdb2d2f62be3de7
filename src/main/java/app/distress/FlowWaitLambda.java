package app.distress;

import bb.Function2;
import cb.Lambda;
import na.Unit;
import z1.Composer;

/**
 * Composer callback that shows SosScreens.showDistance for $token with $container. Both variant
 * branches render the same thing.
 */
public final class FlowWaitLambda extends Lambda implements Function2 {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                SosScreens.showDistance(this.$token, this.$container, composer, z1.o_2.U(57));
                return Unit.a;
            default:
                SosScreens.showDistance(this.$token, this.$container, composer, z1.o_2.U(57));
                return Unit.a;
        }
    }
}
