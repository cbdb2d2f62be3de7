// Stands for androidx.work.Operation.State.FAILURE.
package k6;

public class x extends a0_2 {
    public final Throwable throwable;

    public x(Throwable throwable) {
        super("FAILURE (" + (throwable == null ? null : throwable.getMessage()) + ")");
        this.throwable = throwable;
    }
}
