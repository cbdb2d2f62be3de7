// Stands for Compose foundation Image's semantics block (r0_2(contentDescription, 0), SurveyUi's Image): the node's
// content description, as the library sets it.
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class r0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public r0_2() {}
    private Object contentDescription;
    public r0_2(Object p0, Object p1) { contentDescription = p0; }
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) {
        if (contentDescription != null) m3.r_2.d((m3.i_2) p1, (String) contentDescription);
        return na.q_2.a;
    }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
