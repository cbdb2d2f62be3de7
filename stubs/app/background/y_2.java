// Stands for: unclear (StreamPair(BufferedSource,BufferedSink,y_2).close -> resource.b(true,true,null) (okhttp Exchange-like); AmountAnimationJob.kt reads holder.c as Animat)
// skeleton (generated from call sites)
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class y_2 {
    /** The value this holder carries (AmountAnimationJob.kt reads an Animatable here). */
    public Object c;
    public <T> T b(Object p0, Object p1, Object p2) { return null; }
}
