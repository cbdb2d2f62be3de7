// Stands for androidx.work.impl.constraints.controllers.ConstraintController: a = its tracker, b(spec) =
// hasConstraint, c(value) = isConstrained.
package q6;

public abstract class c_2<T> {
    public final r6.f_2 a;

    protected c_2(r6.f_2 tracker) { this.a = tracker; }

    public abstract boolean b(t6.o_2 spec);

    public abstract boolean c(T value);
}
