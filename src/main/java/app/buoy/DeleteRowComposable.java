/*
 * Replays one of three composable bodies as a function of a composer and an int flag value, with
 * the branch chosen by variant. Variants 0 and 1 forward signedIn to RobotBuoyScreens.PpkSection
 * or AuthTokenStore.authSection. Variant 2, built by the one-argument constructor, emits a padded
 * row itself. That row holds a trash glyph, a spacer, a weighted column with a title and a
 * signedIn-dependent subtitle, and a chevron.
 */
package app.buoy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import app.race2.ComposeUtil;
import app.race2.TextDefaults;
import app.ui2.AuthTokenStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

import z1.a2_2;

public final class DeleteRowComposable extends Lambda implements Function2 {
    public final int variant;
    public final boolean signedIn;

    /**
     * The first argument is not stored. Only variants 0 and 1 delegate; any other value falls into
     * the default branch and draws the same delete row as the one-argument constructor.
     */
    public DeleteRowComposable(int ignored, int variant, boolean signedIn) {
        super(2);
        this.variant = variant;
        this.signedIn = signedIn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // Both delegating branches read obj2 only to cast it, ignore the incoming flags,
                // and pass z1.o_2.U(1) with signedIn as the last argument.
                RobotBuoyScreens.PpkSection(z1.o_2.U(1), composer, signedIn);
                return Unit.INSTANCE;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                AuthTokenStore.authSection(z1.o_2.U(1), composer, signedIn);
                return Unit.INSTANCE;
            }
            default: {
                z1.n_2 composer = (z1.n_2) obj;
                int intValue = ((Number) obj2).intValue();
                Integer integer = 0;
                // The body is skipped, and composer.R() called instead, only when bits 0, 1 and 3
                // of the flags equal 2 and composer.E() is true. For example, flags 6 give 6 & 0xb
                // = 2 and can skip, while flags 3 give 3 and always draw.
                if ((intValue & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Row: trash icon, spacer, weighted title/subtitle column, chevron.
                    float f1 = 14;
                    l2.l_2 modifier = l2.l_2.a;
                    l2.o_2 padding = androidx.compose.foundation.layout.a_2.i(modifier, f1);
                    l2.f_2 verticalAlignment = l2.b_2.Y;
                    composer.W(693286680);
                    // The row and the column opened below share nodeFactory and the three setters.
                    // The key hash setter runs only when composer.O is true or composer.M()
                    // differs from the hash captured just before.
                    e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
                    composer.W(-1323940314);
                    int hashCode = composer.P;
                    z1.b1_2 currentCompositionLocalMap = composer.o();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 materializeModifier = e3.a1_2.h(padding);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, currentCompositionLocalMap, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), hashCode)) {
                        android.support.v4.media.session.a_2.y(hashCode, composer, hashCode, setKeyHash);
                    }
                    ComposeUtil.applyContent(composer, materializeModifier, composer, integer, 2058660585);
                    // The trash glyph is the only text here passed no color; the title, subtitle
                    // and chevron all use TextDefaults.errorColor().
                    g6_2.b("🗑", null, 0L, sc.d_2.I(20), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3078, 0, 131062);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 10), composer);
                    float f3 = 1.0F;
                    // With weight 1.0 the positive check never throws and the Float.MAX_VALUE
                    // clamp never applies. The column gets weight 1.0 with fill set, so it takes
                    // the row width left after the glyph, the 10-unit spacer and the chevron.
                    if (!(1.0F > 0.0)) {
                        String s = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                "; must be greater than zero");
                        throw new IllegalArgumentException(s.toString());
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : f3, true);
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int hashCode2 = composer.P;
                    z1.b1_2 currentCompositionLocalMap2 = composer.o();
                    h2.b_2 materializeModifier2 = e3.a1_2.h(weight);
                    composer.Z();
                    if (composer.O) {
                        composer.n(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                    z1.o_2.T(setLocals, currentCompositionLocalMap2, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), hashCode2)) {
                        android.support.v4.media.session.a_2.y(hashCode2, composer, hashCode2, setKeyHash);
                    }
                    ComposeUtil.applyContent(composer, materializeModifier2, composer, integer, 2058660585);
                    String s = sc.l_2.P(R.string.del_row_title, composer);
                    long titleColor = TextDefaults.errorColor();
                    a2_2 typographyLocal = j6_2.a;
                    g6_2.b(s, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) composer.l(typographyLocal)).h, composer, 0, 0, 65530);
                    // The subtitle is del_row_sub_signed_in when signedIn is true and
                    // del_row_sub_signed_out otherwise. It uses typography field l, while the
                    // title uses field h.
                    g6_2.b(sc.l_2.P(signedIn ? R.string.del_row_sub_signed_in : R.string.del_row_sub_signed_out, composer), null,
                            TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                    long chevronSize = sc.d_2.I(22);
                    g6_2.b("›", null, TextDefaults.errorColor(), chevronSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3078, 0, 131058);
                    // This second call comes after the chevron, mirroring the call after the
                    // column's texts, so the two calls follow the two nested layouts opened above.
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 2 directly, so this constructor always yields the delete row; the delegating
     * branches are reached only through the three-argument constructor.
     */
    public DeleteRowComposable(boolean signedIn) {
        super(2);
        this.variant = 2;
        this.signedIn = signedIn;
    }
}
