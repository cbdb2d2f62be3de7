/*
 * Stores the arguments for one of three composable calls and replays them when j is invoked with a
 * composer. Each constructor fixes variant (0, 1 or 2) and fills the shared target, text, detail,
 * value and flags fields, whose types depend on the variant. j casts the fields back and passes
 * the changed value produced by z1.o_2.U.
 */
package app.ui2;

import android.content.Context;

import app.race2.ArmCoachScreen;

/**
 * target holds a Context, a String or a u2.b_2, and detail holds a String or an l2.o_2. The casts
 * in j hold only for objects built by the constructor matching each variant.
 */
public final class ComposeActionLambda extends cb.j implements bb.e_2 {
    // Selects which composable this lambda calls.
    public final int variant;
    public final Object target;
    public final long value;
    public final String text;
    public final Object detail;
    public final int flags;

    public ComposeActionLambda(u2.b_2 icon, String text, l2.o_2 modifier, long value, int flags) {
        super(2);
        this.variant = 2;
        this.target = icon;
        this.text = text;
        this.detail = modifier;
        this.value = value;
        this.flags = flags;
    }

    public ComposeActionLambda(Context context, long value, String text, String detail, int changed, int flags) {
        super(2);
        this.variant = 0;
        this.target = context;
        this.value = value;
        this.text = text;
        this.detail = detail;
        this.flags = flags;
    }

    public ComposeActionLambda(String text, String detail, long value, String target, int changed, int flags) {
        super(2);
        this.variant = 1;
        this.text = text;
        this.detail = detail;
        this.value = value;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                z1.n_2 composer = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                CoachScreensKt.StatusLine((Context) this.target, this.value, this.text, (String) this.detail, composer, z1.o_2.U(3129), this.flags);
                return na.q_2.a;
            case 1:
                z1.n_2 composer2 = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                ArmCoachScreen.showInfoLine(this.text, (String) this.detail, this.value, (String) this.target, composer2, z1.o_2.U(1), this.flags);
                return na.q_2.a;
            default:
                z1.n_2 composer3 = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                l2.o_2 modifier = (l2.o_2) this.detail;
                // Variant 2 folds flags into U as flags | 1 instead of passing flags separately;
                // for example, flags 6 gives U(7).
                material.IconKt.a((u2.b_2) this.target, this.text, modifier, this.value, composer3, z1.o_2.U(this.flags | 1));
                return na.q_2.a;
        }
    }
}
