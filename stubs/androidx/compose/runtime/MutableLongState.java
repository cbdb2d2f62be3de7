// Stands for: androidx.compose.runtime.MutableLongState (real name); z1.w0_2 implements it.
package androidx.compose.runtime;

public interface MutableLongState extends MutableState<Long> {
    long getLongValue();

    void setLongValue(long value);
}
