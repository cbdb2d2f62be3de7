package app.mesh;

/** Maps {@link DeliveryResult} constants to switch case numbers. */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$mesh$DeliveryResult;

    static {
        // Constants not listed keep 0, which matches no case.
        int[] map = new int[DeliveryResult.values().length];
        // Each lookup is guarded, so a constant removed from DeliveryResult raises
        // NoSuchFieldError here and is skipped instead of failing.
        try {
            map[DeliveryResult.DELIVERED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryResult.NO_ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryResult.TOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryResult.GONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryResult.NO_ROOM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryResult.CONFLICT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryResult.BAD_BODY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$mesh$DeliveryResult = map;
    }
}
