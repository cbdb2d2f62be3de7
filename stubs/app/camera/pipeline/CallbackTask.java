// Stand-in for an R8 lambda (an int picks the body) that CameraX's capture callback (ForwardingCallback, which no
// app code reaches) posts to the main thread; no capture ever starts here, so no such callback is posted and run()
// has no body.
package app.camera.pipeline;

public class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public CallbackTask(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override public void run() {}
}
