// Stands for an R8 lambda group of CameraX's own Runnables: kind 19, Camera2CameraControl's updateSessionConfigAsync
// on its executor (app.camera.pipeline.TaskRouter 25), kind 23, the Recorder's video encoder setup retry
// (app.dispatch.TaskDispatcher 12). No camera opens here, so neither is posted; no body.
package remotefilm;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TaskRunnable implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public TaskRunnable() {}
    public TaskRunnable(Object p0, Object p1) {}
    public TaskRunnable(Object p0, Object p1, Object p2) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
