package h1;

/**
 * Lambdas over two values. Kind 8: the label of the preflight gate's start button (app.push.ComposeLambda2,
 * pf_gate_start), the text it was built with. Kind 10 is a Compose layout block (Modifier.layout over a
 * size spec's two values) that the stand-in's layout, which measures and places nothing, never calls.
 */
public final class u0_2 extends cb.j implements bb.f_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public u0_2(Object first, int kind, Object second) {
        super(3);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object i(Object scope, Object composer, Object changed) {
        if (kind == 8) {
            w1.g6_2.b((String) second, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (z1.n_2) composer, 0, 0, 131070);
        }
        return na.q_2.a;
    }
}
