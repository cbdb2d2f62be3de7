// Stands for androidx.work.impl.model.WorkSpec.IdAndState.
package t6;

public class n_2 {
    public final String a;
    public final k6.e0_2 b;

    public n_2(String id, k6.e0_2 state) { this.a = id; this.b = state; }
}
