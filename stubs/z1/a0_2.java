// Stands for: androidx.compose.runtime.DisposableEffectResult: a() = dispose().
package z1;

public interface a0_2 {
    void a();
}
