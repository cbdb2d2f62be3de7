// Stands for androidx.work.PeriodicWorkRequest.Builder (interval and flex set on the spec, c.h and c.i).
package k6;

public class c0_2 extends f0_2 {
    public c0_2(Class<?> workerClass) {
        super(workerClass);
        c.h = 900000L;
        c.i = 900000L;
    }

    @Override
    protected g0_2 make() { return new d0_2(id, c, new java.util.LinkedHashSet<>(tags)); }
}
