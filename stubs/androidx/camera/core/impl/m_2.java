// Stand-in for androidx.camera.core.impl.CameraCaptureCallback: a = onCaptureCancelled,
// b = onCaptureCompleted, c = onCaptureFailed, d = onCaptureStarted.
package androidx.camera.core.impl;

public abstract class m_2 {
    public void a(int captureConfigId) {}
    public void b(int captureConfigId, x result) {}
    public void c(int captureConfigId, failure.CaptureFailureInfo failure) {}
    public void d(int captureConfigId) {}
}
