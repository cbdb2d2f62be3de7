// Stand-in for androidx.camera.core.ImageProxy: info() = getImageInfo.
package app.audio.capture;

public interface CameraFrame extends AutoCloseable {
    FrameInfo info();
    @Override default void close() {}
}
