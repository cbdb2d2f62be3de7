package app.heartbeat;

/** A camera frame's luminance plane (the Y part of NV21), rows packed at the frame width. */
public final class FrameData extends GrayFrame {
    public FrameData(byte[] data, int width, int height) {
        super(data, width, height, width);
    }
}
