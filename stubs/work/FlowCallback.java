// Stands for an R8 lambda group of Function1 callbacks (kind 1: stores the measured size, in dp of the given
// density, into the state).
package work;

public class FlowCallback implements bb.c_2 {
    public final Object density;
    public final Object state;
    public final int kind;

    public FlowCallback(Object density, Object state, int kind) {
        this.density = density;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object size) {
        if (state instanceof z1.r0_2) ((z1.r0_2) state).setValue(size);
        return na.q_2.a;
    }
}
