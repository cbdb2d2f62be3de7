/*
 * Assigns case numbers 1, 2 and 3 to the COUNTDOWN, GENERAL_RECALL and RACING ordinals for a
 * switch on RacePhase. Any other phase keeps 0.
 */
package app.horn;

import app.race2.RaceState;

public abstract class RecallKindSwitchMap {
    public static final int[] $SwitchMap$app$race2$RacePhase;

    static {
        int[] iArr = new int[RaceState.values().length];
        try {
            iArr[RaceState.COUNTDOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RaceState.GENERAL_RECALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RaceState.RACING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$race2$RacePhase = iArr;
    }
}
