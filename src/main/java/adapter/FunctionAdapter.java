package adapter;

/**
 * One-argument callback handed on to a list row: kind 3 is a recording row's delete, kind 4 a
 * part row's resend. Both pass their argument to the wrapped callback unchanged.
 */
public final class FunctionAdapter extends cb.j implements bb.c_2 {
    public final int kind;
    public final bb.c_2 callback;

    public FunctionAdapter(int kind, bb.c_2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object l(Object obj) {
        this.callback.invoke(obj);
        return na.q_2.a;
    }
}
