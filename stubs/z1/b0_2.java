// Stands for: androidx.compose.runtime.DisposableEffectScope: s(onDispose) = onDispose { .. }.
package z1;

public class b0_2 extends androidx.compose.runtime.DisposableEffectScope implements state.EffectScope {
    /** onDispose(block): the result whose a() runs block */
    @SuppressWarnings("rawtypes")
    public a0_2 s(Object onDispose) {
        return () -> {
            if (onDispose instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) onDispose).invoke();
            else if (onDispose instanceof Runnable) ((Runnable) onDispose).run();
        };
    }

    public a0_2 onDispose(Object onDispose) { return s(onDispose); }
}
