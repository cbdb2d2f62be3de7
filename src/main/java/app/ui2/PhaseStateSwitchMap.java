package app.ui2;

import capture.PhaseState;

public abstract class PhaseStateSwitchMap {
    public static final int[] $SwitchMap$capture$PhaseState;

    static {
        // WAITING through OFF map to 1 to 6 in that order, and unmapped ordinals stay 0. A
        // constant missing at run time is skipped via NoSuchFieldError.
        int[] map = new int[PhaseState.values().length];
        try {
            map[PhaseState.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhaseState.REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhaseState.ON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhaseState.STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhaseState.DECLINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PhaseState.OFF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$capture$PhaseState = map;
    }
}
