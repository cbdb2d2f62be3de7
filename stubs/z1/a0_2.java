// Stands for: androidx.compose.runtime.DisposableEffectResult: a() = dispose().
package z1;

public interface a0_2 {
    void a();

    /** dispose() under its real name; implementers that name it dispose also give a(). */
    default void dispose() { a(); }
}
