/*
 * Maps UploadStatus ordinals to case numbers once at class load: QUEUED 1, PREPARING 2, UPLOADING
 * 3, WAITING 4, FAILED 5, DONE 6; any other ordinal reads 0.
 */
package app.race2;

public abstract class UploadStatusOrdinalMap {
    public static final int[] $SwitchMap$app$race2$UploadStatus;

    static {
        int[] mapping = new int[UploadStatus.values().length];
        // A NoSuchFieldError is caught for each assignment on its own, so only the missing
        // constant's slot stays 0.
        try {
            mapping[UploadStatus.QUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UploadStatus.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UploadStatus.UPLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UploadStatus.WAITING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UploadStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UploadStatus.DONE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$race2$UploadStatus = mapping;
    }
}
