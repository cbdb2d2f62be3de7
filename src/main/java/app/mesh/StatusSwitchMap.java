/*
 * Builds, once when the class loads, a table from DeliveryOutcome ordinals to switch case numbers
 * 1 through 7.
 */
package app.mesh;

/** Maps {@link DeliveryResult} constants to switch case numbers. */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$mesh$DeliveryResult;

    static {
        // The array is sized by the constant count, so unlisted constants keep 0. Each
        // NoSuchFieldError catch leaves its slot at 0 if that constant is absent at run time.
        int[] map = new int[DeliveryOutcome.values().length];
        try {
            map[DeliveryOutcome.DELIVERED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryOutcome.NO_ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryOutcome.TOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryOutcome.GONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryOutcome.NO_ROOM.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryOutcome.CONFLICT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[DeliveryOutcome.BAD_BODY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$mesh$DeliveryResult = map;
    }
}
