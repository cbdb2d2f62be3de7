/*
 * Suspend lambda over two booleans that resolves to their logical OR. i casts the two arguments,
 * copies them into a fresh instance with the same mode and the given continuation, and runs that
 * instance's body s straight away with the unit value. s has no suspension point and returns first
 * || second. The two modes run identical code.
 */
package app.race2;

public final class BooleanOrSuspend extends ta.i_2 implements bb.f_2 {
    public boolean first;
    public boolean second;
    public final int mode;

    /**
     * The first argument goes to the base class (i always passes 3, for two booleans plus the
     * continuation), and i2 becomes the mode.
     */
    public BooleanOrSuspend(int i, ra.d_2 continuation, int i2) {
        super(i, continuation);
        this.mode = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        BooleanOrSuspend booleanOrSuspend;
        final boolean value = ((Boolean) obj).booleanValue();
        final boolean value2 = ((Boolean) obj2).booleanValue();
        int i = this.mode;
        ra.d_2 continuation = (ra.d_2) obj3;
        switch (i) {
            case 0:
                booleanOrSuspend = new BooleanOrSuspend(3, continuation, 0);
                booleanOrSuspend.first = value;
                booleanOrSuspend.second = value2;
                return booleanOrSuspend.s(na.q_2.a);
            default:
                booleanOrSuspend = new BooleanOrSuspend(3, continuation, 1);
                booleanOrSuspend.first = value;
                booleanOrSuspend.second = value2;
                return booleanOrSuspend.s(na.q_2.a);
        }
    }

    @Override
    public final Object s(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0:
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                // Example: first=false and second=true give true, and only false with false gives
                // false.
                return Boolean.valueOf(this.first || this.second);
            default:
                sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                return Boolean.valueOf(this.first || this.second);
        }
    }
}
