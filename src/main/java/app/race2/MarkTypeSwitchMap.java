package app.race2;

/** Ordinal lookup table for switches over {@link BoatType} (the mark kinds BOAT, BUOY, NONE). */
public abstract class MarkTypeSwitchMap {
    public static final int[] $SwitchMap$app$MarkType;

    static {
        // Case numbers start at 1 so that 0 means no match. A NoSuchFieldError for a constant
        // missing at runtime is swallowed and leaves its slot 0.
        int[] ordinals = new int[BoatType.values().length];
        try {
            ordinals[BoatType.BOAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BoatType.BUOY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BoatType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$MarkType = ordinals;
    }
}
