/*
 * Builds once a table from StartSignal ordinals to switch case numbers: TICK gives 1, GUN gives 2,
 * and any other constant 0.
 */
package app.race2;

// Maps StartSignal constants to switch case numbers.
public abstract class SignalSoundSwitch {
    public static final int[] $SwitchMap$app$race2$SignalSound;

    static {
        int[] is = new int[StartSignal.values().length];
        try {
            is[StartSignal.TICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StartSignal.GUN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$SignalSound = is;
    }
}
