// Stand-in for an R8 lambda (an int picks the body) that a capture callback posts to the main
// thread; no capture ever starts here, so run() does nothing.
package app.camera.pipeline;

public class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public CallbackTask(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override public void run() {}
}
