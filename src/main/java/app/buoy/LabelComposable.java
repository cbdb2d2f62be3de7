/*
 * Replays one of three small composables as a function of a composer and an int flag value, with
 * variant choosing which one. Variant 0 forwards to RobotBuoyScreens.AccountSection and treats
 * number as flags. Variant 1 draws a 12-size label that is either a data-mode text or an every-N
 * text. Variant 2 draws a coach_min label formatted with number. The highlighted flag switches
 * color in both drawn labels, and font weight only in variant 1.
 */
package app.buoy;

import coach.tack.app.R;

import app.race2.TextDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import w1.g6_2;

public final class LabelComposable extends Lambda implements Function2 {
    public final int variant;
    public final int number;
    public final boolean highlighted;

    public LabelComposable(int number, int variant, boolean highlighted) {
        super(2);
        this.variant = variant;
        this.number = number;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // Here number serves as the changed flags: it is ORed with 1 before z1.o_2.U, so 4
                // goes in as 5.
                RobotBuoyScreens.AccountSection(z1.o_2.U(number | 1), composer, highlighted);
                return Unit.INSTANCE;
            }
            case 1: {
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    int i = number;
                    String stringRes;
                    // -1 selects the data-mode string. Any other value, including 0 or other
                    // negatives, fills ui_sd_every, so 5 gives that string with 5 as its argument.
                    if (i == -1) {
                        stringRes = org.maplibre.geojson.a_2.s(composer, 1880798935, R.string.ui_sd_data_mode, composer, false);
                    } else {
                        composer.W(1880800406);
                        stringRes = sc.l_2.Q(R.string.ui_sd_every, new Object[]{i}, composer);
                        composer.s(false);
                    }
                    boolean z = highlighted;
                    long color = z ? TextDefaults.outlineColor() : TextDefaults.errorColor();
                    long fontSize = sc.d_2.I(12);
                    t3.s_2 fontWeight = z ? t3.s_2.V : t3.s_2.T;
                    g6_2.b(stringRes, androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 10, 6), color, fontSize, fontWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131024);
                }
                return Unit.INSTANCE;
            }
            default: {
                z1.n_2 composer = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    String stringRes = sc.l_2.Q(R.string.coach_min, new Object[]{number}, composer);
                    // Unlike variant 1, the weight stays t3.s_2.V in both states; only the color
                    // switches, to highlightColor when highlighted and errorColor otherwise.
                    long color = highlighted ? TextDefaults.highlightColor() : TextDefaults.errorColor();
                    t3.s_2 fontWeight = t3.s_2.V;
                    g6_2.b(stringRes, androidx.compose.foundation.layout.a_2.j(l2.l_2.a, 14, 9), color, 0L, fontWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131032);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets variant 0, so a label built here delegates to AccountSection with number as its
     * flags.
     */
    public LabelComposable(int number, boolean highlighted) {
        super(2);
        this.variant = 0;
        this.highlighted = highlighted;
        this.number = number;
    }
}
