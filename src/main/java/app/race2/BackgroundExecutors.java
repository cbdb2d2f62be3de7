package app.race2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work of the race officer's orders: one thread for their network calls, and the
 * order lines of the current session (a Lines, null before the first order), guarded by
 * {@link #instance}.
 */
public final class BackgroundExecutors {
    public static final BackgroundExecutors instance = new BackgroundExecutors();
    public static final ob.q0_2 initialState = ob.g0_2.b(null);
    public static final ExecutorService networkExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "race-orders");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutors() {
    }
}
