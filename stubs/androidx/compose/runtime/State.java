// Stands for: androidx.compose.runtime.State (real name); z1.z1_2 extends it.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
