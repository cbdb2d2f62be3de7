// Stands for androidx.work.impl.model.WorkSpecDao as the Kotlin files name it.
package androidx.work.impl.model;

public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);

    void updateWorkSpec(WorkSpec spec);
}
