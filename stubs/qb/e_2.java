// Stands for kotlinx.coroutines.internal.ContextScope: a scope over a context.
package qb;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements lb.a0_2 {
    public final CoroutineContext H;

    public e_2(CoroutineContext context) { this.H = context instanceof ra.i_2.View ? ((ra.i_2.View) context).real : context; }

    @Override
    public CoroutineContext getCoroutineContext() { return H; }

    @Override
    public String toString() { return "CoroutineScope(coroutineContext=" + H + ')'; }
}
