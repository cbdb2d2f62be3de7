// Stands for an R8 lambda group of Compose's own lambdas. Kind 28: SnapshotStateObserver's sendNotifications block
// (app.buoy.ContentLambda 14, handed to the observer's onChangedExecutor after an apply); the stand-in's drainChanges
// (j2.a0_2.a) has already taken the pending sets, so nothing is left to send. Kind 20: the text toolbar's
// onActionModeDestroy (app.sync.ActionModeCallback): the callback's action mode is dropped.
package a3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public b_2() {}
    private int kind = -1;
    private Object target;
    public b_2(Object p0, Object p1) { kind = (Integer) p0; target = p1; }
    @Override public void run() {}
    @Override public Object invoke() {
        if (kind == 20) ((app.sync.ActionModeCallback) target).actionMode = null;
        return na.q_2.a;
    }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
