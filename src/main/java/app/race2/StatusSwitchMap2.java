/*
 * Builds two switch tables from enum ordinals. For ServerState, OK maps to 1 and DOWN to 2; for
 * TaskState, FAILED maps to 1; every other constant maps to 0. A constant missing at run time is
 * skipped through NoSuchFieldError.
 */
package app.race2;

public abstract class StatusSwitchMap2 {
    public static final int[] $SwitchMap$health$ServerState;
    public static final int[] $SwitchMap$health$TaskState;

    static {
        int[] serverStates = new int[health.ServerState.values().length];
        try {
            serverStates[health.ServerState.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            serverStates[health.ServerState.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$health$ServerState = serverStates;
        int[] taskStates = new int[health.TaskState.values().length];
        try {
            taskStates[health.TaskState.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$health$TaskState = taskStates;
    }
}
