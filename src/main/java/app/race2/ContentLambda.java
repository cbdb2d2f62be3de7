/*
 * Draws one AppTip with a composer in one of three layouts picked by caseIndex. Layout 0 is a
 * padded row holding the icon text at size 22 and a column of the bold title over the body text in
 * the error color. Layout 1 draws the icon alone at size 34, and any other value draws only the
 * bold title in the outline color. Every branch reads p1 as the composer and p2 as an int change
 * mask, calls R() instead of drawing when the mask's 0xb bits equal 2 and E() returns true, and
 * returns Unit.
 */
package app.race2;

import app.survey2.FilmUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {

    public final int caseIndex;
    public final AppTip content;

    /**
     * arity picks the layout and is kept as caseIndex; super(2) gives the lambda its two
     * parameters, the composer and the change mask.
     */
    public ContentLambda(AppTip _content, int arity) { super(2); this.caseIndex = arity; this.content = _content; }

    @Override
    public Object invoke(Object p1, Object p2) {
        final z1.n_2 $composer = (z1.n_2) p1;
        switch (caseIndex) {
            case 0: {
                // Row with the icon beside a column holding the title and body text.
                int $changed = ((Number) p2).intValue();
                // Only bits 0, 1 and 3 of the mask are tested: 2 and 6 both give 2 and may skip,
                // while 3 gives 3 and always draws.
                if (($changed & 0xb) == 2 && $composer.E()) {
                    $composer.R();
                } else {
                    // 14 is passed with the base modifier to build the row's modifier, and 12 goes
                    // to k1.i_2.g for the row's arrangement; the inner column below passes 3 the
                    // same way.
                    float pad = 14;
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l2.o_2 mod = androidx.compose.foundation.layout.a_2.i(modifierCompanion, pad);
                    k1.f_2 verticalArrangement = k1.i_2.g(12);

                    $composer.W(693286680);
                    e3.i0_2 policy = k1.x0_2.a(verticalArrangement, l2.b_2.X, $composer);
                    $composer.W(-1323940314);
                    int $key = $composer.P;
                    z1.b1_2 local = $composer.o();

                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 block = e3.a1_2.h(mod);

                    // The row and the column run the same sequence: Z(), then n(factory) when O is
                    // set or l0() otherwise, then policy and local set through T, then the key
                    // step.
                    $composer.Z();
                    if ($composer.O) {
                        $composer.n(factory);
                    } else {
                        $composer.l0();
                    }

                    z1.o_2.T(g3.i_2.e, policy, $composer);
                    z1.o_2.T(g3.i_2.d, local, $composer);
                    g3.h_2 setByIndex = g3.i_2.f;
                    // The key is written through setByIndex only when O is set or M() no longer
                    // equals the key read from P, so an unchanged key is not written again.
                    boolean condition = $composer.O || !Intrinsics.areEqual($composer.M(), $key);
                    if (condition) {
                        android.support.v4.media.session.a_2.y($key, $composer, $key, setByIndex);
                    }

                    // Everything drawn after this call, the icon and then the whole column,
                    // follows the row's block, which is why the column's sequence sits below it.
                    ComposeUtil.invokeContentGroup($composer, block, $composer, 0, 2058660585);

                    long iconSp = FilmUtils.packInt(22);
                    w1.g6_2.b(content.icon, null, 0, iconSp, null, null, 0,
                            null, null, 0, 0, false, 0, 0,
                            null, null, $composer, 3072, 0, 131062);

                    float spacerHeight = 3;
                    k1.f_2 spacerArrangement = k1.i_2.g(spacerHeight);
                    $composer.W(-483455358);
                    e3.i0_2 colPolicy = k1.q_2.a(spacerArrangement, l2.b_2.a0, $composer);
                    $composer.W(-1323940314);
                    int colKey = $composer.P;
                    z1.b1_2 colLocal = $composer.o();
                    // The column is built from the bare modifier companion, so unlike the row it
                    // gets no padding.
                    h2.b_2 colBlock = e3.a1_2.h(modifierCompanion);

                    $composer.Z();
                    if ($composer.O) {
                        $composer.n(factory);
                    } else {
                        $composer.l0();
                    }

                    z1.o_2.T(g3.i_2.e, colPolicy, $composer);
                    z1.o_2.T(g3.i_2.d, colLocal, $composer);
                    boolean colCondition = $composer.O || !Intrinsics.areEqual($composer.M(), colKey);
                    if (colCondition) {
                        android.support.v4.media.session.a_2.y(colKey, $composer, colKey, setByIndex);
                    }

                    ComposeUtil.invokeContentGroup($composer, colBlock, $composer, 0, 2058660585);

                    // Title and body both read the typography through typographyLocal, the title
                    // taking its j style, bold weight and the outline color, the body its k style
                    // and the error color.
                    String title = content.titleText($composer);
                    long outline = TextDefaults.outlineColor();
                    z1.a2_2 typographyLocal = w1.j6_2.a;
                    w1.h6_2 typo = (w1.h6_2) $composer.l(typographyLocal);
                    o3.a0_2 style = typo.j;
                    t3.s_2 bold = t3.s_2.V;
                    w1.g6_2.b(title, null, outline, 0, bold, null, 0,
                            null, null, 0, 0, false, 0, 0,
                            null, style, $composer, 196608, 0, 65498);

                    String body = content.bodyText($composer);
                    long destructive = TextDefaults.errorColor();
                    w1.h6_2 btnTypo = (w1.h6_2) $composer.l(typographyLocal);
                    o3.a0_2 btnMd = btnTypo.k;
                    w1.g6_2.b(body, null, destructive, 0, null, null, 0,
                            null, null, 0, 0, false, 0, 0,
                            null, btnMd, $composer, 0, 0, 65530);

                    android.support.v4.media.session.a_2.C($composer, false, true, false, false);
                    android.support.v4.media.session.a_2.C($composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int $changed = ((Number) p2).intValue();
                if (($changed & 0xb) == 2 && $composer.E()) {
                    $composer.R();
                } else {
                    // Same icon text as case 0 but at 34 rather than 22, with no row, title or
                    // body around it.
                    w1.g6_2.b(
                            content.icon,
                            null,
                            0,
                            FilmUtils.packInt(34),
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            $composer,
                            3078,
                            0,
                            131062
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                int $changed = ((Number) p2).intValue();
                if (($changed & 0xb) == 2 && $composer.E()) {
                    $composer.R();
                } else {
                    // Reached for any caseIndex other than 0 and 1: the title alone, bold in the
                    // outline color, with a z3.i_2 built from 3 in the ninth argument slot.
                    String titleText = content.titleText($composer);
                    long outlineColor = TextDefaults.outlineColor();
                    t3.s_2 fontWeight = t3.s_2.V;
                    w1.g6_2.b(
                            titleText,
                            null,
                            outlineColor,
                            0,
                            fontWeight,
                            null,
                            0,
                            null,
                            new z3.i_2(3),
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            $composer,
                            196608,
                            0,
                            130522
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
