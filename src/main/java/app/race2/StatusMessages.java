package app.race2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Short status messages from background work, shown as a toast on the main thread (ToastRunnable 0). */
public final class StatusMessages {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private StatusMessages() {
    }

    public static void show(String text) {
        Context context = AppGlobals.context;
        if (context == null) {
            return;
        }
        main.post(new ToastRunnable(0, context, text));
    }
}
