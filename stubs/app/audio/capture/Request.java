// Stand-in for androidx.camera.core.SurfaceRequest: no camera provides frames here, and a provider
// that declines the request marks it so.
package app.audio.capture;

public class Request {
    public final android.util.Size resolution;
    public volatile boolean declined;
    public Request(android.util.Size resolution) { this.resolution = resolution; }
    public Request() { this(new android.util.Size(0, 0)); }
    public android.util.Size getResolution() { return resolution; }
    public boolean willNotProvideSurface() { boolean was = declined; declined = true; return !was; }
}
