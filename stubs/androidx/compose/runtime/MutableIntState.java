// Stands for: androidx.compose.runtime.MutableIntState (real name); z1.v0_2 implements it.
package androidx.compose.runtime;

public interface MutableIntState extends MutableState<Integer> {
    int getIntValue();

    void setIntValue(int value);
}
