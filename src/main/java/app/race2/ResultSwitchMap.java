/*
 * Builds, once at class load, a table that maps StopReason ordinals to case numbers 1 to 4 for a
 * switch. Slots with no case stay 0.
 */
package app.race2;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$app$race2$ControlOutcome;

    static {
        int[] is = new int[StopReason.values().length];
        // Each assignment sits in its own try block, so a constant that is absent at run time
        // leaves only its own slot at 0 and the rest of the table is still filled.
        try {
            is[StopReason.ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StopReason.RETRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StopReason.NOT_ALLOWED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[StopReason.NOT_CONTROLLER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$ControlOutcome = is;
    }
}
