/*
 * Builds, once at class load, an int table indexed by StopAction ordinal that gives STOP, LEAVE,
 * PAUSE, END and END_ALL the numbers 1 to 5. A switch can then branch on those fixed numbers
 * instead of the ordinals. Any constant not listed keeps 0.
 */
package app.ui2;

import app.race2.StopAction;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$race2$SessionCommand;

    static {
        int[] map = new int[StopAction.values().length];
        // Each entry has its own try so that a NoSuchFieldError for one constant at run time
        // leaves only that slot at 0, and the remaining entries are still filled.
        try {
            map[StopAction.STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StopAction.LEAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StopAction.PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[StopAction.END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[StopAction.END_ALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$SessionCommand = map;
    }
}
