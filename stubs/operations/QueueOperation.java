// Stands for androidx.work.impl.OperationImpl: H(state) = markState.
package operations;

public class QueueOperation {
    public volatile k6.a0_2 state = k6.a0_2.IN_PROGRESS;

    public void H(k6.a0_2 state) { this.state = state; }
}
