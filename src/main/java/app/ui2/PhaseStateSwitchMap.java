/*
 * Builds an array indexed by ConsentDecision ordinal that gives WAITING through OFF the case
 * numbers 1 to 6, in the listed order.
 */
package app.ui2;

import app.capture2.ConsentDecision;

public abstract class PhaseStateSwitchMap {
    public static final int[] $SwitchMap$capture$PhaseState;

    static {
        // The array is sized to the full constant count, so any constant not assigned below reads
        // 0. A NoSuchFieldError for a missing constant skips only that entry.
        int[] map = new int[ConsentDecision.values().length];
        try {
            map[ConsentDecision.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsentDecision.REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsentDecision.ON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsentDecision.STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsentDecision.DECLINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsentDecision.OFF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$capture$PhaseState = map;
    }
}
