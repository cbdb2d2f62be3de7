// Stands for androidx.work.impl.WorkContinuationImpl: a named chain of requests with its policy.
package work;

import java.util.List;

public class WorkChain {
    public final l6.p_2 workManager;
    public final String name;
    public final k6.i_2 policy;
    public final List<? extends k6.g0_2> requests;
    public boolean enqueued;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public WorkChain(l6.p_2 workManager, String name, k6.i_2 policy, List requests, int unused) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }
}
