// Stands for androidx.work.OneTimeWorkRequest.
package k6;

public class w_2 extends g0_2 {
    public w_2(java.util.UUID id, t6.o_2 spec, java.util.Set<String> tags) { super(id, spec, tags); }
}
