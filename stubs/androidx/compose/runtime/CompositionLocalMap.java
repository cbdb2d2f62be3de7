// Stands for: androidx.compose.runtime.CompositionLocalMap (real name); z1.b1_2 implements it.
package androidx.compose.runtime;

public interface CompositionLocalMap {
    Object get(Object local);
}
