// Stand-in for androidx.camera.camera2.internal.Camera2CapturePipeline.AePreCaptureTask:
// control.aeControl.triggerPreCapture(completer) (no camera: completes at once), state.preCaptureTriggered.
package camera2;

public class PreCaptureTask {
    public static class AeControl {
        public void triggerPreCapture(callback.ScreenController completer) { if (completer != null) completer.set(null); }
    }
    public static class Control { public AeControl aeControl = new AeControl(); }
    public static class State { public boolean preCaptureTriggered; }

    public Control control = new Control();
    public State state = new State();
    public PreCaptureTask() {}
}
