// Stands for: unclear (owner of a 2-arg SuspendLambda ResetContinuation)
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ReplayLog {
    public Object finished;
    public Object signal;
    public Object updated;
}
