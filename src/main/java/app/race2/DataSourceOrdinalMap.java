package app.race2;

/**
 * Holds two ordinal-to-case tables. DataSource maps to 1..4 and SyncStatus maps to 1..4. A
 * constant missing at runtime leaves its slot at 0, which matches no case.
 */
public abstract class DataSourceOrdinalMap {
    public static final int[] $SwitchMap$app$race2$DataSource;
    public static final int[] $SwitchMap$app$race2$SyncStatus;

    static {
        int[] mapping = new int[DataSource.values().length];
        try {
            mapping[DataSource.WATER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DataSource.SCIENCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DataSource.BATTERY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DataSource.PHOTOS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$DataSource = mapping;
        // This second table is sized from SyncStatus, not DataSource, so the two enums may differ
        // in length.
        int[] statusMapping = new int[SyncStatus.values().length];
        try {
            statusMapping[SyncStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[SyncStatus.PART.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[SyncStatus.REC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[SyncStatus.WAIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$SyncStatus = statusMapping;
    }
}
