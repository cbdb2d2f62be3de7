// Stands for: unclear (((FrameTime) second).frameNanos)
// skeleton (generated from call sites)
package geometry;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FrameTime {
    public static Object frameNanos;
}
