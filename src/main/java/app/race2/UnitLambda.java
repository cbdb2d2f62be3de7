/*
 * Zero-argument function that resumes the held lb.k_2 with na.q_2.a when owner.y() returns true,
 * then returns na.q_2.a.
 */
package app.race2;

public final class UnitLambda extends cb.j implements bb.a_2 {
    public final int kind;
    public final lb.k_2 owner;

    public UnitLambda(lb.k_2 continuation, int i) {
        super(0);
        this.kind = i;
        this.owner = continuation;
    }

    @Override // bb.a_2
    public final Object b() {
        // Both values of kind run the same steps.
        switch (this.kind) {
            case 0:
                lb.k_2 continuation = this.owner;
                // m is called only when y() returns true; otherwise the call does nothing.
                if (continuation.y()) {
                    continuation.m(na.q_2.a);
                }
                return na.q_2.a;
            default:
                lb.k_2 continuation2 = this.owner;
                if (continuation2.y()) {
                    continuation2.m(na.q_2.a);
                }
                return na.q_2.a;
        }
    }
}
