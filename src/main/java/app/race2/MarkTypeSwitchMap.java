package app.race2;

/** Ordinal lookup table for switches over {@link MarkType}. */
public abstract class MarkTypeSwitchMap {
    public static final int[] $SwitchMap$app$MarkType;

    static {
        // Case numbers start at 1 so that 0 means no match. A NoSuchFieldError for a constant
        // missing at runtime is swallowed and leaves its slot 0.
        int[] ordinals = new int[MarkType.values().length];
        try {
            ordinals[MarkType.BOAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarkType.BUOY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarkType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$MarkType = ordinals;
    }
}
