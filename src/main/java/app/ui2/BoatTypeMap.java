/*
 * Maps each BoatClass constant's ordinal to a case number (OPTIMIST 1, ILCA 2, KEELBOAT 3) in an
 * array sized to values(). A constant that cannot be resolved raises NoSuchFieldError, which is
 * caught, so its slot stays 0.
 */
package app.ui2;

import app.race2.BoatClass;

/** Ordinal lookup table for switches over {@link BoatClass}. */
public abstract class BoatTypeMap {
    public static final int[] $SwitchMap$app$race2$BoatClass;

    static {
        int[] ordinals = new int[BoatClass.values().length];
        try {
            ordinals[BoatClass.OPTIMIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BoatClass.ILCA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BoatClass.KEELBOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$race2$BoatClass = ordinals;
    }
}
