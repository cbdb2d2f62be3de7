/*
 * Provides five shared contents of arity 3 for a status label and for dialog button labels, chosen
 * by the variant number fixed at construction. i casts its three arguments to a Boolean value, a
 * z1.n_2 composer and an int of change bits. Depending on the variant and a check on those bits,
 * it either calls composer.R() or draws something. Variant 0 draws a StatusLabel, variants 1 and 4
 * draw the cancel string, variant 3 draws the arm-confirm string, and variant 2 draws nothing.
 */
package app.buoy;

import coach.tack.app.R;

import w1.g6_2;

public final class DialogButtonContent extends cb.j implements bb.f_2 {
    public static final DialogButtonContent STATUS = new DialogButtonContent(3, 0);
    public static final DialogButtonContent CANCEL = new DialogButtonContent(3, 1);
    public static final DialogButtonContent EMPTY = new DialogButtonContent(3, 2);
    public static final DialogButtonContent ARM_CONFIRM = new DialogButtonContent(3, 3);
    public static final DialogButtonContent ARM_CANCEL = new DialogButtonContent(3, 4);
    public final int variant;

    public DialogButtonContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object i(Object first, Object second, Object third) {
        switch (variant) {
            case 0:
                {
                    boolean value = (Boolean) first;
                    z1.n_2 composer = (z1.n_2) second;
                    int changed = ((Number) third).intValue();
                    // When the bits for the Boolean are unset, they are filled from
                    // composer.h(value). Example: changed 0 with h true gives 4; 4 & 0x5b is 0,
                    // not 18, so StatusLabel is drawn with 4.
                    if ((changed & 0xe) == 0) {
                        changed |= composer.h(value) ? 4 : 2;
                    }
                    if ((changed & 0x5b) == 18 && composer.E()) {
                        composer.R();
                    } else {
                        BuoyComposables.StatusLabel(changed & 0xe, composer, value);
                    }
                    return na.q_2.a;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) second;
                    int changed = ((Number) third).intValue();
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.rb_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) second;
                    // EMPTY draws nothing on either path; it only makes the composer.R() call when
                    // the check holds.
                    if ((((Number) third).intValue() & 0x51) == 16 && composer.E()) {
                        composer.R();
                    }
                    return na.q_2.a;
                }
            case 3:
                {
                    z1.n_2 composer = (z1.n_2) second;
                    int changed = ((Number) third).intValue();
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.rb_arm_confirm_yes, composer), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) second;
                    int changed = ((Number) third).intValue();
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        g6_2.b(sc.l_2.P(R.string.rb_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
        }
    }
}
