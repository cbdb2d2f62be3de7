// Stands for: merged: R8 lambda group (new m1.n_2(6, state), new m1.n_2(20, selection)); kind 20 is
// { t -> selection.longValue = t }, a chart's picked time into its MutableLongState.
package m1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n_2 implements bb.c_2 {
    public final int kind;
    public final Object capture;

    public n_2() { this(0, null); }
    public n_2(Object p0, Object p1) {
        this.kind = p0 instanceof Number ? ((Number) p0).intValue() : -1;
        this.capture = p1;
    }

    @Override
    public Object l(Object p0) {
        if (kind == 20) {
            ((z1.w0_2) capture).i(((Number) p0).longValue());
            return na.q_2.a;
        }
        return null;
    }
}
