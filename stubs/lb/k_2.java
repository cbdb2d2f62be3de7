// Stands for kotlinx.coroutines.CancellableContinuationImpl: the app's view of a real cancellable
// continuation (m(x) = resume(x), y() = isActive).
package lb;

public final class k_2 implements j {
    public final kotlinx.coroutines.CancellableContinuation<Object> H;

    @SuppressWarnings("unchecked")
    public k_2(kotlinx.coroutines.CancellableContinuation<?> real) { this.H = (kotlinx.coroutines.CancellableContinuation<Object>) real; }

    @Override
    public void m(Object value) { H.resumeWith(value); }

    @Override
    public boolean y() { return H.isActive(); }
}
