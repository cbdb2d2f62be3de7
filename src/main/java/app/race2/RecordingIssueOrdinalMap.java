package app.race2;

/**
 * Maps each RecordingIssue ordinal to a case number, from CM_DUAL = 1 to NO_RAW = 6. A constant
 * missing at runtime keeps slot 0.
 */
public abstract class RecordingIssueOrdinalMap {
    public static final int[] $SwitchMap$app$race2$RecordingIssue;

    static {
        int[] mapping = new int[GnssCapability.values().length];
        try {
            mapping[GnssCapability.CM_DUAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GnssCapability.CM_L1.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GnssCapability.CM_DUTY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GnssCapability.POOR_SKY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GnssCapability.LIVE_ONLY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GnssCapability.NO_RAW.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$RecordingIssue = mapping;
    }
}
