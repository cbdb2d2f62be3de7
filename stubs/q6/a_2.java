// Stands for the R8-merged boolean constraint controllers (kind: 0 battery charging, 1 battery not low,
// 2 network connected, 3 network unmetered, 4 storage not low).
package q6;

public class a_2 extends c_2<Object> {
    public final int kind;

    public a_2(r6.f_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public a_2(r6.f_2 tracker) { this(tracker, 1); }

    @Override
    public boolean b(t6.o_2 spec) {
        k6.e_2 c = spec.j;
        switch (kind) {
            case 0: return c.b;
            case 1: return c.d;
            case 2: return c.a == k6.t_2.CONNECTED;
            case 3: return c.a == k6.t_2.UNMETERED;
            default: return c.e;
        }
    }

    /** Constrained when the tracked state does not meet the requirement. */
    @Override
    public boolean c(Object value) {
        if (value instanceof Boolean) return !(Boolean) value;
        return value == null;
    }
}
