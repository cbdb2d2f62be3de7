/*
 * Wraps a z1.u0_2 as a no-argument function: b() returns source.h(), and caseIndex 0 and every
 * other value make that same call.
 */
package app.survey;

public final class DelegateLambda extends cb.j implements bb.a_2 {
    public final int caseIndex;

    public final z1.u0_2 source;

    public DelegateLambda(z1.u0_2 source, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (caseIndex) {
            case 0:
                return source.h();
            default:
                return source.h();
        }
    }
}
