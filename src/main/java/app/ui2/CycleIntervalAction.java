/*
 * Updates an interval state when invoked: variant 0 writes the stored boolean into it, and other
 * variants step the current interval to its next option.
 */
package app.ui2;

import java.util.List;

import app.race2.SailingHelpersKt;
import app.race2.TrackUtilsKt;

public final class CycleIntervalAction extends cb.j implements bb.a_2 {
    public final int $arity;
    public final boolean $advance;
    public final z1.r0_2 $interval$delegate;

    public CycleIntervalAction(boolean advance, z1.r0_2 intervalState, int variant) {
        super(0);
        this.$arity = variant;
        this.$advance = advance;
        this.$interval$delegate = intervalState;
    }

    @Override
    public final Object b() {
        switch (this.$arity) {
            case 0:
                boolean advance = this.$advance;
                this.$interval$delegate.setValue(advance);
                break;
            default:
                boolean intervalIndex = this.$advance;
                z1.r0_2 interval$delegate = this.$interval$delegate;
                int value;
                if (intervalIndex) {
                    List intervals = TrackUtilsKt.intervals;
                    int current = SailingHelpersKt.intState(interval$delegate);
                    List options = TrackUtilsKt.intervals;
                    // indexOf returns -1 for a value not in the list, so next becomes 0 and the
                    // first interval is chosen; with the last entry selected, next equals size and
                    // the remainder wraps to 0. An empty list makes next % size throw
                    // ArithmeticException.
                    int next = options.indexOf(current) + 1;
                    int size = options.size();
                    int remainder = next % size;
                    // floor modulo, wraps to the first interval
                    value = ((Number) options.get(remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31))).intValue();
                } else {
                    int progress = SailingHelpersKt.intState(interval$delegate);
                    // Without advance the value cycles 10, 30, 60; any other current value,
                    // including 60, restarts at 10.
                    if (progress != 10) {
                        if (progress != 30) {
                            value = 10;
                        } else {
                            value = 60;
                        }
                    } else {
                        value = 30;
                    }
                }

                interval$delegate.setValue(value);
        }
        return na.q_2.a;
    }
}
