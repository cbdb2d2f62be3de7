/*
 * Re-invokes one of three composables with the captured screen list, modifier and change flags,
 * chosen by the variant: AppHelpers.ScreenItems, ArmCoachScreen.showWeightedBar or
 * CameraPreviews.FrontBackPreviews.
 */
package app.ui2;

import java.util.List;

import app.preview.CameraPreviews;
import app.race2.ArmCoachScreen;

public final class ScreenContentLambda extends cb.j implements bb.e_2 {
    public final int $arity;
    public final List $screens;
    public final l2.o_2 $tabbed;
    public final int $$changed;

    public ScreenContentLambda(List screens, l2.o_2 modifier, int changed, int variant) {
        super(2);
        this.$arity = variant;
        this.$screens = screens;
        this.$tabbed = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object $composer, Object p2) {
        int variant = this.$arity;
        z1.n_2 composer = (z1.n_2) $composer;
        ((Number) p2).intValue();
        switch (variant) {
            case 0:
                AppHelpers.ScreenItems(this.$screens, this.$tabbed, composer, z1.o_2.U(this.$$changed | 1));
                break;
            case 1:
                ArmCoachScreen.showWeightedBar(this.$screens, this.$tabbed, composer, z1.o_2.U(this.$$changed | 1));
                break;
            default:
                CameraPreviews.FrontBackPreviews(this.$screens, this.$tabbed, composer, z1.o_2.U(this.$$changed | 1));
                break;
        }
        return na.q_2.a;
    }
}
