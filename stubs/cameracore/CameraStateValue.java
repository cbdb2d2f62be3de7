// Stand-in for androidx.camera.core.CameraState (a type and an optional error).
package cameracore;

public class CameraStateValue {
    public final CameraStateType type;
    public final Object error;
    public CameraStateValue(CameraStateType type, Object error) { this.type = type; this.error = error; }
    public CameraStateType getType() { return type; }
    public Object getError() { return error; }
}
