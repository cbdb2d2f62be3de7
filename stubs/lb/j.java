// Stands for kotlinx.coroutines.CancellableContinuation (m = resume, y = isActive).
package lb;

public interface j {
    void m(Object value);

    boolean y();

    /** isActive under the name Kotlin callers use. */
    default boolean canResume() {
        return y();
    }

    /** resume under its real name. */
    default void resume(Object value) {
        m(value);
    }
}
