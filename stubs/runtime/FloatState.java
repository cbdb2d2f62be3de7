// Stands for: androidx.compose.runtime.FloatState: h() = getFloatValue (z1.u0_2 is to implement it).
package runtime;

public interface FloatState {
    float h();
}
