/*
 * Maps each BoatType constant's ordinal to a case number, NONE to 1 and BOAT to 2, with any other
 * ordinal staying 0.
 */
package app.ui2;

import app.race2.BoatType;

public abstract class BoatKindSwitchMap {
    public static final int[] $SwitchMap$race$BoatKind;

    static {
        int[] map = new int[BoatType.values().length];
        try {
            map[BoatType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoatType.BOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$race$BoatKind = map;
    }
}
