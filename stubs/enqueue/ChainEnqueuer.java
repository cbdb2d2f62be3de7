// Stands for androidx.work.impl.utils.EnqueueRunnable: enqueues a chain and marks the operation.
package enqueue;

public class ChainEnqueuer implements Runnable {
    public final work.WorkChain chain;
    public final operations.QueueOperation operation;

    public ChainEnqueuer(work.WorkChain chain, operations.QueueOperation operation) {
        this.chain = chain;
        this.operation = operation;
    }

    @Override
    public void run() {
        try {
            if (!chain.enqueued) {
                chain.enqueued = true;
                chain.workManager.enqueueUnique(chain.name, chain.policy == k6.i_2.KEEP, chain.policy == k6.i_2.REPLACE, chain.requests);
            }
            if (operation != null) operation.H(k6.a0_2.K);
        } catch (Throwable t) {
            if (operation != null) operation.H(new k6.x(t));
        }
    }
}
