package app.race2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work of the race officer's orders: one thread for their network calls ("race-server"),
 * one for their order tasks ("race-desk"), and the order lines of the current session (a Lines, null
 * before the first order), guarded by {@link #instance}.
 */
public final class BackgroundExecutors {
    public static final BackgroundExecutors instance = new BackgroundExecutors();
    public static final ob.q0_2 initialState = ob.g0_2.b(null);
    public static final ExecutorService networkExecutor = Executors.newSingleThreadExecutor(new app.mesh.DaemonThreadFactory(4));
    /** The officer's order tasks, one after another (SyncRepository.sendOp). */
    public static final ExecutorService deskExecutor = Executors.newSingleThreadExecutor(new app.mesh.DaemonThreadFactory(3));

    private BackgroundExecutors() {
    }
}
