package h1;

/**
 * Semantics blocks that give a node its content description: kind 2 (CoachScreensKt.withContentText, its
 * text) and kind 16 (the film screen's recording ring, its elapsed and target time).
 */
public final class r0_2 extends cb.j implements bb.c_2 {
    public final String text;
    public final int kind;

    public r0_2(String text, int kind) {
        super(1);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object l(Object receiver) {
        m3.r_2.d((m3.i_2) receiver, this.text);
        return na.q_2.a;
    }
}
