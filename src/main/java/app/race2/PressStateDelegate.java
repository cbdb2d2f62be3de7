/*
 * Wraps another h1.s0_2: a asks base for its t0 and reads the pressed state from the interaction
 * source. It then returns an AnimatedIndicator built from both together with the current density.
 */
package app.race2;

import cb.i_2;

public final class PressStateDelegate implements h1.s0_2 {
    public final h1.s0_2 base;

    public PressStateDelegate(h1.s0_2 itemProvider) {
        i_2.checkNotNullParameter("base", itemProvider);
        this.base = itemProvider;
    }

    @Override
    public final h1.t0 a(j1.k_2 interactionSource, z1.n_2 composer, int i) {
        i_2.checkNotNullParameter("interactionSource", interactionSource);
        composer.W(-777150995);
        int i2 = i & 14;
        h1.t0 provide = this.base.a(interactionSource, composer, i2);
        z1.r0_2 pressed = android.support.v4.media.session.b_2.A(interactionSource, composer, i2);
        a4.b_2 density = (a4.b_2) composer.l(h3.g1_2.e);
        composer.W(1970213537);
        boolean changed = ((i2 ^ 6) > 4 && composer.g(interactionSource) || (i & 6) == 4) | composer.g(density) | composer.g(provide);
        Object rememberedValue = composer.M();
        // The stored AnimatedIndicator is reused unless the interaction source, the density or the
        // base result changed, or the slot still holds z1.k_2.a.
        if (changed || rememberedValue == z1.k_2.a) {
            rememberedValue = new AnimatedIndicator(provide, pressed, density);
            composer.i0(rememberedValue);
        }
        AnimatedIndicator animatedIndicator = (AnimatedIndicator) rememberedValue;
        composer.s(false);
        composer.s(false);
        return animatedIndicator;
    }
}
