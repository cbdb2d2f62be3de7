/*
 * Resets a group of form states to their starting values when invoked with no arguments. The time
 * state gets the current wall-clock milliseconds, the count goes to 0, the amount returns to the
 * double captured at construction, and the error state is cleared to null.
 */
package app.ui2;

import na.q_2;
import bb.a_2;
import cb.j;
import z1.r0_2;

public final class ResetStateAction extends j implements a_2 {
    public final r0_2 $amount$delegate;
    public final r0_2 $count$delegate;
    public final r0_2 $errorState$delegate;
    public final double $this_resetState;
    public final r0_2 $time$delegate;

    public ResetStateAction(double d, r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, r0_2 mutableState4) {
        super(0);
        this.$this_resetState = d;
        this.$time$delegate = mutableState;
        this.$count$delegate = mutableState2;
        this.$amount$delegate = mutableState3;
        this.$errorState$delegate = mutableState4;
    }

    @Override
    public final Object invoke() {
        this.$time$delegate.setValue(Long.valueOf(System.currentTimeMillis()));
        this.$count$delegate.setValue(0);
        this.$amount$delegate.setValue(Double.valueOf(this.$this_resetState));
        this.$errorState$delegate.setValue(null);
        return q_2.INSTANCE;
    }
}
