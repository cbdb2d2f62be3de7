// Stands for: unclear (((FrameTime) second).frameNanos)
// skeleton (generated from call sites)
package geometry;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FrameTime {
    /** the frame time in nanoseconds */
    public long frameNanos;
}
