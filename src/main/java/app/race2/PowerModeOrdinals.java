/*
 * Gives each PowerMode constant a case number from 1 to 5, indexed by ordinal, for switch
 * statements. A constant absent at run time is skipped, and its slot keeps the value 0.
 */
package app.race2;

public abstract class PowerModeOrdinals {
    public static final int[] $SwitchMap$ub$PowerMode;

    static {
        // The array is sized to every constant, so an ordinal never indexes out of range, even if
        // new constants exist.
        int[] iArr = new int[PowerMode.values().length];
        try {
            iArr[PowerMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PowerMode.SLOW_TELEMETRY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PowerMode.DIM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PowerMode.BATCH.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PowerMode.PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ub$PowerMode = iArr;
    }
}
