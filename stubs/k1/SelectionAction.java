// Stands for Compose text's per-paragraph block of MultiParagraph.getPathForRange (new SelectionAction(path, start,
// end, 2), app.remote.CoroutineLambda): each paragraph's path of the range added to the path; the stand-in lays
// out and draws no text, so it is never called; no body.
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SelectionAction implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public SelectionAction() {}
    public SelectionAction(Object p0, Object p1, Object p2, Object p3) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
