// Stands for androidx.lifecycle.ViewModelProvider.OnRequeryFactory (as a saved-state factory): Q = lifecycle,
// T = saved-state registry, onRequery attaches saved state to a model found again.
package androidx.lifecycle;

public abstract class b1_2 implements g1_2 {
    public Lifecycle Q;
    public Object T;

    public void onRequery(e1_2 model) {
        if (Q != null) y0_2.a(model, T, Q);
    }
}
