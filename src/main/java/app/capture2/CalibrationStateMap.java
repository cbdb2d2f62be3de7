/*
 * Maps each CalibrationState ordinal to a switch case number from 1 to 4; a constant the enum
 * lacks is skipped and its slot stays 0.
 */
package app.capture2;

public abstract class CalibrationStateMap {
    public static final int[] $SwitchMap$capture$CalibrationState;

    static {
        // Sized to the enum's constant count, so any ordinal indexes it.
        int[] ordinals = new int[CalibrationState.values().length];
        try {
            ordinals[CalibrationState.STUCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalibrationState.UNCALIBRATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalibrationState.OK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalibrationState.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$capture$CalibrationState = ordinals;
    }
}
