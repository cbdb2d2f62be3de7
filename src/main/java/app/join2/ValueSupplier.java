/*
 * A zero-argument supplier that reads one value out of a state holder. Depending on switching, it
 * returns the heading or the wind direction from the vals map of a HudFrame, with NaN when the key
 * is absent, or a new c_2 built from field a_3 of a stored c_2.
 */
package app.join2;

import bb.a_2;
import cb.j;
import q2.c_2;
import z1.z1_2;

/**
 * Reads the current value of {@link #state}, selected by {@link #switching}.
 */
public final class ValueSupplier extends j implements a_2 {
    public final int switching;
    public final z1_2<?> state;

    public ValueSupplier(z1_2 state, int switching) {
        super(0);
        this.switching = switching;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // switching 0 gives the rounded heading and 1 gives the raw wind direction. Any other
        // value, including 2, gives the c_2 copy.
        int n = this.switching;
        z1_2<?> state = this.state;
        Object notANumber = Double.valueOf(Double.NaN);
        switch (n) {
            default: {
                g1.l_2 reference = s1.w_2.a_3;
                return new c_2(((c_2) state.getValue()).a_3);
            }
            case 2: {
                return new c_2(((c_2) state.getValue()).a_3);
            }
            case 1: {
                Double windDirection = (Double) ((HudFrame) state.getValue()).vals.get("wdir");
                return windDirection != null ? windDirection.doubleValue() : notANumber;
            }
            case 0: 
        }
        // Heading is rounded to whole degrees.
        Number heading = (Double) ((HudFrame) state.getValue()).vals.get("heading");
        // Math.rint rounds a half to the even neighbour, so 12.5 gives 12.0 and 13.5 gives 14.0,
        // while 12.6 gives 13.0.
        return heading != null ? Double.valueOf(Math.rint(heading.doubleValue())) : notANumber;
    }
}
