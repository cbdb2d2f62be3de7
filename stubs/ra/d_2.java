// Stands for kotlin.coroutines.Continuation (k() is getContext()).
package ra;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    default i_2 k() { return i_2.of(getContext()); }

    /** resume(value) */
    default void m(Object value) { resumeWith(value); }

    /** The app's name for a real continuation: itself, or a view of it when it is not one of the app's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static d_2 of(Object continuation) {
        if (continuation == null || continuation instanceof d_2) return (d_2) continuation;
        Continuation real = (Continuation) continuation;
        return new d_2() {
            @Override
            public CoroutineContext getContext() { return real.getContext(); }

            @Override
            public void resumeWith(Object result) { real.resumeWith(result); }

            @Override
            public String toString() { return real.toString(); }
        };
    }
}
