// Stand-in for androidx.camera.core.impl.ImageReaderProxy: f() = acquireLatestImage (no frames: null).
package androidx.camera.core.impl;

public class k1_2 {
    public k1_2() {}
    public app.audio.capture.CameraFrame f() { return null; }
}
