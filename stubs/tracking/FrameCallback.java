// Stands for a per-frame callback (given the frame time in nanoseconds).
package tracking;

public interface FrameCallback {
    void doFrame(long frameTimeNanos);
}
