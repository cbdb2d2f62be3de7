/*
 * Builds two lookup tables once at class load, each turning an enum constant's ordinal into a
 * small case number: one over ModuleKind (WATER 1, SCIENCE 2, BATTERY 3, PHOTOS 4) and one over
 * UploadPhase (OK 1, PART 2, REC 3, WAIT 4).
 */
package app.race2;

public abstract class DataSourceOrdinalMap {
    public static final int[] $SwitchMap$app$race2$DataSource;
    public static final int[] $SwitchMap$app$race2$SyncStatus;

    static {
        // Sized to the enum's constant count, so any ordinal not assigned below stays 0.
        int[] mapping = new int[ModuleKind.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot 0 and the later assignments still run.
        try {
            mapping[ModuleKind.WATER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ModuleKind.SCIENCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ModuleKind.BATTERY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ModuleKind.PHOTOS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$DataSource = mapping;
        int[] statusMapping = new int[UploadPhase.values().length];
        try {
            statusMapping[UploadPhase.OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[UploadPhase.PART.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[UploadPhase.REC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[UploadPhase.WAIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$SyncStatus = statusMapping;
    }
}
