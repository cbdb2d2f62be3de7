// Stands for: androidx.compose.runtime.IntState: h() = getIntValue (z1.v0_2 is to implement it).
package runtime;

public interface IntState {
    int h();
}
