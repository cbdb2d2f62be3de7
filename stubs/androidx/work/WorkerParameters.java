// Stands for androidx.work.WorkerParameters.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Set<String> tags;
    public final int runAttemptCount;

    public WorkerParameters(UUID id, Data inputData, Set<String> tags, int runAttemptCount) {
        this.id = id;
        this.inputData = inputData;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() { return id; }

    public Data getInputData() { return inputData; }

    public Set<String> getTags() { return tags; }

    public int getRunAttemptCount() { return runAttemptCount; }
}
