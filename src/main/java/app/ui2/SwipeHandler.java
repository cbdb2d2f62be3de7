package app.ui2;

/**
 * Pointer-input block of withSwipeGesture (kind 0): it takes the swipe area's pointer events so a
 * swipe there does not reach the screens behind. It keeps no state and gives nothing back.
 */
public final class SwipeHandler extends ta.i_2 implements bb.e_2 {
    public final int kind;

    public SwipeHandler(int arity, ra.d_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SwipeHandler) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new SwipeHandler(2, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        return na.q_2.a;
    }
}
