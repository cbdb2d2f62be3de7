/*
 * Two-argument callback that draws one SOS screen piece for its owner alert through a composer.
 * The variant fixed at construction picks which SosScreens call runs, and the result is always
 * q_2.a.
 */
package app.distress;

import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;

public final class FlowStepLambda extends j implements e_2 {
    public final int variant;
    public final DistressAlert owner;

    public FlowStepLambda(DistressAlert alert, int i, int i2) {
        super(2);
        this.variant = i2;
        this.owner = alert;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // Variant 0 draws the help banner, 1 the arrow card and 2 the capsize banner; any other
        // value draws the closed banner.
        switch (this.variant) {
            case 0:
                SosScreens.showHelpBanner(this.owner, composer, z1.o_2.U(9));
                return q_2.a;
            case 1:
                SosScreens.showArrowCard(this.owner, composer, z1.o_2.U(9));
                return q_2.a;
            case 2:
                SosScreens.showCapsizeBanner(this.owner, composer, z1.o_2.U(9));
                return q_2.a;
            default:
                SosScreens.showClosedBanner(this.owner, composer, z1.o_2.U(9));
                return q_2.a;
        }
    }
}
