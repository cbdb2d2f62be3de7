// Stands for androidx.work.PeriodicWorkRequest.
package k6;

public class d0_2 extends g0_2 {
    public d0_2(java.util.UUID id, t6.o_2 spec, java.util.Set<String> tags) { super(id, spec, tags); }
}
