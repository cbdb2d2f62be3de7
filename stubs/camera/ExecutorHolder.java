// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl: executor for its tasks.
package camera;

public class ExecutorHolder {
    public java.util.concurrent.Executor executor = Runnable::run;
    public ExecutorHolder() {}
}
