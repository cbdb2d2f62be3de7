/*
 * Maps each SignalQuality2 constant's ordinal to a case number from 1 to 4, running from EXCELLENT
 * as 1 to FAILED as 4, so a switch can branch on small fixed integers.
 */
package app.survey;

import app.race2.SignalQuality2;

// Ordinal lookup table for switches over SignalQuality2.
public abstract class QualityLevelMap {
    public static final int[] $SwitchMap$app$race2$SignalQuality2;

    static {
        int[] map = new int[SignalQuality2.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // instead of stopping the class from loading.
        try {
            map[SignalQuality2.EXCELLENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SignalQuality2.GOOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SignalQuality2.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SignalQuality2.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$race2$SignalQuality2 = map;
    }
}
