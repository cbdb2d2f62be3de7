package app.race2;

/**
 * Case numbers for switches over MotionCheckResult, in the order of its constants: STILL_GOOD 1,
 * STILL_MARGINAL 2, MOTION_FAIL 3.
 */
public abstract class MotionStateSwitchMap {
    public static final int[] $SwitchMap$ub$MotionCheckResult;

    static {
        int[] map = new int[MotionCheckResult.values().length];
        try {
            map[MotionCheckResult.STILL_GOOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MotionCheckResult.STILL_MARGINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MotionCheckResult.MOTION_FAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ub$MotionCheckResult = map;
    }
}
