// Stands for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection.
package sync;

public interface GuardedWork {
    Object call();
}
