// Stand-in for a Camera2CapturePipeline post-capture task: control.stillCaptureControl.finish().
package camera2;

public class PostCaptureTask {
    public static class StillCaptureControl { public void finish() {} }
    public static class Control { public StillCaptureControl stillCaptureControl = new StillCaptureControl(); }

    public Control control = new Control();
    public PostCaptureTask() {}
}
