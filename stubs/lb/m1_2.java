// Stands for kotlinx.coroutines.Job (c() = isActive, e(cause) = cancel).
package lb;

import java.util.concurrent.CancellationException;

public interface m1_2 extends kotlinx.coroutines.Job, ra.g_2 {
    default boolean c() { return isActive(); }

    default void e(CancellationException cause) { cancel(cause); }

    /** The app's name for a real job: itself, or a view of it. */
    static u1 of(kotlinx.coroutines.Job job) {
        if (job == null || job instanceof u1) return (u1) job;
        return new u1(job);
    }

    /** The real job behind the app's name. */
    static kotlinx.coroutines.Job real(Object job) {
        return job instanceof u1 ? ((u1) job).real : (kotlinx.coroutines.Job) job;
    }
}
