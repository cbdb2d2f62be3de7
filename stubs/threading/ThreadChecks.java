// Stands for androidx.camera.core.impl.utils.Threads: checkMainThread.
package threading;

import android.os.Looper;

public class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
