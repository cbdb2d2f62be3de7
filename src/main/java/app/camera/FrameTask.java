/*
 * Runs the rudder processing for one frame that RudderLogWriter has already copied into
 * RudderCamera.frameBuffer. It then clears RudderCamera.processing so the next frame can be
 * accepted.
 */
package app.camera;

import app.race2.AppLog;

import java.util.concurrent.atomic.AtomicBoolean;

/** Processes one captured frame on the camera executor, then releases the processing flag. */
public final class FrameTask implements Runnable {
    public final int width;
    public final int height;
    public final long timestamp;

    public FrameTask(long timestamp, int width, int height) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int width = this.width;
        int height = this.height;
        long timestamp = this.timestamp;
        AtomicBoolean processing = RudderCamera.processing;
        try {
            RudderCamera.processFrame(timestamp, RudderCamera.frameBuffer, width, height);
        } catch (Throwable e) {
            AppLog.error("rudder", "frame failed", e);
        } finally {
            // The flag is cleared in finally, even after an error. A flag left set would make
            // compareAndSet fail and the frame handler skip every later frame.
            processing.set(false);
        }
    }
}
