// Stands for com.google.android.gms.tasks.TaskExecutors: a = main thread, b = direct (immediate) executor.
package t8;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class i_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
    public static final d0.d_2 b = new d0.d_2(0);
}
