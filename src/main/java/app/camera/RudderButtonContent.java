/*
 * Supplies the composable bodies of the rudder screen's buttons. Four shared instances differ only
 * in variant, and i dispatches on it to emit one text label through w1.g6_2.b with a string
 * resource and a colour. Each body first checks whether the composer lets it skip, in which case
 * it calls composer.R() and draws nothing. RudderButtons wraps these instances in h2.b_2 objects
 * for the screen.
 */
package app.camera;

import app.race2.TextDefaults;
import coach.tack.app.R;

/**
 * Contents of the rudder screen's buttons: "allow camera", "allow USB", the centred button
 * and "zero & clear".
 */
public final class RudderButtonContent extends cb.j implements bb.f_2 {
    /**
     * Every instance passes 3 to the superclass, matching the three arguments that i receives.
     */
    public static final RudderButtonContent allowCamera = new RudderButtonContent(3, 0);
    public static final RudderButtonContent allowUsb = new RudderButtonContent(3, 1);
    public static final RudderButtonContent centred = new RudderButtonContent(3, 2);
    public static final RudderButtonContent zeroClear = new RudderButtonContent(3, 3);
    public final int variant;

    public RudderButtonContent(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The label is skipped only when (changed & 0x51) equals 16 and composer.E()
                    // is true; otherwise the text is emitted again.
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        w1.g6_2.b(sc.l_2.P(R.string.rudder_allow_camera, composer), null, TextDefaults.onSurfaceColor(), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            case 1:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        w1.g6_2.b(sc.l_2.P(R.string.rudder_allow_usb, composer), null, TextDefaults.onSurfaceColor(), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
            case 2:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // The centred label passes 0L instead of a TextDefaults colour, together
                        // with a different final flag value than the other three labels.
                        w1.g6_2.b(sc.l_2.P(R.string.rudder_centred, composer), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    z1.n_2 composer = (z1.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x51) == 16 && composer.E()) {
                        composer.R();
                    } else {
                        // zero & clear is drawn in TextDefaults.errorColor(), while allow camera
                        // and allow USB use onSurfaceColor().
                        w1.g6_2.b(sc.l_2.P(R.string.rudder_zero_clear, composer), null, TextDefaults.errorColor(), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return na.q_2.a;
                }
        }
    }
}
