/*
 * Builds a table from PositionMode ordinal to case number: CM 1, DM 2, REFINING 3, RAW 4, and any
 * other constant 0.
 */
package app.race2;

/** Switch table mapping {@link RouteMode} ordinals to case numbers. */
public abstract class RouteModeSwitchMap {

    public static final int[] $SwitchMap$ub$RouteMode;

    static {
        int[] ordinals = new int[PositionMode.values().length];
        // Each slot is set in its own try, so a constant absent at run time only leaves that slot
        // at 0.
        try {
            ordinals[PositionMode.CM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PositionMode.DM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PositionMode.REFINING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PositionMode.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ub$RouteMode = ordinals;
    }
}
