/*
 * Gives each StartSignal and RaceState constant a case number starting at 1, so a switch over
 * either enum can look up the case by ordinal. The StartSignal table gets five numbers and the
 * RaceState table gets seven. Both tables are filled once when the class initialises and are then
 * only read.
 */
package app.race2;

/** Ordinal lookup tables for switches over StartSignal and RaceState. */
public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$ub$StartSignal;
    public static final int[] $SwitchMap$ub$RaceState;

    static {
        // The array is sized from values() so every ordinal has a slot. A constant without a
        // listed case keeps 0, which matches no case.
        int[] signalMap = new int[StartSignal.values().length];
        try {
            // Each constant is guarded separately, so a constant missing at run time leaves its
            // slot at 0 without failing class initialisation or blocking the others.
            signalMap[StartSignal.GUN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            signalMap[StartSignal.TICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            signalMap[StartSignal.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            signalMap[StartSignal.PREP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            signalMap[StartSignal.ONE_MIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ub$StartSignal = signalMap;
        // The second table is built the same way as the first and is independent of it.
        int[] stateMap = new int[RaceState.values().length];
        try {
            stateMap[RaceState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[RaceState.COUNTDOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[RaceState.GENERAL_RECALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[RaceState.POSTPONED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[RaceState.RACING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[RaceState.ABANDONED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[RaceState.FINISHED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ub$RaceState = stateMap;
    }
}
