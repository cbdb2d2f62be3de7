// Stands for: androidx.compose.runtime.State (short name); is the real-named State stand-in.
package z1;

public interface z1_2<T> extends androidx.compose.runtime.State<T> {
}
