/*
 * Assigns case numbers 1, 2 and 3 to the COUNTDOWN, GENERAL_RECALL and RACING ordinals for a
 * switch on RacePhase. Any other phase keeps 0.
 */
package app.horn;

import app.race2.RacePhase;

public abstract class RecallKindSwitchMap {
    public static final int[] $SwitchMap$app$race2$RacePhase;

    static {
        int[] iArr = new int[RacePhase.values().length];
        try {
            iArr[RacePhase.COUNTDOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RacePhase.GENERAL_RECALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RacePhase.RACING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$race2$RacePhase = iArr;
    }
}
