// Stand-in for androidx.camera.core.Preview.SurfaceProvider: handle(request) = onSurfaceRequested.
package z;

public interface z0_2 {
    void handle(app.audio.capture.Request request);
}
