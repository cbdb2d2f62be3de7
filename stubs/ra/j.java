// Stands for kotlin.coroutines.EmptyCoroutineContext (H = INSTANCE); acts as the real one.
package ra;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class j implements i_2 {
    public static final j H = new j();

    private j() {}

    @Override
    public <E extends Element> E get(Key<E> key) { return null; }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return initial; }

    @Override
    public CoroutineContext plus(CoroutineContext context) { return context == this ? EmptyCoroutineContext.INSTANCE : context; }

    @Override
    public CoroutineContext minusKey(Key<?> key) { return EmptyCoroutineContext.INSTANCE; }

    @Override
    public boolean equals(Object o) { return o == this || o == EmptyCoroutineContext.INSTANCE; }

    @Override
    public int hashCode() { return 0; }

    @Override
    public String toString() { return "EmptyCoroutineContext"; }
}
