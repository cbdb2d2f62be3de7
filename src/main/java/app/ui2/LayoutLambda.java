/*
 * Holds a flag and a zero-argument action and renders them when j() is called, with the layout
 * chosen by kind. Kind 0 shows a w1.l1_2.n element bound to the action, using
 * ComposableCache.firstLambda as its content, and only when the flag is false. Kind 0 can also
 * skip composition. Every other kind passes the flag and action to SailingHelpersKt.levelRow with
 * flags from z1.o_2.U(49).
 */
package app.ui2;

import app.race2.SailingHelpersKt;

public final class LayoutLambda extends cb.j implements bb.e_2 {
    public final int kind;
    public final boolean flag;
    public final bb.a_2 action;

    /**
     * Fixes kind at 0; the four-argument constructor lets the caller choose the kind.
     */
    public LayoutLambda(boolean z, bb.a_2 function0) {
        super(2);
        this.kind = 0;
        this.flag = z;
        this.action = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.kind;
        na.q_2 unit = na.q_2.a;
        bb.a_2 function0 = this.action;
        boolean z = this.flag;
        switch (i) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.E()) {
                    // When the flag is true, nothing is emitted, although the skip check still
                    // ran.
                    if (!z) {
                        h2.b_2 firstLambda = ComposableCache.firstLambda;
                        w1.l1_2.n(function0, null, false, null, null, null, null, firstLambda, composer, 805306368, 510);
                    }
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                z1.n_2 composer2 = (z1.n_2) obj;
                int flags2 = z1.o_2.U(49);
                SailingHelpersKt.levelRow(z, function0, composer2, flags2);
                return unit;
            case 2:
                z1.n_2 composer3 = (z1.n_2) obj;
                int flags3 = z1.o_2.U(49);
                SailingHelpersKt.levelRow(z, function0, composer3, flags3);
                return unit;
            default:
                z1.n_2 composer4 = (z1.n_2) obj;
                int flags4 = z1.o_2.U(49);
                SailingHelpersKt.levelRow(z, function0, composer4, flags4);
                return unit;
        }
    }

    /**
     * The third argument is not stored; only i2 selects the kind.
     */
    public LayoutLambda(boolean z, bb.a_2 function0, int i, int i2) {
        super(2);
        this.kind = i2;
        this.flag = z;
        this.action = function0;
    }
}
