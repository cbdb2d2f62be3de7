/*
 * Forwards an int to target.setInt when l() is called; both kind branches do the same thing.
 */
package app.race2;

import cb.j;
import z1.v0_2;

public final class IntCallback extends j implements bb.c_2 {
    public final int kind;

    public IntCallback(int i, v0_2 histogramData) {
        super(1);
        this.kind = i;
        this.target = histogramData;
    }

    @Override
    public final Object l(Object obj) {
        int i = this.kind;
        // Number.intValue truncates a Long or Double argument, so 2.9 arrives as 2.
        int intValue = ((Number) obj).intValue();
        switch (i) {
            case 0:
                this.target.setInt(intValue);
                break;
            default:
                this.target.setInt(intValue);
                break;
        }
        return na.q_2.a;
    }

    public final v0_2 target;
}
