/*
 * STOP gets case 1, PAUSE 2 and RESUME 3 at their ordinals, and other constants keep 0. Each
 * NoSuchFieldError catch lets the table still load if one of those constants is absent at run
 * time.
 */
package app.race2;

// Case numbers for switches over RunCommand.
public abstract class RecordActionMap {
    public static final int[] $SwitchMap$ub$RecordAction;

    static {
        int[] map = new int[RunCommand.values().length];
        try {
            map[RunCommand.STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RunCommand.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RunCommand.RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ub$RecordAction = map;
    }
}
