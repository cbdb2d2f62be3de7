/*
 * Provides two composable bodies behind one two-argument callable, and the constructor used
 * decides which one runs. The first forwards two lists, two flags, a callback and two Composer
 * values to FleetPrefs.DeviceList. The second lays out a full-width column over a modifier wrapped
 * by sc.d_2.V and runs a content lambda inside it. The general-purpose fields hold different types
 * in each case, so j casts them back according to caseIndex. Both bodies return na.q_2.a.
 */
package app.join2;

import java.util.List;

public final class ScreenContentLambda extends cb.j implements bb.e_2 {
    public final int caseIndex;
    public final boolean flagA;
    /**
     * In case 0, contentState and contentExtra hold Composer values. In case 1 they hold the
     * indication and the content lambda, so every read goes through a cast.
     */
    public final Object contentState;
    public final Object firstArg;
    public final na.c_2 contentExtra;
    public final bb.a_2 callback;
    public final Object secondArg;
    public final boolean flagB;

    /**
     * Fixes caseIndex to 0. firstArg and secondArg carry the two lists, in that order.
     */
    public ScreenContentLambda(List list, List list2, boolean z, boolean z2, bb.a_2 function0, Composer composer, Composer composer2, int i) {
        super(2);
        this.caseIndex = 0;
        this.firstArg = list;
        this.secondArg = list2;
        this.flagA = z;
        this.flagB = z2;
        this.callback = function0;
        this.contentState = composer;
        this.contentExtra = composer2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // Case 0 has no skip check and calls DeviceList on every pass.
                List list = (List) this.firstArg;
                List list2 = (List) this.secondArg;
                Composer composer2 = (Composer) this.contentState;
                Composer composer3 = (Composer) this.contentExtra;
                // The value from z1.o_2.U(24649) is passed as DeviceList's final int argument.
                int U = z1.o_2.U(24649);
                FleetPrefs.DeviceList(list, list2, this.flagA, this.flagB, this.callback, composer2, composer3, composer, U);
                return na.q_2.a;
            default:
                z1.n_2 composer4 = (z1.n_2) obj;
                // This case masks with 3, not 81. When the result is 2 and E() is true, the column
                // is not rebuilt.
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.E()) {
                    composer4.R();
                } else {
                    // Full-width column on top of a selectable modifier
                    l2.o_2 modifier = (l2.o_2) this.firstArg;
                    j1.k_2 interactionSource = (j1.k_2) this.secondArg;
                    h1.s0_2 indication = (h1.s0_2) this.contentState;
                    // sc.d_2.V wraps the modifier with both flags, the interaction source, the
                    // indication, an m3.f_2(4) value and the callback. The result is then made
                    // full width with fraction 1.0.
                    l2.o_2 e = androidx.compose.foundation.layout.d_2.e(sc.d_2.V(modifier, this.flagA, interactionSource, indication, this.flagB, new m3.f_2(4), this.callback), 1.0f);
                    l2.e_2 horizontal = l2.b_2.b0;
                    k1.c_2 vertical = k1.i_2.d;
                    h2.b_2 composableLambda = (h2.b_2) this.contentExtra;
                    composer4.W(-483455358);
                    e3.i0_2 a = k1.q_2.a(vertical, horizontal, composer4);
                    composer4.W(-1323940314);
                    int i = composer4.P;
                    z1.b1_2 o = composer4.o();
                    g3.j.I.getClass();
                    g3.n_2 nodeFactory = g3.i_2.b;
                    h2.b_2 h = e3.a1_2.h(e);
                    composer4.Z();
                    if (composer4.O) {
                        composer4.n(nodeFactory);
                    } else {
                        composer4.l0();
                    }
                    z1.o_2.T(g3.i_2.e, a, composer4);
                    z1.o_2.T(g3.i_2.d, o, composer4);
                    g3.h_2 composeNodeSetter = g3.i_2.f;
                    if (composer4.O || !cb.i_2.b(composer4.M(), Integer.valueOf(i))) {
                        android.support.v4.media.session.a_2.y(i, composer4, i, composeNodeSetter);
                    }
                    org.maplibre.geojson.a_2.z(0, h, new z1.n1_2(composer4), composer4, 2058660585);
                    // The content lambda runs inside the column with k1.r_2.a as its receiver
                    // scope.
                    composableLambda.i(k1.r_2.a, composer4, 6);
                    composer4.s(false);
                    // Closes the layout and column groups opened above.
                    android.support.v4.media.session.a_2.B(composer4, true, false, false);
                }
                return na.q_2.a;
        }
    }

    /**
     * Fixes caseIndex to 1. The parameter order differs from the field order, with flagA second
     * and flagB fifth.
     */
    public ScreenContentLambda(l2.o_2 modifier, boolean z, j1.k_2 interactionSource, h1.s0_2 indication, boolean z2, bb.a_2 function0, h2.b_2 composableLambda) {
        super(2);
        this.caseIndex = 1;
        this.firstArg = modifier;
        this.flagA = z;
        this.secondArg = interactionSource;
        this.contentState = indication;
        this.flagB = z2;
        this.callback = function0;
        this.contentExtra = composableLambda;
    }
}
