// Stands for: androidx.compose.runtime.DisposableEffectScope (real name); z1.b0_2 extends it.
package androidx.compose.runtime;

public class DisposableEffectScope {
    /** onDispose(block): the effect result whose dispose runs block */
    public z1.a0_2 onDispose(kotlin.jvm.functions.Function0<kotlin.Unit> block) { return block::invoke; }
}
