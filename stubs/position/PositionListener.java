// Stands for Compose UI window's Popup layout callback (new PositionListener(popupLayout, 1): on a new size the
// popup's size and position are updated); the stand-in lays out nothing, so it is never called; no body.
package position;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PositionListener implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public PositionListener() {}
    public PositionListener(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
