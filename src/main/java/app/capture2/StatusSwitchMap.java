/*
 * Gives each AlertLevel ordinal a case number: CALM 1, WATCH 2, ALERT 3 and UNKNOWN 4. Any other
 * ordinal stays 0.
 */
package app.capture2;

/** Switch case indices for the alert level constants. */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$capture2$AlertLevel;

    static {
        int[] map = new int[AlertLevel.values().length];
        // Each entry has its own try block, so a constant that is absent at run time leaves only
        // its own slot at 0.
        try {
            map[AlertLevel.CALM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AlertLevel.WATCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AlertLevel.ALERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AlertLevel.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$capture2$AlertLevel = map;
    }
}
