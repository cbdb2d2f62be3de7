// Stands for: unclear (pointer/animation holder: b3.y_2.a(poller,"poll"); CaptureCoroutine(holder: b3.y_2, AnimationSpec<Float>))
// skeleton (generated from call sites)
package b3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class y_2 {
    /** The animated value it holds (an Animatable, animated back to 0 by CaptureCoroutine case 2). */
    public Object c;
    public static Object a(Object p0, Object p1) { return null; }
    public y_2() {}
    public y_2(Object p0, Object p1) {}
}
