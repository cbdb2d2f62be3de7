// Stands for androidx.lifecycle.Observer: h(value) = onChanged.
package androidx.lifecycle;

public interface i0_2 {
    void h(Object value);
}
