// Stands for androidx.work.impl.Scheduler as the Kotlin files name it.
package androidx.work.impl;

public interface Scheduler {
    void cancel(String workSpecId);

    void schedule(t6.o_2... specs);
}
