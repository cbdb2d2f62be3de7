// Stand-in for androidx.camera.core.ImageProxy: info() = getImageInfo.
package app.audio.capture;

public interface CameraFrame extends AutoCloseable {
    FrameInfo info();
    /** f() = getPlanes: the stand-in frames carry no pixel planes unless they say otherwise. */
    default FramePlane[] f() { return new FramePlane[0]; }
    @Override default void close() {}
}
