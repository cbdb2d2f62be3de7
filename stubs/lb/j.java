// Stands for kotlinx.coroutines.CancellableContinuation (m = resume, y = isActive).
package lb;

public interface j {
    void m(Object value);

    boolean y();
}
