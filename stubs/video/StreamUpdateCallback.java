// Stand-in for VideoCapture's stream-update capture callback: the first completed capture after it
// is added completes the completer (unless cancelled) and removes the callback.
package video;

public class StreamUpdateCallback extends androidx.camera.core.impl.m_2 {
    public final java.util.concurrent.atomic.AtomicBoolean cancelled;
    public final callback.ScreenController completer;
    public final androidx.camera.core.impl.j2_2 holder;

    public StreamUpdateCallback(java.util.concurrent.atomic.AtomicBoolean cancelled, callback.ScreenController completer, androidx.camera.core.impl.j2_2 holder) {
        this.cancelled = cancelled; this.completer = completer; this.holder = holder;
    }

    @SuppressWarnings("unchecked")
    @Override public void b(int captureConfigId, androidx.camera.core.impl.x result) {
        if (cancelled.get()) return;
        completer.set(null);
        holder.b.remove(this);
    }
}
