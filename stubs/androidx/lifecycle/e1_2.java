// Stands for androidx.lifecycle.ViewModel under its short name: b() = clear.
package androidx.lifecycle;

public abstract class e1_2 extends ViewModel {
    public void b() { clear(); }
}
