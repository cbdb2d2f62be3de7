package app.race2;

/**
 * Maps each RecordingIssue ordinal to a case number, from CM_DUAL = 1 to NO_RAW = 6. A constant
 * missing at runtime keeps slot 0.
 */
public abstract class RecordingIssueOrdinalMap {
    public static final int[] $SwitchMap$app$race2$RecordingIssue;

    static {
        int[] mapping = new int[RecordingIssue.values().length];
        try {
            mapping[RecordingIssue.CM_DUAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[RecordingIssue.CM_L1.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[RecordingIssue.CM_DUTY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[RecordingIssue.POOR_SKY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[RecordingIssue.LIVE_ONLY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[RecordingIssue.NO_RAW.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$RecordingIssue = mapping;
    }
}
