/*
 * Two-argument Compose content lambda that receives the composer and change flags, with the
 * variant field choosing one of two bodies. Variant 0 comes from the first constructor. It lays
 * out a padded column with a glyph, a title chosen by catching, and a subtitle showing either a
 * found/total satellite count or a hold-still prompt. Below that it places an indicator, which is
 * app.capture3.x3_2.c while catching and otherwise x3_2.d fed a remembered provider of scale.
 * Variant 1 comes from the second constructor and passes the same four values to
 * ArmCoachScreen.showGraph. Both branches return na.q_2.a.
 */
package app.race2;

import coach.tack.app.R;

import lt.velroren.app.screens.FloatValueLambda;

public final class CompatStatusScreen extends cb.j implements bb.e_2 {

    /**
     * 0 for the column body; any other value takes the default branch and the showGraph call.
     */
    public final int variant;

    public final boolean catching;
    public final int satsFound;
    public final int satsTotal;
    /**
     * Used as the progress value only in variant 0 when catching is false; variant 1 passes it on
     * to showGraph.
     */
    public final float scale;

    /**
     * Variant 0, with super(2) for the lambda's two arguments.
     */
    public CompatStatusScreen(float scale, int satsFound, int satsTotal, boolean catching) {
        super(2);
        this.variant = 0;
        this.catching = catching;
        this.satsFound = satsFound;
        this.satsTotal = satsTotal;
        this.scale = scale;
    }

    /**
     * Takes a different parameter order from the first constructor and selects variant 1.
     */
    public CompatStatusScreen(float scale, boolean catching, int satsFound, int satsTotal, int unused) {
        super(2);
        this.variant = 1;
        this.scale = scale;
        this.catching = catching;
        this.satsFound = satsFound;
        this.satsTotal = satsTotal;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) composerArg;
                // When the change flags masked with 11 equal 2 and composer.E() is true, only
                // composer.R() runs and nothing below is emitted.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    float padding = 28;
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                    l2.e_2 horizontalAlignment = l2.b_2.b0;
                    composer.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, horizontalAlignment, composer);
                    composer.W(-1323940314);
                    int compositeKeyHash = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(paddedModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 setCompositeKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), compositeKeyHash)) {
                        android.support.v4.media.session.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
                    w1.g6_2.b("\ud83d\udce1", null, 0L, sc.d_2.I(44), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion, 10), composer);
                    // The catching flag picks between the compat_catching and compat_testing
                    // strings for the title.
                    String title = sc.l_2.P(catching ? R.string.compat_catching : R.string.compat_testing, composer);
                    long titleColor = TackColors.titleColor();
                    t3.s_2 fontWeight = t3.s_2.W;
                    z1.a2_2 typographyLocal = w1.j6_2.a;
                    o3.a0_2 titleStyle = ((w1.h6_2) composer.l(typographyLocal)).h;
                    z3.i_2 titleAlign = new z3.i_2(3);
                    l2.o_2 titleModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                    w1.g6_2.b(title, titleModifier, titleColor, 0L, fontWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 64984);
                    String subtitle;
                    if (catching) {
                        composer.W(1473535886);
                        // The compat_sats format gets satsFound and satsTotal as its two
                        // arguments, for example 7 and 12.
                        subtitle = sc.l_2.Q(R.string.compat_sats, new Object[]{satsFound, satsTotal}, composer);
                        composer.s(false);
                    } else {
                        subtitle = org.maplibre.geojson.a_2.s(composer, 1473537608, R.string.compat_hold_still, composer, false);
                    }
                    long subtitleColor = TackColors.subtitleColor();
                    o3.a0_2 subtitleStyle = ((w1.h6_2) composer.l(typographyLocal)).l;
                    z3.i_2 subtitleAlign = new z3.i_2(3);
                    l2.o_2 subtitleModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                    w1.g6_2.b(subtitle, androidx.compose.foundation.layout.a_2.m(subtitleModifier, 0.0f, 4, 0.0f, 0.0f, 13), subtitleColor, 0L, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65016);
                    // Both indicator branches use full width with the same 18 offset and accent
                    // color; they differ only in which x3_2 function draws and whether a progress
                    // provider is passed.
                    if (catching) {
                        composer.W(-1564663290);
                        long indicatorColor = TackColors.accentColor();
                        l2.o_2 indicatorWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                        app.capture3.x3_2.c(androidx.compose.foundation.layout.a_2.m(indicatorWidth, 0.0f, 18, 0.0f, 0.0f, 13), indicatorColor, 0L, composer, 6, 12);
                        composer.s(false);
                    } else {
                        composer.W(-1564551411);
                        long indicatorColor = TackColors.accentColor();
                        l2.o_2 indicatorWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                        l2.o_2 indicatorModifier = androidx.compose.foundation.layout.a_2.m(indicatorWidth, 0.0f, 18, 0.0f, 0.0f, 13);
                        composer.W(1473552266);
                        float progress = scale;
                        boolean progressChanged = composer.d(progress);
                        Object remembered = composer.M();
                        // A new FloatValueLambda is built only when composer.d reports the
                        // progress changed or the slot still holds z1.k_2.a. Otherwise the
                        // instance stored in the composer is reused, so an unchanged scale keeps
                        // the same provider.
                        if (progressChanged || remembered == z1.k_2.a) {
                            remembered = new FloatValueLambda(1, progress);
                            composer.i0(remembered);
                        }
                        bb.a_2 progressProvider = (bb.a_2) remembered;
                        composer.s(false);
                        app.capture3.x3_2.d(progressProvider, indicatorModifier, indicatorColor, 0L, composer, 48, 24);
                        composer.s(false);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return na.q_2.a;
            }
            default: {
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                // Variant 1 ignores the incoming flags and passes z1.o_2.U(1) to showGraph.
                int changed = z1.o_2.U(1);
                ArmCoachScreen.showGraph(scale, catching, satsFound, satsTotal, composer, changed);
                return na.q_2.a;
            }
        }
    }
}
