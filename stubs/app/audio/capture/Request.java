// Stand-in for androidx.camera.core.SurfaceRequest: the camera's frame size, and provideSurface(surface) =
// the surface the provider answers with, which the preview's frames are drawn into.
package app.audio.capture;

public class Request {
    public final android.util.Size resolution;
    public volatile android.view.Surface surface;
    public Request(android.util.Size resolution) { this.resolution = resolution; }
    public android.util.Size getResolution() { return resolution; }
    public void provideSurface(android.view.Surface surface) { this.surface = surface; }
}
