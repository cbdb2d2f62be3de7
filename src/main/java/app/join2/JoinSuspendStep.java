/*
 * Holds a suspended step of CoachJoinScreen.fetchLocationFix. s stores the resumed result in
 * lastValue, sets the sign bit of label and calls fetchLocationFix again with null arguments and
 * this object as its continuation.
 */
package app.join2;

import app.race2.GpsWarmup;
import app.join.CoachJoinScreen;

public final class JoinSuspendStep extends ta.c_2 {
    public na.o_2 pending;
    public GpsWarmup joinInfo;
    public int flags;
    public int counter;
    public Object lastValue;
    public int label;

    public JoinSuspendStep(ra.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object result) {
        this.lastValue = result;
        this.label |= Integer.MIN_VALUE;
        return CoachJoinScreen.fetchLocationFix(null, null, this);
    }
}
