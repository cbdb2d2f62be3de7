// Stands for androidx.work.impl.utils.StartWorkRunnable.
package workutils;

public class StartWorkRunnable implements Runnable {
    public final work.Processor processor;
    public final t6.j id;
    public final boolean stop;
    public final int reason;

    public StartWorkRunnable(work.Processor processor, t6.j id, boolean stop, int reason) {
        this.processor = processor;
        this.id = id;
        this.stop = stop;
        this.reason = reason;
    }

    @Override
    public void run() { processor.startWork(id); }
}
