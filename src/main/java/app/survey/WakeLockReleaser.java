/*
 * Runs cleanup in a(): it releases a wake lock if it is held, then stops the recording service
 * through RecordingUploader unless the stopped state is true. Both mode values run the same steps,
 * so mode only distinguishes instances from one another. The wake lock, context and state are all
 * supplied by the caller at construction.
 */
package app.survey;

import android.content.Context;
import android.os.PowerManager;

import lt.velroren.app.RecordingService;

import app.race2.RecordingUploader;

public final class WakeLockReleaser implements z1.a0_2 {
    public final int mode;
    public final PowerManager.WakeLock wakeLock;
    public final Context context;
    /**
     * Must hold a non-null Boolean when a() runs, because a() unboxes it without a check.
     */
    public final androidx.compose.runtime.MutableState stopped;

    public WakeLockReleaser(PowerManager.WakeLock wakeLock, Context context, androidx.compose.runtime.MutableState stopped, int mode) {
        this.mode = mode;
        this.wakeLock = wakeLock;
        this.context = context;
        this.stopped = stopped;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0: {
                PowerManager.WakeLock wakeLock = this.wakeLock;
                // The release happens first and any exception from it is swallowed, so the service
                // stop below is still reached if the lock throws.
                try {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                } catch (Exception e) {
                }
                // The service is stopped only when stopped is false; a true value skips the call,
                // for instance when the recording was already ended elsewhere.
                if (!(Boolean) stopped.getValue()) {
                    boolean cameraForeground = RecordingService.cameraForeground;
                    RecordingUploader.stopRecordingService(context);
                }
                return;
            }
            default: {
                // This branch repeats the mode 0 steps exactly, with the same release and the same
                // check on stopped.
                PowerManager.WakeLock wakeLock2 = this.wakeLock;
                try {
                    if (wakeLock2.isHeld()) {
                        wakeLock2.release();
                    }
                } catch (Exception e) {
                }
                if (!(Boolean) stopped.getValue()) {
                    boolean cameraForeground = RecordingService.cameraForeground;
                    RecordingUploader.stopRecordingService(context);
                }
                return;
            }
        }
    }
}
