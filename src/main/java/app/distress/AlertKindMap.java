/*
 * Builds, once at class load, a table from each AlertDisplay constant's ordinal to a case number
 * from 1 to 4, which switch statements read instead of the ordinal.
 */
package app.distress;

/** Ordinal lookup table for switches over {@link AlertKind}. */
public abstract class AlertKindMap {
    public static final int[] $SwitchMap$app$distress$AlertKind;

    static {
        int[] table = new int[AlertDisplay.values().length];
        // A constant that is absent at run time throws NoSuchFieldError. The error is swallowed,
        // so that slot stays 0, the unmatched case.
        try {
            table[AlertDisplay.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[AlertDisplay.CAPSIZE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[AlertDisplay.LOUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[AlertDisplay.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$distress$AlertKind = table;
    }
}
