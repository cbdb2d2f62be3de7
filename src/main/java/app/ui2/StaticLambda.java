/*
 * Defines single-argument function objects held in shared static fields, with kind choosing what
 * l() does. Kind 0 runs the camera stop callback if one is set. Kind 1 returns a boat row's name,
 * and kind 2 cancels a pending location timeout, clears the status and returns a new CleanupTask.
 * Kind 3 formats a boat id. Kinds 5 to 10 format a number with RecordingUploader.formatTime. Kind
 * 4 and any kind above 10 return unit.
 */
package app.ui2;

import app.camera.CleanupTask;
import app.capture2.BoatIds;
import app.capture2.CameraStartAction;
import app.capture2.CameraStateManager;
import app.race2.BoatRow2;
import app.race2.LocationState;
import app.race2.RecordingUploader;

public final class StaticLambda extends cb.j implements bb.c_2 {
    /**
     * The second argument picks the branch in l(); every instance here passes 1 as the first,
     * which goes to super.
     */
    public static final StaticLambda onDismiss = new StaticLambda(1, 0);
    public static final StaticLambda onCancel = new StaticLambda(1, 1);
    public static final StaticLambda onConfirm = new StaticLambda(1, 2);
    public static final StaticLambda onRetry = new StaticLambda(1, 3);
    public static final StaticLambda onSelect = new StaticLambda(1, 4);
    public static final StaticLambda onClear = new StaticLambda(1, 5);
    /** onClear under the name the upload rows pass it. */
    public static final StaticLambda INSTANCE = onClear;
    /**
     * onStart to onExport, kinds 6 to 10, format time exactly as onClear does.
     */
    public static final StaticLambda onStart = new StaticLambda(1, 6);
    public static final StaticLambda onStop = new StaticLambda(1, 7);
    public static final StaticLambda onSave = new StaticLambda(1, 8);
    public static final StaticLambda onShare = new StaticLambda(1, 9);
    public static final StaticLambda onExport = new StaticLambda(1, 10);
    public static final StaticLambda onDone = new StaticLambda(1, 11);
    /** A crew boat row's name (kind 1), as the crew line joins them. */
    public static final StaticLambda crewLabel = onCancel;
    public final int kind;

    public StaticLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object l(Object obj) {
        int i = this.kind;
        na.q_2 unit = na.q_2.a;
        switch (i) {
            case 0:
                ob.q0_2 stateStore = CameraStateManager.stateStore;
                CameraStartAction stopAction = CameraStateManager.stopCallback;
                // With no stop callback registered, this kind does nothing and returns unit.
                if (stopAction != null) {
                    stopAction.b();
                }
                return unit;
            case 1:
                BoatRow2 it = (BoatRow2) obj;
                return it.name;
            case 2:
                // Removes the pending timeout before clearing the status, so the timeout cannot
                // run against the cleared state.
                LocationState.mainHandler.removeCallbacks(LocationState.timeoutTask);
                LocationState.setStatus("");
                return new CleanupTask(3);
            case 3:
                String manufacturer = (String) obj;
                BoatIds instance = BoatIds.INSTANCE;
                // Passes the argument, cast to String, to formatBoatId; BoatIds.INSTANCE is read
                // but not used.
                return BoatIds.formatBoatId(manufacturer);
            case 4:
                return unit;
            case 5:
                // The argument must be a Number; each of kinds 5 to 10 passes its long value to
                // formatTime with 12 and true.
                return RecordingUploader.formatTime(12, ((Number) obj).longValue(), true);
            case 6:
                return RecordingUploader.formatTime(12, ((Number) obj).longValue(), true);
            case 7:
                return RecordingUploader.formatTime(12, ((Number) obj).longValue(), true);
            case 8:
                return RecordingUploader.formatTime(12, ((Number) obj).longValue(), true);
            case 9:
                return RecordingUploader.formatTime(12, ((Number) obj).longValue(), true);
            case 10:
                return RecordingUploader.formatTime(12, ((Number) obj).longValue(), true);
            // Kind 11, onDone, lands here and returns unit without using its argument.
            default:
                return unit;
        }
    }
}
