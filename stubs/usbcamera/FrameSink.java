// Stand-in for the consumer of UVC frames (onFrameData(buffer, width, height)).
package usbcamera;

public interface FrameSink {
    void onFrameData(java.nio.ByteBuffer buffer, int width, int height);
}
