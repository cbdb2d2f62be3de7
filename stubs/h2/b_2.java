// Stands for: androidx.compose.runtime.internal.ComposableLambdaImpl, a composable lambda: a group key and a block
// (a Function2/3/4.. whose last two arguments are the composer and the changed flags). Invoking runs the block in a
// restart group of its key. j = invoke(composer, changed), i = invoke(p1, composer, changed), o = 4 arguments.
package h2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 implements na.c_2, bb.e_2, bb.f_2, bb.Function4, Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public b_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public b_2(int key, boolean tracked, Object block) { this(key, block, tracked); }

    /** update(block) */
    public void f(Object block) { this.block = block; }

    public void update(Object block) { this.block = block; }

    private Object run(Object composer, java.util.function.Supplier<Object> call) {
        if (!(composer instanceof z1.n_2)) return call.get();
        z1.n_2 c = (z1.n_2) composer;
        c.X(key);
        try {
            return call.get();
        } finally {
            c.w();
        }
    }

    @Override
    public Object j(Object composer, Object changed) {
        return run(composer, () -> ((Function2) block).invoke(composer, changed));
    }

    @Override
    public Object i(Object p1, Object composer, Object changed) {
        return run(composer, () -> ((Function3) block).invoke(p1, composer, changed));
    }

    @Override
    public Object o(Object p1, Object p2, Object composer, Object changed) {
        return run(composer, () -> ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed));
    }

    public Object p(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(composer, () -> ((Function5) block).invoke(p1, p2, p3, composer, changed));
    }

    /** Runs the block with the arguments its arity takes: (composer, changed) or (scope, composer, changed). */
    public Object content(Object scope, Object composer, int changed) {
        if (block instanceof Function3 && !(block instanceof Function2)) return i(scope, composer, changed);
        if (block instanceof Function2) return j(composer, changed);
        if (block instanceof Function3) return i(scope, composer, changed);
        return j(composer, changed);
    }

    /** invoke(p1, p2, p3, composer, changed) */
    public Object f(Object p1, Object p2, Object p3, Object composer, int changed) { return p(p1, p2, p3, composer, changed); }

    /** invoke(p1, p2, p3, p4, composer, changed): the block is a Function6 */
    public Object render(Object p1, Object p2, Object p3, Object p4, Object composer, int changed) {
        return run(composer, () -> ((kotlin.jvm.functions.Function6) block).invoke(p1, p2, p3, p4, composer, changed));
    }

    @Override public Object invoke(Object composer, Object changed) { return j(composer, changed); }

    @Override public Object invoke(Object p1, Object composer, Object changed) { return i(p1, composer, changed); }

    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) { return o(p1, p2, composer, changed); }

    @Override public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) { return p(p1, p2, p3, composer, changed); }
}
