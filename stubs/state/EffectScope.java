// Stands for: androidx.compose.runtime.DisposableEffectScope as these callers name it; z1.b0_2 implements it.
package state;

public interface EffectScope {
}
