// Stands for kotlin.coroutines.CoroutineContext (u = get, h = minusKey, t = plus, Y = fold).
package ra;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface i_2 extends CoroutineContext {
    @SuppressWarnings("unchecked")
    default g_2 u(h_2 key) { return g_2.of(get(real(key))); }

    default i_2 h(h_2 key) { return of(minusKey(real(key))); }

    default i_2 t(i_2 context) { return of(plus(context)); }

    default Object Y(Object initial, bb.e_2 operation) { return fold(initial, operation); }

    /** Kotlin's CoroutineContext.plus(a, b) as the app calls it statically. */
    static i_2 plus(Object a, Object b) { return of(lb.d0_2.ctx(a).plus(lb.d0_2.ctx(b))); }

    static i_2 combine(Object a, Object b) { return plus(a, b); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static CoroutineContext.Key real(Object key) {
        return key == e_2.H ? (CoroutineContext.Key) ContinuationInterceptor.Key : (CoroutineContext.Key) key;
    }

    /** The app's name for a real context: itself, EmptyCoroutineContext as j.H, else a view of it. */
    static i_2 of(CoroutineContext context) {
        if (context == null || context instanceof i_2) return (i_2) context;
        if (context == EmptyCoroutineContext.INSTANCE) return j.H;
        return new View(context);
    }

    final class View implements i_2 {
        public final CoroutineContext real;

        View(CoroutineContext real) { this.real = real; }

        @Override
        public <E extends Element> E get(Key<E> key) { return real.get(key); }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return real.fold(initial, operation); }

        @Override
        public CoroutineContext plus(CoroutineContext context) { return real.plus(context instanceof View ? ((View) context).real : context); }

        @Override
        public CoroutineContext minusKey(Key<?> key) { return real.minusKey(key); }

        @Override
        public boolean equals(Object o) { return o instanceof View ? real.equals(((View) o).real) : real.equals(o); }

        @Override
        public int hashCode() { return real.hashCode(); }

        @Override
        public String toString() { return real.toString(); }
    }
}
