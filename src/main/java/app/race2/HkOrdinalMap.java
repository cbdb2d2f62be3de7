package app.race2;

/**
 * Maps each HkMetric ordinal to a case number from 1 to 3. A constant missing at runtime is
 * skipped, and its slot stays 0.
 */
public abstract class HkOrdinalMap {
    public static final int[] $SwitchMap$app$race2$HkMetric;

    static {
        int[] mapping = new int[HkMetric.values().length];
        try {
            mapping[HkMetric.SAIL_SOLO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[HkMetric.SAIL_GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[HkMetric.CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$HkMetric = mapping;
    }
}
