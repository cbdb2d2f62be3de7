// Stands for the CameraX owner of a pending request future (its field cleared by the future's
// success/failure callback; the exact CameraX class is unclear).
package camerasession;

public class RequestTracker {
    public Object pending;
}
