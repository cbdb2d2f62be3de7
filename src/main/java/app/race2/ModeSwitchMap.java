/*
 * Builds a lookup from CrewMode ordinals to the case numbers GROUP = 1 and SOLO = 2 for switch
 * statements. Each write is wrapped in a NoSuchFieldError catch, so a constant that is absent at
 * run time leaves its slot 0.
 */
package app.race2;

/** Ordinal lookup tables for switches over {@link SessionMode} and {@link PauseAction}. */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$SessionMode;

    static {
        int[] modeOrdinals = new int[CrewMode.values().length];
        try {
            modeOrdinals[CrewMode.GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[CrewMode.SOLO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        int[] actionOrdinals = new int[PauseAction.values().length];
        try {
            actionOrdinals[PauseAction.PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[PauseAction.RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionOrdinals[PauseAction.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$SessionMode = modeOrdinals;
    }
}
