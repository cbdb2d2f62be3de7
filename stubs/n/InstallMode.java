// Stands for an R8 Executor group (kind 1: runs the task at once on the calling thread).
package n;

public class InstallMode implements java.util.concurrent.Executor {
    public final int kind;

    public InstallMode(int kind) { this.kind = kind; }

    @Override
    public void execute(Runnable r) { r.run(); }
}
