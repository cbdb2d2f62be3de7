// Stands for androidx.work.impl.model.WorkSpec: a = id, b = state, c = worker class name, e = input, h = interval,
// i = flex, j = constraints, k = run attempts; d() = isPeriodic; b(..) = copy with a new id.
package t6;

import androidx.work.Data;

public class o_2 extends androidx.work.impl.model.WorkSpec {
    public static final String x = "WorkSpec";
    public String a;
    public volatile k6.e0_2 b = k6.e0_2.ENQUEUED;
    public String c;
    public Data e = Data.EMPTY;
    public long g;
    public long h;
    public long i;
    public k6.e_2 j = k6.e_2.NONE;
    public volatile int k;
    public long backoffDelayMs = 30000L;

    public o_2(String id, String workerClassName) {
        this.a = id;
        this.c = workerClassName;
    }

    public boolean d() { return h != 0L; }

    /** copy$default: a copy of spec under another id (the other arguments are R8's defaults). */
    public static o_2 b(o_2 spec, String id, Object s1, Object s2, Object s3, int i1, long l1, int i2, int i3, long l2, int i4, int mask) {
        o_2 n = new o_2(id != null ? id : spec.a, spec.c);
        n.b = spec.b;
        n.e = spec.e;
        n.g = spec.g;
        n.h = spec.h;
        n.i = spec.i;
        n.j = spec.j;
        n.k = spec.k;
        n.backoffDelayMs = spec.backoffDelayMs;
        return n;
    }

    @Override public String getId() { return a; }

    @Override public k6.e0_2 getState() { return b; }

    @Override public boolean isPeriodic() { return d(); }

    @Override public String toString() { return "{WorkSpec: " + a + "}"; }
}
