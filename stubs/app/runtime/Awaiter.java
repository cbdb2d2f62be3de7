// Stands for: androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter: an onFrame block and its continuation.
package app.runtime;

public class Awaiter {
    public final Object onFrame;
    public final Object continuation;

    public Awaiter(Object onFrame, Object continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }
}
