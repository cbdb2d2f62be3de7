// Stands for androidx.work.impl.constraints.controllers.NetworkNotRoamingController.
package q6;

public class e_2 extends c_2<Object> {
    public e_2(r6.f_2 tracker) { super(tracker); }

    @Override public boolean b(t6.o_2 spec) { return spec.j.a == k6.t_2.NOT_ROAMING; }

    @Override public boolean c(Object value) { return value == null; }
}
