// Stands for kotlinx.coroutines.flow.internal.AbortFlowException (thrown by a collector that has
// what it needs, e.g. first(); owner = that collector).
package pb;

public final class a_2 extends java.util.concurrent.CancellationException {
    public final transient Object H;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.H = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
