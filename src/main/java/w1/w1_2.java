package w1;

/** Click action that hands the click to its target (an action holder or a semantics action). */
public final class w1_2 extends cb.j implements bb.a_2 {
    public final int variant;
    public final Object target;

    public w1_2(int variant, Object target) {
        super(0);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object b() {
        if (this.target instanceof bb.a_2) {
            ((bb.a_2) this.target).b();
        }
        return na.q_2.a;
    }
}
