// Stands for an R8 suspend lambda: the drag-gesture loop over a pointer scope. No pointer events arrive here, so
// it ends at once. A real SuspendLambda, so coroutine builders run it.
package jobs;

public class GestureTask extends ta.i_2 implements bb.e_2 {
    public final Object pointerScope, onDrag, onEnd, pointer;

    public GestureTask(Object pointerScope, Object onDrag, Object onEnd, Object pointer, ra.d_2 completion) {
        super(2, completion);
        this.pointerScope = pointerScope;
        this.onDrag = onDrag;
        this.onEnd = onEnd;
        this.pointer = pointer;
    }

    @Override
    public ra.d_2 q(Object value, ra.d_2 completion) { return new GestureTask(pointerScope, onDrag, onEnd, pointer, completion); }

    @Override
    public Object j(Object p1, Object p2) { return ((GestureTask) q(p1, (ra.d_2) p2)).s(na.q_2.a); }

    @Override
    public Object s(Object result) { return na.q_2.a; }
}
