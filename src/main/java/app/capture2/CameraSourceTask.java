package app.capture2;

import java.nio.ByteBuffer;

import app.audio.capture.FramePlane;
import app.audio.capture.FrameProxy;
import app.mesh.FrameTracker;
import kotlin.jvm.functions.Function2;
import relay.FrameConsumer;

/**
 * The phone camera's frame analyzer (kind 0): each analyzed frame stamps the source's last frame
 * time, feeds its luma plane to the scene-change tracker when the source has one, adds its sail
 * (VisionHelper.findSail; once a second at most with the 1 Hz setting) to the source's batch, fires the scheduled deadline callback once the
 * deadline has passed, and closes the frame.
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
            SampleBatcher sailBatch = source.getSailBatcher();
            if (planes.length >= 3 && !(source.getSail1Hz() && !sailBatch.buffer.isEmpty()
                    && now - sailBatch.buffer.get(sailBatch.buffer.size() - 1).timestampMs < 1000L)) {
                long startNs = System.nanoTime();
                RgbFrame rgb = VisionHelper.rotateYuvToRgb(frame.U, frame.V, planes[0].C(), planes[0].F(), planes[0].E(), planes[1].C(),
                        planes[2].C(), planes[1].F(), planes[1].E(), frame.info() != null ? frame.info().rotationDegrees : 0);
                SailFrameResult sail = VisionHelper.findSail(rgb);
                SampleBatcher batcher = source.getSailBatcher();
                synchronized (batcher.lock) {
                    batcher.buffer.add(new SailSample(now, sail));
                    batcher.sum += (System.nanoTime() - startNs) / 1_000_000.0d;
                    batcher.count++;
                }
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
