package app.race2;

import android.content.Context;

/** Called when the raw GNSS log can no longer be written for lack of space: the run is stopped and logged. */
public final class StorageExhaustedHook {
    public static final StorageExhaustedHook INSTANCE = new StorageExhaustedHook();

    private StorageExhaustedHook() {
    }

    public static void handle(Context context) {
        AppLog.warn("rawgnss", "storage exhausted: raw log stopped");
        RawGnssRecorder.stopForRun(0, StopKind.MANUAL);
    }
}
