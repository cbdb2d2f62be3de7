// Stands for androidx.work.OneTimeWorkRequest.Builder.
package k6;

public class v_2 extends f0_2 {
    public v_2(Class<?> workerClass) { super(workerClass); }

    @Override
    protected g0_2 make() { return new w_2(id, c, new java.util.LinkedHashSet<>(tags)); }
}
