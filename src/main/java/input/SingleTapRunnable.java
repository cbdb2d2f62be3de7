package input;

import app.race2.CallbackSlot;
import lt.velroren.app.MainActivity;

/**
 * Volume-key jobs of the main activity, by kind. 14: while an action waits for its two-key
 * confirmation, a single key (the other one did not follow within 130 ms) cancels it.
 */
public final class SingleTapRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public SingleTapRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.volumeActionJob = null;
        CallbackSlot.cancel();
    }
}
