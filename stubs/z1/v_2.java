// Stands for: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder):
// H = the scope; cancelled when it leaves the composition.
package z1;

public class v_2 implements RememberObserver {
    public final qb.e_2 H;

    /** The same scope as H, as the app reads it. */
    public final lb.a0_2 scope;

    public v_2(qb.e_2 scope) { this.H = scope; this.scope = scope; }

    @Override public void onRemembered() {}

    @Override public void onForgotten() { kotlinx.coroutines.CoroutineScopeKt.cancel(H, null); }

    @Override public void onAbandoned() { onForgotten(); }
}
