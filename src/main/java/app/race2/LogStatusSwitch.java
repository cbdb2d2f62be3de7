/*
 * Builds once, at class load, a table from RunEvent ordinals to switch case numbers 1 to 6 for
 * LOGGING, RESTARTED, OTHER_RUN, PAUSED, FAILED and NO_SPACE; any other constant maps to 0.
 */
package app.race2;

// Maps LogStatus constants to switch case numbers.
public abstract class LogStatusSwitch {
    public static final int[] $SwitchMap$app$race2$LogStatus;

    static {
        int[] is = new int[RunEvent.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves 0 instead of
        // stopping class initialisation.
        try {
            is[RunEvent.LOGGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RunEvent.RESTARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RunEvent.OTHER_RUN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RunEvent.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RunEvent.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[RunEvent.NO_SPACE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$LogStatus = is;
    }
}
