// Stands for kotlin.coroutines.CoroutineContext.Element. Java implementers get the element defaults
// of Kotlin (get, fold, minusKey, plus) here.
package ra;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface g_2 extends i_2, CoroutineContext.Element {
    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) { return CoroutineContext.Element.DefaultImpls.get(this, key); }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation); }

    @Override
    default CoroutineContext minusKey(Key<?> key) { return CoroutineContext.Element.DefaultImpls.minusKey(this, key); }

    @Override
    default CoroutineContext plus(CoroutineContext context) { return CoroutineContext.Element.DefaultImpls.plus(this, context); }

    @Override
    default Key<?> getKey() { return KEYS.computeIfAbsent(getClass(), c -> new h_2() {}); }

    java.util.Map<Class<?>, Key<?>> KEYS = new java.util.concurrent.ConcurrentHashMap<>();

    /** A real element read through the app's name. */
    static g_2 of(Element element) {
        if (element == null || element instanceof g_2) return (g_2) element;
        return new g_2() {
            @Override
            public Key<?> getKey() { return element.getKey(); }

            @Override
            public String toString() { return element.toString(); }
        };
    }
}
