/*
 * Renders a button label in one of two forms, picked by the caseIndex given to the constructor.
 * Case 0 is the label inside a TextButton: a show-fewer text or a show-all text with pinNumber as
 * its count, depending on a Boolean state. Case 1 is the label inside an OutlinedButton for pin
 * pinNumber, using the selected text and color when an integer state equals that number. Both
 * cases pass the chosen string to w1.g6_2.b.
 */
package app.join2;

import app.capture2.CalibrationScreenKt;
import app.race2.TextDefaults;

import coach.tack.app.R;

import java.util.List;

public final class PinToggleContent extends cb.j implements bb.f_2 {
    public final int caseIndex;
    /**
     * Used as the count in case 0's show-all text, and as the pin compared against the state in
     * case 1.
     */
    public final int pinNumber;
    /**
     * Its value type depends on caseIndex: case 0 casts it to Boolean and case 1 casts it to
     * Number. A state holding the other type fails with a ClassCastException.
     */
    public final z1.r0_2 selectedState;

    public PinToggleContent(int i, z1.r0_2 state, int i2) {
        super(3);
        this.caseIndex = i2;
        this.pinNumber = i;
        this.selectedState = state;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        na.q_2 unit = na.q_2.a;
        int i2 = this.pinNumber;
        z1.z1_2 state = this.selectedState;
        switch (i) {
            case 0:
                k1.y0_2 buttonScope = (k1.y0_2) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                cb.i_2.f("$this$TextButton", buttonScope);
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.R();
                } else {
                    List shapePaths = JoinComposables2.shapePaths;
                    String label;
                    if (((Boolean) state.getValue()).booleanValue()) {
                        label = org.maplibre.geojson.a_2.s(composer, -649361578, R.string.join_show_fewer, composer, false);
                    } else {
                        composer.W(-649360101);
                        // Example: pinNumber 12 with a false state formats join_show_all with 12.
                        label = sc.l_2.Q(R.string.join_show_all, new Object[]{Integer.valueOf(i2)}, composer);
                        composer.s(false);
                    }
                    w1.g6_2.b(label, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return unit;
            default:
                k1.y0_2 buttonScope2 = (k1.y0_2) obj;
                z1.n_2 composer2 = (z1.n_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                cb.i_2.f("$this$OutlinedButton", buttonScope2);
                if ((intValue2 & 81) == 16 && composer2.E()) {
                    composer2.R();
                } else {
                    String stringWithArgs;
                    // Example: state 3 with pinNumber 3 chooses cap_ss_pin_n_sel and
                    // CalibrationScreenKt.textColor, while state 5 chooses cap_ss_pin_n and
                    // TextDefaults.textColor(). The state is read twice, once for the text and
                    // once for the color.
                    if (((Number) state.getValue()).intValue() == i2) {
                        composer2.W(-2035056139);
                        stringWithArgs = sc.l_2.Q(R.string.cap_ss_pin_n_sel, new Object[]{Integer.valueOf(i2)}, composer2);
                    } else {
                        composer2.W(-2035054543);
                        stringWithArgs = sc.l_2.Q(R.string.cap_ss_pin_n, new Object[]{Integer.valueOf(i2)}, composer2);
                    }
                    composer2.s(false);
                    w1.g6_2.b(stringWithArgs, null, ((Number) state.getValue()).intValue() == i2 ? CalibrationScreenKt.textColor : TextDefaults.textColor(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                }
                return unit;
        }
    }
}
