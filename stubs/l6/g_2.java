// Stands for androidx.work.impl.Scheduler: a(id) = cancel. The in-process scheduler starts work at once through
// the processor.
package l6;

public class g_2 implements androidx.work.impl.Scheduler {
    public final work.Processor processor;

    public g_2(work.Processor processor) { this.processor = processor; }

    public void a(String workSpecId) { cancel(workSpecId); }

    @Override
    public void cancel(String workSpecId) { processor.stopWork(workSpecId); }

    @Override
    public void schedule(t6.o_2... specs) { for (t6.o_2 s : specs) processor.startWork(s.a); }
}
