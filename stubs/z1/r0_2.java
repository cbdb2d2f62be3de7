// Stands for: androidx.compose.runtime.MutableState (short name); is the real-named MutableState stand-in.
package z1;

public interface r0_2<T> extends z1_2<T>, androidx.compose.runtime.MutableState<T> {
}
