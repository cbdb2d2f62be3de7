// Stands for: androidx.compose.runtime.MutableFloatState (real name); z1.u0_2 implements it.
package androidx.compose.runtime;

public interface MutableFloatState extends MutableState<Float> {
    float getFloatValue();

    void setFloatValue(float value);
}
