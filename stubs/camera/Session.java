// Stand-in for the PreviewView SurfaceView implementation's surface request holder.
package camera;

public class Session {
    public Object activeRequest;
    public Object activeSurface;
    public androidx.camera.core.impl.a1_2 surfaceHolder;
    public Session() {}
}
