/*
 * Builds a lookup from CalibrationState ordinals to switch case labels once, at class load.
 */
package app.race2;

public abstract class RaceStateMapping {
    public static final int[] $SwitchMap$ub$RaceState;

    static {
        // Maps CalibrationState ordinals to switch case numbers 1..4. Constants not listed stay 0.
        int[] map = new int[CalibrationState.values().length];
        // Each entry is assigned in its own try block, so a constant absent at runtime leaves only
        // its own entry at 0.
        try {
            map[CalibrationState.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CalibrationState.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CalibrationState.MOVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CalibrationState.COLLECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ub$RaceState = map;
    }
}
