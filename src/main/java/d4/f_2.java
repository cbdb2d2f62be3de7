package d4;

/**
 * Function1 lambdas over three values. Kind 9: the semantics of the explanation's more-info button
 * (CoachScreensKt): its content description is the hide label while the explanation is open, else the
 * show label. Kinds 22 (the text input session's start, BuoyScreenLambda 8) and 23 (a key command on the
 * edit buffer, SignalDispatcher) are Compose text's own; the stand-in has no input session or key
 * commands for them, so they answer null.
 */
public class f_2 implements bb.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public f_2() {
        this(null, null, null, -1);
    }

    public f_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 9) return null;
        m3.r_2.d((m3.i_2) receiver, (String) (Boolean.TRUE.equals(((z1.r0_2) third).getValue()) ? first : second));
        return na.q_2.a;
    }
}
