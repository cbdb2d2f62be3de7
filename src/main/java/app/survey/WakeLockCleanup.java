/*
 * Runs cleanup in a(): it releases the wake lock if it is still held, then stops the recording
 * service through RecordingUploader unless either of the two boolean states is true.
 */
package app.survey;

import android.content.Context;
import android.os.PowerManager;

import lt.velroren.app.RecordingService;

import app.race2.RecordingUploader;

public final class WakeLockCleanup implements z1.a0_2 {
    public final PowerManager.WakeLock wakeLock;
    public final Context context;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public WakeLockCleanup(PowerManager.WakeLock wakeLock, Context context, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.wakeLock = wakeLock;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final void a() {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        // isHeld guards the release call, and any exception from either call is dropped so the
        // service check below still runs.
        try {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
        }
        // Both states must be false for the service to stop; for example, first false and second
        // true leaves it running. The casts require both states to hold non-null Booleans.
        if (!(Boolean) firstState.getValue() && !(Boolean) secondState.getValue()) {
            boolean cameraForeground = RecordingService.cameraForeground;
            RecordingUploader.stopRecordingService(context);
        }
    }
}
