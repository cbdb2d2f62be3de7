// Stands for an R8 group of Kotlin Function0 values (kind 27: run the captured action; kind 29:
// generateSequence's seed, returning the captured value).
package app.frames;

public class DispatchingLambda extends cb.j implements bb.a_2 {
    public final int kind;
    public final Object captured;

    public DispatchingLambda(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object b() {
        if (kind == 27) {
            ((kotlin.jvm.functions.Function0<?>) captured).invoke();
            return na.q_2.a;
        }
        return captured;
    }
}
