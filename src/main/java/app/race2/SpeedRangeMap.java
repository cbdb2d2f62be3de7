/*
 * Maps each RaceGoal ordinal to a case number from 1 to 4 for switch statements, in the order
 * SPEED_10S, SPEED_60S, SPEED_500M, SPEED_NM. A constant missing at run time leaves its slot 0.
 */
package app.race2;

/** Ordinal lookup table for switches over {@link SpeedRange}. */
public abstract class SpeedRangeMap {
    public static final int[] $SwitchMap$app$SpeedRange;

    static {
        int[] ordinals = new int[RaceGoal.values().length];
        try {
            ordinals[RaceGoal.SPEED_10S.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RaceGoal.SPEED_60S.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RaceGoal.SPEED_500M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RaceGoal.SPEED_NM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$SpeedRange = ordinals;
    }
}
