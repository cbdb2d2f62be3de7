/*
 * Maps SailMode ordinals to case numbers once at class load: SAIL_SOLO 1, SAIL_GROUP 2, CAPTURE 3,
 * with every other ordinal left 0; a NoSuchFieldError on one constant leaves only its slot 0.
 */
package app.race2;

public abstract class HkOrdinalMap {
    public static final int[] $SwitchMap$app$race2$HkMetric;

    static {
        int[] mapping = new int[SailMode.values().length];
        try {
            mapping[SailMode.SAIL_SOLO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SailMode.SAIL_GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SailMode.CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$HkMetric = mapping;
    }
}
