/*
 * Holds the arguments of one HudKt.WindDisplay call so that call can be made again later with a
 * composer. invoke ignores the value of its second argument, sets bit 1 in the stored changed
 * flags, passes them through z1.o_2.U, and calls WindDisplay with the stored state and text.
 */
package app.join2;

import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;
import z1.z1_2;

/**
 * Restarts the wind display composable with the captured state and text.
 */
public final class ComposeRetryBlock extends j implements e_2 {
    public final int changedFlags;
    public final z1_2 state;
    public final int switching;
    public final String text;

    public ComposeRetryBlock(z1_2 state, String text, int changedFlags, int switching) {
        super(2);
        this.switching = switching;
        this.state = state;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        // Every value of switching ends in the same WindDisplay call, whether it is 0, 1 or any
        // other value, so the field does not change the result.
        switch (this.switching) {
            default: {
                // Bit 1 is ORed in before the call to z1.o_2.U, so stored flags of 6 become 7.
                int flags = z1.o_2.U(this.changedFlags | 1);
                HudKt.WindDisplay(this.state, this.text, composer, flags);
                return q_2.INSTANCE;
            }
            case 1: 
            case 0: 
        }
        int flags = z1.o_2.U(this.changedFlags | 1);
        HudKt.WindDisplay(this.state, this.text, composer, flags);
        return q_2.INSTANCE;
    }
}
