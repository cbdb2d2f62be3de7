package app.capture2;

import java.nio.ByteBuffer;

import app.audio.capture.FramePlane;
import app.audio.capture.FrameProxy;
import app.mesh.FrameTracker;
import kotlin.jvm.functions.Function2;
import relay.FrameConsumer;

/**
 * The phone camera's frame analyzer (kind 0): each analyzed frame stamps the source's last frame
 * time, feeds its luma plane to the scene-change tracker when the source has one, fires the
 * scheduled deadline callback once the deadline has passed, and closes the frame.
 */
public final class CameraSourceTask implements FrameConsumer {
    public final int kind;
    public final CameraSource source;

    public CameraSourceTask(int kind, CameraSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void accept(FrameProxy frame) {
        try {
            long now = System.currentTimeMillis();
            source.setLastFrameTime(now);
            if (source.isPaused()) return;
            FrameTracker tracker = source.getAnalyzer();
            FramePlane[] planes = frame.f();
            if (tracker != null && planes.length > 0) {
                ByteBuffer buffer = planes[0].C().duplicate();
                buffer.rewind();
                byte[] luma = new byte[buffer.remaining()];
                buffer.get(luma);
                tracker.checkSceneChange(frame.U, frame.V, planes[0].F(), luma);
            }
            Function2 callback = source.getDeadlineCallback();
            long deadline = source.getDeadline();
            if (callback != null && deadline > 0 && now >= deadline && source.getLastDeadlineCheck() < deadline) {
                source.setLastDeadlineCheck(now);
                callback.invoke(now, true);
            }
        } finally {
            frame.close();
        }
    }
}
