package app.ui2;

import app.base.Unit;
import app.functions.Function0;
import app.lang.Lambda;
import app.runtime.MutableState;

/**
 * Puts the four captured states back to a fresh start: time to the current clock in milliseconds,
 * count to 0, amount to the double given at construction, and error to null. It keeps no state of
 * its own, so a second call only refreshes the time.
 */
public final class ResetStateAction extends Lambda implements Function0 {
    public final MutableState $amount$delegate;
    public final MutableState $count$delegate;
    public final MutableState $errorState$delegate;
    public final double $this_resetState;
    public final MutableState $time$delegate;

    public ResetStateAction(double d, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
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
        return Unit.INSTANCE;
    }
}
