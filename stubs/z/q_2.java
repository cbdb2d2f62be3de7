// Stand-in for androidx.camera.core.CameraUnavailableException.
package z;

public class q_2 extends Exception {
    public q_2(Throwable cause) { super(cause); }
}
