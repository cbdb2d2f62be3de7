/*
 * Builds a table, once when the class loads, from RaceGoal ordinals to switch case numbers 1
 * through 7. Ordinals of goals not listed stay 0.
 */
package app.race2;

/**
 * Maps [RecordKind] ordinals to switch case numbers.
 */
public abstract class SpeedModeOrdinals {
    /**
     * The table is indexed by RaceGoal.ordinal(), and its size equals RaceGoal.values().length.
     */
    public static final int[] $SwitchMap$ub$RecordKind;

    static {
        int[] table = new int[RaceGoal.values().length];
        // Each entry has its own guard, so if a constant is missing at run time only its slot
        // stays 0 and the class initializer does not fail.
        try {
            table[RaceGoal.SPEED_10S.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[RaceGoal.SPEED_60S.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[RaceGoal.SPEED_500M.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[RaceGoal.SPEED_NM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[RaceGoal.LONGEST_TIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[RaceGoal.LONGEST_DIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[RaceGoal.MOST_TURNS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ub$RecordKind = table;
    }
}
