/*
 * Builds a lookup table indexed by StatusLevel ordinal that maps OK, WARN, BAD and UNKNOWN to 1
 * through 4 for switch branches. Every other slot stays 0, and a constant missing at run time is
 * skipped through NoSuchFieldError.
 */
package app.ui2;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$ui2$StatusLevel;

    static {
        int[] ordinals = new int[StatusLevel.values().length];
        try {
            ordinals[StatusLevel.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusLevel.WARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusLevel.BAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StatusLevel.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$StatusLevel = ordinals;
    }
}
