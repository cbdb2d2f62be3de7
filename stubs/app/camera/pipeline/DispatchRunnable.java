// Stand-in for an R8 lambda group of Runnables (target, an int that picks the body, an argument).
// The bodies it merged belong to CameraX (image-capture errors, observer hand-over, fetches) and
// to other libraries' executors; with no camera or device here none of them has work to do, so
// run() does nothing.
package app.camera.pipeline;

public class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;
    public DispatchRunnable(Object target, int kind, Object arg) { this.target = target; this.kind = kind; this.arg = arg; }
    @Override public void run() {}
}
