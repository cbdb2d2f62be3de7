package app.distress;

import bb.Function2;
import cb.Lambda;
import na.Unit;
import z1.Composer;

/**
 * Composer callback. variant 0 shows the help banner, 1 the arrow card, 2 the capsize banner, and
 * any other value the closed banner, all for owner.
 */
public final class FlowStepLambda extends Lambda implements Function2 {
    public final int variant;
    public final DistressAlert owner;

    public FlowStepLambda(DistressAlert alert, int i, int i2) {
        super(2);
        this.variant = i2;
        this.owner = alert;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                SosScreens.showHelpBanner(this.owner, composer, z1.o_2.U(9));
                return Unit.a;
            case 1:
                SosScreens.showArrowCard(this.owner, composer, z1.o_2.U(9));
                return Unit.a;
            case 2:
                SosScreens.showCapsizeBanner(this.owner, composer, z1.o_2.U(9));
                return Unit.a;
            default:
                SosScreens.showClosedBanner(this.owner, composer, z1.o_2.U(9));
                return Unit.a;
        }
    }
}
