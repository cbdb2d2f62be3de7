package app.ui2;

import race.BoatKind;

public abstract class BoatKindSwitchMap {
    public static final int[] $SwitchMap$race$BoatKind;

    static {
        int[] map = new int[BoatKind.values().length];
        try {
            map[BoatKind.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BoatKind.BOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$race$BoatKind = map;
    }
}
