// Stands for androidx.work.impl.model.WorkSpec as the Kotlin files name it (its fields live in t6.o_2).
package androidx.work.impl.model;

public abstract class WorkSpec {
    public abstract String getId();

    public abstract k6.e0_2 getState();

    public abstract boolean isPeriodic();
}
