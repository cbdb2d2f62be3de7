package app.race2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Short status messages from background work (the coach's pause and resume of this boat): the coach control banner's
 * message (CoachControlStore), and a toast on the main thread (ToastRunnable 0).
 */
public final class StatusMessages {
    private StatusMessages() {
    }

    public static void show(String text) {
        core.CoachControlStore.message.setValue(text);
        Context context = AppGlobals.context;
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(0, context, text));
    }
}
