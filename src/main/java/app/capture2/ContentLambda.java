/*
 * Two-argument callback that takes a composer object and a Number of flags, and picks one of two
 * bodies by contentId. For any nonzero contentId it builds a measure policy with spacing from
 * k1.i_2.g(8), sets up node state on the composer, then passes two strings resolved from
 * theme.blurbRes and theme.health to w1.g6_2.b. For contentId 0 it makes one w1.g6_2.b call with
 * the value from eb.a_2.F(theme, ...). Either body is skipped in favour of R() when the flag test
 * and the composer's E() check both pass.
 */
package app.capture2;

import app.race2.TextDefaults;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import bb.e_2;
import cb.i_2;
import cb.j;
import na.q_2;

public final class ContentLambda extends j implements e_2 {

    /**
     * Selects the body: 0 gives the single-call branch, and any other value, negatives included,
     * gives the two-string branch.
     */
    public final int contentId;
    public final WaterParam theme;

    public ContentLambda(WaterParam theme, int contentId) {
        super(2);
        this.contentId = contentId;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        int i = this.contentId;
        if (i != 0) {
            z1.n_2 $composer = (z1.n_2) input1;
            // input1 must be the composer and input2 a Number; when the masked flags match and E()
            // holds, only R() runs and none of the content below is passed on.
            if ((((Number) input2).intValue() & 0xb) == 2 && $composer.E()) {
                $composer.R();
            } else {
                k1.f_2 spacing = k1.i_2.g(8);
                $composer.W(-483455358);
                e3.i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, $composer);
                $composer.W(-1323940314);
                int keyHash = $composer.P;
                z1.b1_2 localMap = $composer.o();
                g3.j.I.getClass();
                g3.n_2 localNodeFactory = g3.i_2.b;
                h2.b_2 composableLambda = e3.a1_2.h(l2.l_2.a);
                $composer.Z();
                boolean updateNode = $composer.O;
                if (updateNode) {
                    $composer.n(localNodeFactory);
                } else {
                    $composer.l0();
                }
                z1.o_2.T(g3.i_2.e, measurePolicy, $composer);
                z1.o_2.T(g3.i_2.d, localMap, $composer);
                g3.h_2 setter = g3.i_2.f;
                // The setter call runs when O is set or the stored M() value differs from keyHash,
                // so an unchanged key on a later pass skips it.
                if ($composer.O || !i_2.areEqual($composer.M(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, $composer, keyHash, setter);
                }
                org.maplibre.geojson.a_2.z(0, composableLambda, new z1.n1_2($composer), $composer, 2058660585);
                // The blurb string goes first, with outlineColor and packed value 14, then the
                // health string with errorColor and packed value 13; swapping these calls changes
                // their order in the output.
                WaterParam waterParam = theme;
                int healthRes = waterParam.health;
                int blurbRes = waterParam.blurbRes;
                w1.g6_2.b(SurveyUi.getStringRes(blurbRes, $composer), null, TextDefaults.outlineColor(), FilmUtils.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                w1.g6_2.b(SurveyUi.getStringRes(healthRes, $composer), null, TextDefaults.errorColor(), FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                android.support.v4.media.session.a_2.C($composer, false, true, false, false);
            }
        } else {
            z1.n_2 $composer2 = (z1.n_2) input1;
            if ((((Number) input2).intValue() & 0xb) == 2 && $composer2.E()) {
                $composer2.R();
            } else {
                // Unlike the other branch, this call passes 0L where a packed value went and
                // t3.s_2.V in the fifth argument.
                w1.g6_2.b(eb.a_2.F(theme, $composer2, 0), null, TextDefaults.outlineColor(), 0L, t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131034);
            }
        }
        // Both branches, skipped or not, return q_2.INSTANCE, so the caller learns nothing about
        // which path ran.
        return q_2.INSTANCE;
    }
}
