package androidx.lifecycle;

/**
 * Suspend-lambda bodies R8 put in one class, chosen by variant. Variant 1, the only one the app
 * creates: the effect that asks the captured FocusRequester for focus once the field is shown
 * (HudKt).
 */
public final class q_2 extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final int variant;
    public int label;

    public q_2(Object a, ra.d_2 completion, int variant) {
        super(2, completion);
        this.first = a;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((q_2) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new q_2(this.first, completion, this.variant);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        switch (this.variant) {
            case 1:
                ((p2.p_2) this.first).a();
                return na.q_2.a;
            default:
                throw new UnsupportedOperationException("coroutine variant " + this.variant + " is not written");
        }
    }
}
